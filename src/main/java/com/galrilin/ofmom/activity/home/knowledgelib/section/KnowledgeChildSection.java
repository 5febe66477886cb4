/*
 * Holds one entry of the child section list. It is either a header that carries a featured article
 * in bigArticle, or an item that wraps one article in t.
 */
package com.galrilin.ofmom.activity.home.knowledgelib.section;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.galrilin.ofmom.entity.NewArticle;

import java.io.Serializable;

public class KnowledgeChildSection extends SectionEntity<NewArticle> implements Serializable {
    public NewArticle bigArticle;

    /**
     * The header text goes to the base class, and the article is stored in bigArticle rather than
     * in t.
     */
    public KnowledgeChildSection(boolean isHeader, String header, NewArticle bigChildSectionRight) {
        super(isHeader, header);
        this.bigArticle = bigChildSectionRight;
    }

    public KnowledgeChildSection(NewArticle t) {
        super(t);
    }
}
