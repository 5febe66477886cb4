/*
 * Carries the data for the blood-sugar page: the user's avatar, unread message count, date, stage,
 * latest reading, target, diabetes flags, an advertisement block and a list of header categories.
 * Most getters return the stored value as it is. getBloodSugar and getArticleCategoryList
 * substitute empty values for null instead.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 血糖页面实体
 */
public class BloodSugarInfo implements Serializable {
    @SerializedName("user_pic")
    private String avater;// 头像
    @SerializedName("server_unread_msg")
    private int serverUnreadNum;// 未读消息数量
    private String date;// 日期
    @SerializedName("stageName")
    private String stageName;// 状态名称
    private String stage;// 状态
    private String lastTime;// 最后修改时间
    @SerializedName("blood_sugar")
    private String bloodSugar;// 血糖值
    private String target;// 目标值
    private int diabetic;// 是否有糖尿病
    @SerializedName("is_change_diabetic")
    private int statusModTag;// 首页弹窗询问用户是否仍然还有妊娠糖尿病
    @SerializedName("advertisements")
    private AdvertisementEntity advertisement;// 广告
    @SerializedName("articleCate")
    private List<ArticleCategoryInfo> articleCategoryList;// 血糖页面头部分类列表


    public String getAvater() {
        return avater;
    }

    public int getServerUnreadNum() {
        return serverUnreadNum;
    }

    public String getDate() {
        return date;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStage() {
        return stage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getBloodSugar() {
        // A null reading is replaced in the field itself. Later calls and toString then see an
        // empty string instead of null.
        if (bloodSugar == null) {
            bloodSugar = "";
        }
        return bloodSugar;
    }

    public String getTarget() {
        return target;
    }

    public int getDiabetic() {
        return diabetic;
    }

    public int getStatusModTag() {
        return statusModTag;
    }

    /**
     * May return null, since no fallback applies here, unlike the list getter below.
     */
    public AdvertisementEntity getAdvertisement() {
        return advertisement;
    }

    public List<ArticleCategoryInfo> getArticleCategoryList() {
        // Unlike getBloodSugar, this leaves the field null and returns a new empty list on each
        // call. Anything added to that list never reaches this object.
        if (articleCategoryList == null) {
            return new ArrayList<>(0);
        }
        return articleCategoryList;
    }


    @Override
    public String toString() {
        return "BloodSugarInfo{" +
                "date='" + date + '\'' +
                ", stageName='" + stageName + '\'' +
                ", lastTime='" + lastTime + '\'' +
                ", bloodSugar='" + bloodSugar + '\'' +
                ", target='" + target + '\'' +
                ", diabetic='" + diabetic + '\'' +
                ", stage='" + stage + '\'' +
                ", advertisement=" + advertisement +
                ", articleCategoryList=" + articleCategoryList +
                '}';
    }
}
