/*
 * Models one news article read by Gson, with a title, an id, an intro and two image addresses. It
 * implements IArticleInfo so it can share one list with GoodsInfo. itemType starts at 1, the value
 * of IArticleInfo.NORMAL_IMAGE, until setItemType changes it. Equality and hashing use articleId
 * alone.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 资讯文章实体
 */
public class ArticleInfo implements IArticleInfo {
    /**
     * The class has only its default constructor, so these empty-string initializers run first. A
     * key absent from the JSON then leaves an empty string rather than null.
     */
    @SerializedName("name")
    private String title = "";
    @SerializedName("article_id")
    private long articleId;
    @SerializedName("intro")
    private String intro = "";// 介绍
    @SerializedName("big_file")
    private String bigImageUrl = "";
    @SerializedName("sm_file")
    private String smallImageUrl = "";
    private int itemType = 1;

    public String getTitle() {
        return title;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public String getBigImageUrl() {
        return bigImageUrl;
    }

    @Override
    public String getNormalImageUrl() {
        return smallImageUrl;
    }

    @Override
    public String getArticleTitle() {
        return title;
    }

    @Override
    public String getArticleDesc() {
        return intro;
    }

    @Override
    public String getId() {
        // Converts the numeric id to a string, so article 42 yields "42".
        return articleId + "";
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArticleInfo that = (ArticleInfo) o;
        // Two articles with the same id are equal even if every other field differs. Hash-based
        // collections therefore keep only one of them.
        return articleId == that.articleId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(articleId);
    }

    @Override
    public String toString() {
        return "ArticleInfo{" +
                "title='" + title + '\'' +
                ", articleId=" + articleId +
                ", intro='" + intro + '\'' +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", smallImageUrl='" + smallImageUrl + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
