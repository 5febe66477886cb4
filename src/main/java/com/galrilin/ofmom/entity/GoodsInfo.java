/*
 * Models one recommended goods item read by Gson and adapts it to IArticleInfo. The goods name and
 * intro become the article title and description, and the two picture addresses become the big and
 * normal images. itemType starts at 1, the NORMAL_IMAGE value, until setItemType changes it.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 商品
 */
public class GoodsInfo implements IArticleInfo {
    /**
     * Unlike ArticleInfo, the id is already a string and is returned as it is. There is also no
     * equals or hashCode, so two instances compare by identity even when their ids match.
     */
    @SerializedName("id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;// 商品名称
    @SerializedName("goods_sm_pic")
    private String normalImageUrl;// 小图
    @SerializedName("goods_pic")
    private String bigImageUrl;// 大图
    @SerializedName("goods_url")
    private String goodsUrl;// 跳转链接
    @SerializedName("goods_intro")
    private String goodsDesc;// 介绍
    private int itemType = 1;

    @Override
    public String getBigImageUrl() {
        return bigImageUrl;
    }

    @Override
    public String getNormalImageUrl() {
        return normalImageUrl;
    }

    @Override
    public String getArticleTitle() {
        return goodsName;
    }

    @Override
    public String getArticleDesc() {
        return goodsDesc;
    }

    @Override
    public String getId() {
        return goodsId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        return "GoodsInfo{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", normalImageUrl='" + normalImageUrl + '\'' +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", goodsUrl='" + goodsUrl + '\'' +
                ", goodsDesc='" + goodsDesc + '\'' +
                ", itemType=" + itemType +
                '}';
    }
}
