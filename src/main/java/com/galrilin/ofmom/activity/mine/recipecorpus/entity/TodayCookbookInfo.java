/*
 * Gson-mapped cookbook for one day: an id, daily and daily_title labels, a describe text and
 * DailyCookbookInfo meal entries.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TodayCookbookInfo {
    private long id;
    private String daily;
    @SerializedName("describe")
    private String desc;
    @SerializedName("daily_title")
    private String dailyTitle;
    @SerializedName("list")
    private List<DailyCookbookInfo> cookbookList;

    public long getId() {
        return id;
    }

    public String getDaily() {
        return daily;
    }

    public String getDesc() {
        // Only desc and the list get defaults: an empty string and an empty list. daily and
        // dailyTitle may still be null.
        return desc == null ? "" : desc;
    }

    public String getDailyTitle() {
        return dailyTitle;
    }

    public List<DailyCookbookInfo> getCookbookList() {
        return cookbookList == null ? new ArrayList<>(0) : cookbookList;
    }
}
