/*
 * Describes the JSON shape of one comment for Gson parsing. Each property is bound to its
 * snake_case key through SerializedName, and the "children" array fills the nested reply list.
 * Only the delete and like flags, plus the top-level like count, are var, so those can be changed
 * on the parsed object in place.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Top-level comment. Its id and top_id are Int, while the reply type keeps top_id, comment_id and
 * the user ids as String, so comparing ids across the two levels needs a conversion.
 */
data class CommentDetailData(

    @SerializedName("user_id")
    val userId:String,
    @SerializedName("delete")
    var isDelete:Boolean,
    @SerializedName("delete_content")
    val deleteContent:String,
    @SerializedName("id")
    val id:Int,
    @SerializedName("top_id")
    val topId:Int,
    @SerializedName("comment_content")
    val content:String,
    @SerializedName("ispraise")
    var isLike:Boolean,
    @SerializedName("praise_nums")
    var likeNum:Int,
    @SerializedName("created_at")
    val createdTime:String,
    @SerializedName("city")
    val city:String,
    @SerializedName("province")
    val province:String,
    @SerializedName("name")
    val userName:String,
    @SerializedName("pic")
    val userAvatar:String,
    @SerializedName("comments_nums")
    val msgNum:Int,
    @SerializedName("children")
    val internalComments:ArrayList<InternalCommentDetail>) {

    /**
     * One entry of a comment's children. Its likeNum is val, unlike the outer one. pic and the
     * other_* fields are nullable, so code reading them must handle null; their "" defaults take
     * effect only when this constructor actually runs.
     */
    data class InternalCommentDetail(

        @SerializedName("type")
        val type:String,
        @SerializedName("user_id")
        val userId:String,
        @SerializedName("delete")
        var isDelete:Boolean,
        @SerializedName("admin_id")
        val adminId:String,
        @SerializedName("top_id")
        val topId:String,
        @SerializedName("delete_content")
        val deleteContent:String,
        @SerializedName("city")
        val city:String,
        @SerializedName("province")
        val province:String,
        @SerializedName("id")
        val id:Int,
        @SerializedName("ispraise")
        var isLike:Boolean,
        @SerializedName("praise_nums")
        val likeNum:Int,
        @SerializedName("name")
        val name:String,
        @SerializedName("comment_content")
        val msg:String,
        @SerializedName("comment_id")
        val commentId:String,
        @SerializedName("created_at")
        val time:String,
        @SerializedName("pic")
        val pic :String?= "",
        @SerializedName("other_name")
        var replyedName :String?= "",
        @SerializedName("other_type")
        var replyedType :String?= "",
        @SerializedName("other_id")
        var replyedId :String?= ""

        )

}
