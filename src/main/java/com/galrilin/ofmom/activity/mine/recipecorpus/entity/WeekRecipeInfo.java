/*
 * Gson-mapped week entry of a pregnancy recipe plan with type, week, title, daily_title and
 * week_img keys. week is a String, so Gson turns a numeric JSON value into text and callers must
 * parse it themselves.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

public class WeekRecipeInfo {
    @SerializedName("type")
    private String type;
    @SerializedName("week")
    private String week;
    @SerializedName("title")
    private String title;
    @SerializedName("daily_title")
    private String dailyTitle;
    @SerializedName("week_img")
    private String imageUrl;

    public String getType() {
        return type;
    }

    public String getWeek() {
        return week;
    }

    public String getTitle() {
        return title;
    }

    public String getDailyTitle() {
        return dailyTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }


}
