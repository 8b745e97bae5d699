package brasaro.brasaro.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the views, creates the presenter named by the second type argument and
 * attaches this screen to it, then calls initData.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {
    protected T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = PresenterFactory.create(getClass());
        mPresenter.attachView((V) this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
