/*
 * Gson-mapped postpartum stage holding an advertisements object and its days of meals.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;
import com.galrilin.ofmom.entity.AdvertisementEntity;

import java.util.ArrayList;
import java.util.List;

public class PostpartumConfinementStageInfo {
    @SerializedName("advertisements")
    private AdvertisementEntity ad;

    /**
     * The JSON key is the camelCase dailyMealList and must match exactly. Otherwise the field
     * stays null and getCookbookList returns empty.
     */
    @SerializedName("dailyMealList")
    private List<PostpartumConfinementDailyInfo> cookbookList;

    public AdvertisementEntity getAd() {
        return ad;
    }

    public List<PostpartumConfinementDailyInfo> getCookbookList() {
        return cookbookList == null ? new ArrayList<>(0) : cookbookList;
    }
}
