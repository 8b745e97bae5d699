/*
 * Binds each article to item_test_article, showing its title and an image that Glide loads from
 * the chosen school's host plus the article's image path. The constructor's context is not kept;
 * Glide uses the adapter's own mContext.
 */
package brasaro.brasaro.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import brasaro.brasaro.R;
import brasaro.brasaro.test.entity.TestFragmnetEntity;
import brasaro.brasaro.utils.Constants;

/**
 * One card per article: its image and title.
 */
public class TestRecyclerViewAdapter extends BaseQuickAdapter<TestFragmnetEntity.EntityBean.ArticleListBean, BaseViewHolder> {
    public TestRecyclerViewAdapter(Context context, List<TestFragmnetEntity.EntityBean.ArticleListBean> data) {
        // The row layout is fixed here, and the data list may be replaced later through the
        // adapter's methods.
        super(R.layout.item_test_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestFragmnetEntity.EntityBean.ArticleListBean item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_article_image);
        // The image path is relative to the chosen school.
        Glide.with(mContext).load(Constants.MAIN_URL + item.getImageUrl()).into(image);
    }
}
