/*
 * Declares Retrofit suspend endpoints for an item's content and its comment threads: loading,
 * top-level and nested replies, likes, saves, shares, deletion and purchase clicks. Items are
 * addressed by an id plus a type string. Some calls send that type as type, and the comment calls
 * send it as cate. Nested replies refer back through top_id and comment_id.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.ArticleContent
import com.galrilin.ofmom.entity.CommentDetailData
import com.galrilin.ofmom.entity.CommentInfoData
import com.galrilin.ofmom.entity.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 评论
 */
interface CommentApi {

    @FormUrlEncoded
    @POST("getArticleContent")
    suspend fun getArticleContent(@Field("article_id")linkId : String,@Field("type")currType: String):HttpResponse<ArticleContent?>

    @FormUrlEncoded
    @POST("share")
    suspend fun shareAdd(@Field("type")type : String,@Field("id")articleId: String): HttpResponse<Unit>

    /**
     * Retrofit turns the Boolean target state into a form string through its string conversion,
     * which by default gives true or false. The like calls below work the same way.
     */
    @FormUrlEncoded
    @POST("isCollection")
    suspend fun setStarToParent(@Field("id")linkId : String, @Field("type")currType: String, @Field("iscollection")wannaStarStatus:Boolean): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("isPraise")
    suspend fun setLikeToParent(@Field("id")linkId : String, @Field("type")currType: String, @Field("ispraise")wannaLikeStatus:Boolean): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("isCommentPraise")
    suspend fun setLikeToComment(@Field("id")id : String,@Field("ispraise")wannaStatus: Boolean): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("getArtcileComment")
    suspend fun getCommentsData(@Field("article_id")id : String,@Field("cate")type: String): HttpResponse<CommentInfoData?>

    @FormUrlEncoded
    @POST("addTopComment")
    suspend fun addCommentToParent(@Field("article_id")linkId : String, @Field("cate")currType: String, @Field("comment_content")content:String): HttpResponse<CommentInfoData.CommentItemData?>

    @FormUrlEncoded
    @POST("getCommentDetail")
    suspend fun getComments2Data(@Field("comment_id")commentId : String): HttpResponse<CommentDetailData?>

    /**
     * The parameter order differs from addCommentToParent: the type comes first here, so
     * positional callers must match it.
     */
    @FormUrlEncoded
    @POST("addComment")
    suspend fun addComment2ToParent(@Field("cate")type : String, @Field("article_id")articleId: String, @Field("top_id")topId:String, @Field("comment_id")commentId:String, @Field("comment_content")content:String): HttpResponse<CommentDetailData.InternalCommentDetail?>

    @FormUrlEncoded
    @POST("commentDestroy")
    suspend fun deleteComment(@Field("id")id : String): HttpResponse<Unit>

    @FormUrlEncoded
    @POST("purchaseButtonClick")
    suspend fun buyFlag(@Field("id")linkId : String): HttpResponse<Unit>

}
