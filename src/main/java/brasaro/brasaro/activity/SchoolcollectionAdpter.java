/*
 * Renders each saved school entry as its name plus a close control. Both are registered as
 * child-click targets, so the host's listener can tell selection from removal by view id.
 */
package brasaro.brasaro.activity;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.bean.IpBean;

public class SchoolcollectionAdpter extends BaseQuickAdapter<IpBean, BaseViewHolder> {

    public SchoolcollectionAdpter(int layoutResId, @Nullable List<IpBean> data, Search_school_In mActivity) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IpBean item) {

        helper.setText(R.id.item_collection_tv, item.getName());
        helper.addOnClickListener(R.id.item_collection_tv);
        helper.addOnClickListener(R.id.item_collection_colse);

    }
}
