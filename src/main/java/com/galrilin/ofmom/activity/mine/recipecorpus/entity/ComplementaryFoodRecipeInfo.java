/*
 * Gson-mapped complementary-food recipe read from the JSON keys name, pic and article_id, with id
 * and age bound by field name; it implements Serializable.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplementaryFoodRecipeInfo implements Serializable {
    private long id;
    private String age;
    @SerializedName("name")
    private String text;
    @SerializedName("pic")
    private String imageUrl;
    @SerializedName("article_id")
    private String articleId;

    public long getId() {
        return id;
    }

    public String getAge() {
        return age;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        // A missing pic key yields an empty string rather than null, so callers need no null
        // check.
        return imageUrl == null ? "" : imageUrl;
    }

    public String getArticleId() {
        return articleId;
    }
}
