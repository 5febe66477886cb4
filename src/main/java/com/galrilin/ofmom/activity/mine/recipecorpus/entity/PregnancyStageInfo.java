/*
 * Gson-mapped pregnancy stage: its title (exposed as getStage), an advertisements object and a
 * data array of WeekRecipeInfo.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;
import com.galrilin.ofmom.entity.AdvertisementEntity;

import java.util.ArrayList;
import java.util.List;

public class PregnancyStageInfo {
    @SerializedName("title")
    private String stage;
    @SerializedName("advertisements")
    private AdvertisementEntity ad;
    @SerializedName("data")
    private List<WeekRecipeInfo> list;

    public String getStage() {
        return stage;
    }

    public List<WeekRecipeInfo> getList() {
        // Null or absent data gives a fresh empty list. getAd and getStage still return null when
        // their keys are missing.
        return list == null ? new ArrayList<>(0) : list;
    }

    public AdvertisementEntity getAd() {
        return ad;
    }
}
