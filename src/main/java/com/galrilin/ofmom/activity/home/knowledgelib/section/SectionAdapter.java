/*
 * Binds KnowledgeSection rows: headers show their header text, and items show the tab name of
 * their wrapped bean.
 */
package com.galrilin.ofmom.activity.home.knowledgelib.section;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrilin.ofmom.R;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<KnowledgeSection, BaseViewHolder> {

    /**
     * data is a raw List, but each element is bound as a KnowledgeSection, so it must hold only
     * that type.
     */
    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, KnowledgeSection item) {
        helper.setText(R.id.knowledge_lib_headtv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeSection item) {
        helper.setText(R.id.knowledge_lib_item_tv, item.t.getTabName());
    }
}
