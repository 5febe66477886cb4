/*
 * Gson-mapped seven-day plan with a title, a describe text and its daily entries; it implements
 * Serializable.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SevenDaysCookbookEntity implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("describe")
    private String desc;
    /**
     * The key must stay exactly deily_meal to bind. If the response differs, the field stays null
     * and getList returns an empty list.
     */
    @SerializedName("deily_meal")
    private List<SevenDaysCookBookInfo> list;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<SevenDaysCookBookInfo> getList() {
        return list == null ? new ArrayList<>(0) : list;
    }
}
