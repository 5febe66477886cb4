/*
 * Holds an advertisement block: an interval read from the JSON key interval and a list of
 * AdvertisementInfo entries. Its getters replace a zero interval and a null list with defaults.
 */
package com.galrilin.ofmom.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告实体
 */
public class AdvertisementEntity implements Serializable {
    @SerializedName("interval")
    private int intervalTime;// 间隔时间
    @SerializedName("list")
    private List<AdvertisementInfo> list;

    public int getIntervalTime() {
        // A zero interval is reported as 3. A missing key also leaves the int at zero, so it gives
        // 3 as well.
        return intervalTime == 0 ? 3 : intervalTime;
    }

    public List<AdvertisementInfo> getList() {
        if (list == null) {
            return new ArrayList<>(0);
        }
        return list;
    }


    @Override
    public String toString() {
        return "HomeAdvertisementInfo{" +
                "intervalTime=" + intervalTime +
                ", list=" + list +
                '}';
    }
}
