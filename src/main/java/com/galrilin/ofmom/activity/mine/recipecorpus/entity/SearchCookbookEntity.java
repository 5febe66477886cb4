/*
 * Gson wrapper for a cookbook search response whose data key holds a single ResultInfo object, not
 * a list.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus.entity;

import com.google.gson.annotations.SerializedName;

public class SearchCookbookEntity {
    @SerializedName("data")
    private ResultInfo result;

    public ResultInfo getResult() {
        return result;
    }

    /**
     * Binds id, week, type and daily_title. type and dailyTitle read as empty strings when
     * missing, while the primitive id and week stay 0.
     */
    public static class ResultInfo {
        private long id;
        private int week;
        private String type;
        @SerializedName("daily_title")
        private String dailyTitle;

        public long getId() {
            return id;
        }

        public int getWeek() {
            return week;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getDailyTitle() {
            return dailyTitle == null ? "" : dailyTitle;
        }
    }
}
