/*
 * Gson-mapped entry of a seven-day meal plan. Fields without @SerializedName bind to JSON keys
 * equal to their names. Getters return values as parsed, so absent strings come back null and an
 * absent id as 0.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SevenDaysCookBookInfo implements Serializable {

    private long id;
    private String type;
    private String title;
    private String daily;
    @SerializedName("img")
    private String imageUrl;
    @SerializedName("daily_title")
    private String dailyTitle;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDaily() {
        return daily;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDailyTitle() {
        return dailyTitle;
    }
}
