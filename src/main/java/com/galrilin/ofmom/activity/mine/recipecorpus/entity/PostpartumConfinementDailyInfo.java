/*
 * Gson-mapped day of postpartum meals: a daily_title heading plus DailyCookbookInfo entries, with
 * getCookbookList returning an empty list when the list key is absent.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostpartumConfinementDailyInfo {
    @SerializedName("daily_title")
    private String text;
    @SerializedName("list")
    private List<DailyCookbookInfo> cookbookList;

    public String getText() {
        return text;
    }

    public List<DailyCookbookInfo> getCookbookList() {
        return cookbookList == null ? new ArrayList<>(0) : cookbookList;
    }
}
