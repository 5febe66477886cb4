/*
 * Describes one advertisement: an id, a jump type code, a jump target, an original id used for a
 * mini-program jump, and an image address. Each field is bound to a JSON key by SerializedName.
 * Values are filled by the constructor or by Gson and are read only through getters.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告
 */
public class AdvertisementInfo implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("jump_type")
    private int type;// 跳转类型
    /**
     * The jump target comes from the JSON key pic_url, while the image address comes from the key
     * pic. The two names are easy to swap, so check the keys before changing either.
     */
    @SerializedName("pic_url")
    private String articleUrl;// 跳转目标
    @SerializedName("original_id")
    private String originalId;
    @SerializedName("pic")
    private String url;// 图片链接

    public long getId() {
        return id;
    }

    public int getJumpType() {
        return type;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    /**
     * 原始id--跳转小程序原始id
     */
    public String getMiniAppOriginalId() {
        return originalId;
    }

    public String getUrl() {
        return url;
    }

    public AdvertisementInfo(long id, int type, String articleUrl, String originalId, String url) {
        this.id = id;
        this.type = type;
        this.articleUrl = articleUrl;
        this.originalId = originalId;
        this.url = url;
    }

    @Override
    public String toString() {
        return "AdvertisementInfo{" +
                "id=" + id +
                ", type=" + type +
                ", merchandiseUrl='" + articleUrl + '\'' +
                ", originalId='" + originalId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
