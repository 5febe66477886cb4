/*
 * Holds one entry of the knowledge library tab list. A header row carries its title and a more
 * flag, and an item row wraps one tab bean together with the group it belongs to and that group's
 * tab name.
 */
package com.galrilin.ofmom.activity.home.knowledgelib.section;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.galrilin.ofmom.entity.KnowledgeLibBean;

import java.io.Serializable;
import java.util.ArrayList;

public class KnowledgeSection extends SectionEntity<KnowledgeLibBean> implements Serializable {
    /**
     * Only the header constructor sets this, so item rows keep false until setMore is called.
     */
    private boolean isMore;
    public String currGroupTabName;
    /**
     * Neither constructor sets this, so it stays null until it is assigned directly.
     */
    public String selectedItemName;
    public ArrayList<KnowledgeLibBean> currGroup;

    public KnowledgeSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public KnowledgeSection(KnowledgeLibBean knowledgeLibBean, String currGroupTabName, ArrayList<KnowledgeLibBean> currGroup) {
        super(knowledgeLibBean);
        this.currGroup = currGroup;
        this.currGroupTabName = currGroupTabName;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
