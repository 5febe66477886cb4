/*
 * Common view of articles and goods for a list that mixes layouts. getItemType, inherited from
 * MultiItemEntity, returns BIG_IMAGE (0) or NORMAL_IMAGE (1), and setItemType lets callers switch
 * between them.
 */
package com.galrilin.ofmom.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 资讯实体类接口
 */
public interface IArticleInfo extends MultiItemEntity {
    int BIG_IMAGE = 0; // 大图
    int NORMAL_IMAGE = 1; // 缩略图

    String getBigImageUrl();

    String getNormalImageUrl();

    String getArticleTitle();

    String getArticleDesc();

    /**
     * @return 资讯id, 商品id
     */
    String getId();

    void setItemType(int itemType);
}
