/*
 * Gson maps a JSON reply-list response onto these classes. The top-level "list" array becomes
 * ReplyItemData entries, and each entry is one comment together with its author and the post it
 * belongs to.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

data class ReplyListData(
        @SerializedName("list")
        val list: List<ReplyItemData>
) {
    /**
     * Every field is declared as a non-null String, but Gson fills fields by reflection, so a
     * missing JSON key still leaves null here at runtime. is_read and cate also stay strings, so
     * any check on them compares text values.
     */
    data class ReplyItemData(
            @SerializedName("comment_id") val commentChildId: String, // 未读评论id
            @SerializedName("top_id") val commentParentId: String, // 一级评论id
            @SerializedName("user_name") val userName: String, // 评论用户名称
            @SerializedName("comment_content") val content: String, // 评论内容
            @SerializedName("comment_time") val time: String, // 评论时间
            @SerializedName("is_read") val status: String, // 是否已读
            @SerializedName("cate") val type: String, // 帖子类型
            @SerializedName("article_id") val id: String, // 帖子id
            @SerializedName("goods_url") val goodsUrl: String, // 商品跳转链接
            @SerializedName("user_pic") val userAvatar: String, // 评论用户头像
            @SerializedName("title") val title: String, //  主评标题
            @SerializedName("intro") val intro: String, // 副标题
            @SerializedName("article_pic") val contentPic: String // 标题/评论内容图
    )
}
