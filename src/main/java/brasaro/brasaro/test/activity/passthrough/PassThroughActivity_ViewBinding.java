/*
 * Binds views from a layout root to fields of a PassThroughActivity and sends clicks on three of
 * them to the activity's onViewClicked, then undoes that binding in unbind. The constructor looks
 * up each required view by id and casts it to its widget type. It keeps the three clickable views
 * in its own fields so unbind can detach their listeners. unbind works once; a second call throws
 * because target is cleared at its end.
 */
package brasaro.brasaro.test.activity.passthrough;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import brasaro.brasaro.R;
import brasaro.brasaro.view.CustomViewPager;

    //    点击左上角时返回，点击右上角时退出，点击其他按钮则调用各自的逻辑
public class PassThroughActivity_ViewBinding<T extends PassThroughActivity> implements Unbinder
{
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    protected T target;
    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View tvCollectionView;
    private View ivExitView;


    @UiThread
    public PassThroughActivity_ViewBinding(final T target, View source)
    {
        this.target = target;
        // Throws if the id is missing from source; the description string names the field and
        // method for that error message.
        View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBackView;
        // Ignores a click that arrives before the previous click has been handled, so a quick
        // double tap calls onViewClicked once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // All three listeners call the same method with the clicked view, so the activity
                // must tell them apart by its id.
                target.onViewClicked(v);
            }
        });

        // Lookup and cast in one step; no listener is set, so the view is not kept here.
        target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView
                .class);
        target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView
                .class);
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView
                .class);
        target.tvPtNumber = Utils.findRequiredViewAsType(source, R.id.tv_pt_number, "field 'tvPtNumber'", TextView
                .class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager
                .class);
        View tvCollectionView = Utils.findRequiredView(source, R.id.tv_collection, "field " +
                "'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(tvCollectionView, R.id.tv_collection, "field 'tvCollection'", TextView
                .class);
        this.tvCollectionView = tvCollectionView;
        tvCollectionView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });

        View ivExitView = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
        // Cast as TextView, so the activity's ivExit field must accept a TextView.
        target.ivExit = Utils.castView(ivExitView, R.id.iv_exit, "field 'ivExit'", TextView.class);
        this.ivExitView = ivExitView;
        ivExitView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });

        target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tv_holder_name, "field 'tvHolderName'", TextView.class);
        target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
        target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the activity's references to the views.
        target.ivBack = null;
        target.tvTiming = null;
        target.tvQuestionCount = null;
        target.tvCurrentNum = null;
        target.tvPtNumber = null;
        target.vpContent = null;
        target.tvCollection = null;
        target.ivExit = null;
        target.tvHolderName = null;
        target.tvUserCount = null;
        target.tvCostTime = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvCollectionView.setOnClickListener(null);
        this.tvCollectionView = null;
        this.ivExitView.setOnClickListener(null);
        this.ivExitView = null;

        // Cleared last, so any later unbind call hits the guard above.
        this.target = null;
    }
}
