/*
 * Wraps one page of home-page articles from Gson: the article list, a category name from the key
 * article_cate, and the total page count from the key pages.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯列表实体
 */
public class HomeArticleInfo {
    @SerializedName("list")
    private List<ArticleInfo> articleList;
    @SerializedName("article_cate")
    private String categoryName;// 分类名称
    @SerializedName("pages")
    private int totalPages;//总页数

    public List<ArticleInfo> getArticleList() {
        // A missing list yields a fresh empty list, so callers can iterate without a null check.
        if (articleList == null) {
            return new ArrayList<>(0);
        }
        return articleList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public String toString() {
        return "HomeArticleInfo{" +
                ", articleList=" + articleList +
                '}';
    }
}
