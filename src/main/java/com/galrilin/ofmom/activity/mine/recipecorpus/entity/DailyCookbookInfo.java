/*
 * Gson-mapped meal entry holding a display name, a banner image and its list of DailyRecipeInfo
 * recipes. id and mealId are parsed but have no getters.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DailyCookbookInfo {
    private String id;
    @SerializedName("meal_id")
    private String mealId;
    @SerializedName("name")
    private String text;
    @SerializedName("img")
    private String bannerImageUrl;
    @SerializedName("recipes")
    private List<DailyRecipeInfo> recipeList;

    public String getText() {
        return text;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public List<DailyRecipeInfo> getRecipeList() {
        // A null or absent recipes key returns a fresh empty list, not the field, so anything
        // added to it is not kept.
        return recipeList == null ? new ArrayList<>(0) : recipeList;
    }
}
