/*
 * Gson-mapped single recipe whose id, name, material, practice, img and spec keys land in String
 * fields. Getters return them as parsed, so a missing key comes back null; the class implements
 * Serializable.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyRecipeInfo implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String text;
    @SerializedName("material")
    private String materials;
    @SerializedName("practice")
    private String practice;
    @SerializedName("img")
    private String imageUrl;
    @SerializedName("spec")
    private String specCount;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getMaterials() {
        return materials;
    }

    public String getPractice() {
        return practice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpecCount() {
        return specCount;
    }

    @Override
    public String toString() {
        // The prefix is a fixed literal rather than taken from getClass(), so renaming the class
        // leaves it unchanged. Each value is wrapped in single quotes, and a null field prints as
        // null.
        return "PostpartumConfinementDailyRecipeInfo{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", materials='" + materials + '\'' +
                ", practice='" + practice + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", specCount='" + specCount + '\'' +
                '}';
    }
}
