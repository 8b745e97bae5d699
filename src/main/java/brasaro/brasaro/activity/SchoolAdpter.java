/*
 * Fills each school search row with the merchant's name and registers that name view as a
 * child-click target.
 */
package brasaro.brasaro.activity;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.entity.bean.School2;

public class SchoolAdpter extends BaseQuickAdapter<School2.EntityBean.MerchantListBean, BaseViewHolder> {

    public SchoolAdpter(int layoutResId, @Nullable List<School2.EntityBean.MerchantListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, School2.EntityBean.MerchantListBean item) {
        // A row with a null domain shows a fixed not-found text instead. It gets no click
        // listener, so it cannot be picked.
        if (item.getMerchantDomin() != null) {
            helper.setText(R.id.tv_school_item, item.getMerchantName());
            helper.addOnClickListener(R.id.tv_school_item);

        } else {
            helper.setText(R.id.tv_school_item, "没有您搜索的内容");
        }

    }
}
