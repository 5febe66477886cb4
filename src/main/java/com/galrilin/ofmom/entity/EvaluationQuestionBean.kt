/*
 * Gson-mapped models for an evaluation questionnaire: the bean holds the evaluation's metadata and
 * its questions, and each question holds its selectable answer options. Each question implements
 * MultiItemEntity, so a BRVAH multi-type adapter can choose its row layout from getItemType.
 */
package com.galrilin.ofmom.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 测评问题实体类
 */
data class EvaluationQuestionBean(
  @SerializedName("id")
  val id: String, //测评ID

  @SerializedName("evaluation_type_id")
  val typeId: String, // 测评类别 父测评类别

  @SerializedName("name")
  val title: String, // 测评名称

  @SerializedName("explain")
  val desc: String, // 测评描述

  @SerializedName("background_img")
  val subUrl: String, // 背景图url

  @SerializedName("problem")
  val questionList: ArrayList<EvaluationQuestion> // 问题列表
) {
  data class EvaluationQuestion(
    @SerializedName("id")
    var id: String, // 问题ID

    @SerializedName("problem")
    var questionDesc: String, // 问题内容

    @SerializedName("type")
    var type: String, //测评类型，"3" 为横向布局

    @SerializedName("evaluation_id")
    var eId: String, //对应的测评id=测评ID

    @SerializedName("option")
    var answers: ArrayList<EvaluationAnswer>
  ): MultiItemEntity {

    /**
     * The selected flag has no SerializedName, so Gson reads it from a JSON key named "selected"
     * if one is present.
     */
    data class EvaluationAnswer(
      @SerializedName("id")
      var id: String, //答题选项ID

      @SerializedName("problem_id")
      var parentId: String, // 问题ID

      @SerializedName("name")
      var contentB: String, // 选项名称

      @SerializedName("mutex_yn")
      var singleton: String, //是否互斥问题

      var selected: Boolean,

      @SerializedName("normal_yn")
      var isOk: String,

      @SerializedName("type")
      var contentA: String
    )

    override fun getItemType(): Int {
      /**
       * Only the exact string "3" maps to HORIZONTAL. Any other value maps to VERTICAL, so "1"
       * gives 1 and "3" gives 2.
       */
      return if(TextUtils.equals("3", type)) HORIZONTAL else VERTICAL
    }

    /**
     * View-type ids returned by getItemType.
     */
    companion object{
      const val VERTICAL = 1
      const val HORIZONTAL = 2
    }
  }
}
