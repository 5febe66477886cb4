/*
 * Gson wrapper for a complementary-food search response, unpacking the data array into
 * ComplementaryFoodRecipeInfo items and returning an empty list when it is absent.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchComplementaryFoodEntity {
    @SerializedName("data")
    private List<ComplementaryFoodRecipeInfo> list;

    public List<ComplementaryFoodRecipeInfo> getList() {
        return list == null ? new ArrayList<>(0) : list;
    }
}
