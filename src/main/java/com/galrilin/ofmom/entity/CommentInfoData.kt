/*
 * Gson-mapped model of a comment response: the outer object carries like, favourite and jump
 * details plus a list of comments, and each comment carries its own list of replies. The nested
 * data classes mirror the JSON nesting, and Gson fills each property from the key in its
 * SerializedName. A few properties are var so the UI can change like and delete state in place.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Kotlin names differ from the JSON keys (ispraise maps to isLike, iscollection to isStar). A
 * property can be renamed freely, but changing an annotation string breaks the mapping.
 */
data class CommentInfoData (
    @SerializedName("ispraise") val isLike:Boolean,
    @SerializedName("praise_nums") val likeNum:Int,
    @SerializedName("top_comments_nums") val commentNum:Int,
    @SerializedName("iscollection") val isStar:Boolean,
    @SerializedName("jump_type") val jumpType:String,//文章上：1 问题上：2
    @SerializedName("original_id") val originalId:String,//跳转云贝圈文章 需要用到
    @SerializedName("goods_url") val goodsUrl:String, //商品 需要用到




    @SerializedName("list") val commentsData:ArrayList<CommentItemData>
    ){

    /**
     * isDelete, isLike and likeNum are var so that a shown comment can be updated after a like or
     * delete without rebuilding it. equals and hashCode then follow the new values.
     */
    data class CommentItemData(
        @SerializedName("user_id") val userId:String, // 发评论人ID
        @SerializedName("delete") var isDelete:Boolean,// 云圈帖子 评论是否已删除
        @SerializedName("delete_content") val deleteContent:String,// 云圈帖子 评论删除原因
        @SerializedName("id") val id:Int,
        @SerializedName("comment_content") val content:String,
        @SerializedName("ispraise") var isLike:Boolean,
        @SerializedName("praise_nums") var likeNum:Int,
        @SerializedName("created_at") val createdTime:String,
        @SerializedName("city") val city:String,
        @SerializedName("province") val province:String,
        @SerializedName("name") val userName:String,
        @SerializedName("pic") val userAvatar:String,
        @SerializedName("comments_nums") val msgNum:Int,
        @SerializedName("cutList") val internalComments:ArrayList<InternalCommentItem>

    ){
        /**
         * The list comes from the cutList key. The other_* fields are nullable, so callers must
         * handle null as well as an empty string.
         */
        data class InternalCommentItem(
            @SerializedName("type") val type:String,
            @SerializedName("user_id") val userId:String,
            @SerializedName("delete") val isDelete:Boolean,// 云圈帖子 回复评论是否已删除
            @SerializedName("admin_id") val adminId:String,
            @SerializedName("top_id") val topId:String,
            @SerializedName("delete_content") val deleteContent:String,// 云圈帖子 回复评论删除原因
            @SerializedName("city") val city:String,
            @SerializedName("province") val province:String,
            @SerializedName("id") val id:Int,
            @SerializedName("name") val name:String,
            @SerializedName("comment_content") val msg:String,
            @SerializedName("created_at") val time:String,
            @SerializedName("pic") val pic:String?="",
            @SerializedName("other_name") var replyedName:String?="",
            @SerializedName("other_type") var replyedType:String?="",
            @SerializedName("other_id") var replyedId:String?=""){
        }
    }
}
