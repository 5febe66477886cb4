/*
 * Describes an evaluation result that Gson reads from JSON: the share fields stay fixed once
 * parsed, while the heading, type, level, explanation and per-question list are vars that callers
 * may replace. Each problemResult entry becomes one EvalResult.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class EvaluationResult(
    @SerializedName("share_title") val shareTitle: String,       // 称号
    @SerializedName("share_describe") val shareDesc: String,     // 老师寄语
    @SerializedName("share_img") val shareImg: String,           // 图片路径
    @SerializedName("share_url") val shareUrl: String,           // 分享地址
    @SerializedName("evaluation_name") var topDesc: String,      // 顶部描述
    @SerializedName("evaluation_type_id") var typeId: String,    // 类型
    @SerializedName("evaluation_result") var resultLevel: String,// 结果等级
    @SerializedName("evaluation_explain") var resultDesc: String,// 结果描述

    @SerializedName("problemResult") var list: ArrayList<EvalResult>
) {
    /**
     * One answered question; every field, including the normal flag, is kept as a raw string.
     */
    data class EvalResult(
        @SerializedName("problem") var questionTitle: String,  // 问题
        @SerializedName("type") var answerStr: String,         // 选中的答案
        @SerializedName("explain") var desc: String,           // 评价
        @SerializedName("normal_yn") var statusDesc: String    // 是否正常
    )
}
