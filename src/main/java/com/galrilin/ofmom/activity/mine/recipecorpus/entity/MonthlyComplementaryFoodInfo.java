/*
 * Gson-mapped month group: its name, an advertisements object and a data array of
 * ComplementaryFoodRecipeInfo.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;
import com.galrilin.ofmom.entity.AdvertisementEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonthlyComplementaryFoodInfo implements Serializable {
    @SerializedName("name")
    private String text;
    @SerializedName("advertisements")
    private AdvertisementEntity ad;
    @SerializedName("data")
    private List<ComplementaryFoodRecipeInfo> recipeList;

    public String getText() {
        return text;
    }

    public List<ComplementaryFoodRecipeInfo> getRecipeList() {
        // A missing data key yields a new empty list, so iteration needs no null check. getAd has
        // no such default and may return null.
        return recipeList == null ? new ArrayList<>(0) : recipeList;
    }

    public AdvertisementEntity getAd() {
        return ad;
    }
}
