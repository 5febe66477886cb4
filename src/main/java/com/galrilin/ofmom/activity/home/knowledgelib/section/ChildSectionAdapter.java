/*
 * Binds knowledge-library child sections into a list. Header rows show the title and banner image
 * of the section's bigArticle, and plain rows show the small image, title and description of the
 * wrapped article. The base adapter chooses convertHead or convert for each row from the section's
 * header flag.
 */
package com.galrilin.ofmom.activity.home.knowledgelib.section;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrilin.ofmom.R;

import java.util.List;

public class ChildSectionAdapter extends BaseSectionQuickAdapter<KnowledgeChildSection, BaseViewHolder> {

    public ChildSectionAdapter(int layoutResId, int sectionHeadResId, List<KnowledgeChildSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final KnowledgeChildSection item) {
        helper.setText(R.id.pic_down_desc, item.bigArticle.getTitle());
        ImageView bannerIV =  helper.getView(R.id.banner_iv);
        // Header rows read bigArticle, which only the three-argument KnowledgeChildSection
        // constructor sets.
        Glide.with(mContext).load(item.bigArticle.getBigFile()).into(bannerIV);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeChildSection item) {
        ImageView imageIV = helper.getView(R.id.image_iv);
        // Item rows read t, which only the single-article constructor fills in.
        Glide.with(mContext).load( item.t.getSFile()).into(imageIV);
        helper.setText(R.id.title_tv, item.t.getTitle());
        helper.setText(R.id.desc_tv, item.t.getDesc());
    }
}
