/*
 * Wraps one page of recommended goods from Gson: the goods list under the key list and the total
 * page count under the key pages.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐商品列表实体
 */
public class RecommendedGoodsInfo {
    @SerializedName("list")
    private List<GoodsInfo> goodsList;
    @SerializedName("pages")
    private int totalPages;

    public List<GoodsInfo> getGoodsList() {
        // A null list becomes a new empty list, so callers can iterate it directly.
        if (goodsList == null) {
            return new ArrayList<>(0);
        }
        return goodsList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public String toString() {
        return "RecommendedGoodsInfo{" +
                "goodsList=" + goodsList +
                '}';
    }
}
