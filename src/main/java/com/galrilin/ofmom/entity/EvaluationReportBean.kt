/*
 * Gson model for the evaluation report response. It splits the response into newer reports under
 * "evaluation" and older ones under "feed_evaluation". Only the newer item type is defined here;
 * the older list uses ReportListInfo.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

/**
 * 测评报告实体类
 */
data class EvaluationReportBean(
  @SerializedName("evaluation")
  var newReports: ArrayList<NewReportListItem>, // 新测评报告列表

  @SerializedName("feed_evaluation")
  var oldReports: ArrayList<ReportListInfo> // 旧测评报告列表
) {

  /**
   * Every field, score and creation date included, stays a raw JSON string, with no numeric or
   * date parsing here.
   */
  data class NewReportListItem(
    @SerializedName("id")
    var id: String, // 测评ID

    @SerializedName("result")
    var result: String, // 测评结果

    @SerializedName("explain")
    var desc: String, // 测评描述

    @SerializedName("name")
    var name: String, // 测评名称

    @SerializedName("score")
    var score: String, // 评估分值

    @SerializedName("background_img")
    var bgUrl: String, // 测评背景图

    @SerializedName("created_at")
    var createTime: String, // 测评结果创建日期

    @SerializedName("evaluation_type")
    var type: String, // 测评类型

    @SerializedName("share_url")
    var shareUrl: String // 分享链接
  )
}
