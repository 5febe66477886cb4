/*
 * Declares the Retrofit endpoints for the personal message centre: the category list, the
 * second-level list for one cate, reminder switches per cate, abnormal blood prompt mail, comment
 * replies, the unread count, and marking read and deleting. Each method is a suspend POST that
 * returns an HttpResponse wrapper. Only the methods that take parameters are form-encoded.
 * flagReaded and singleDelete name one message by id and type, while multiDelete sends several at
 * once as one JSON string under delete_data.
 */
package com.galrilin.ofmom

import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.MsgBloodPromptData
import com.galrilin.ofmom.entity.MsgSecondaryData
import com.galrilin.ofmom.entity.PersonalMsgData
import com.galrilin.ofmom.entity.ReplyListData
import com.galrilin.ofmom.entity.SerUnreadMsgCount
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, and each path is resolved against its base URL. The methods
 * are suspend functions, so they must be called from a coroutine. Calls typed HttpResponse<Unit>
 * carry only the wrapper and no data.
 */
interface MsgApi {

    /**
     * 获取个人消息列表
     */
    @POST("mailCateList")
    suspend fun getMsgListData(): HttpResponse<PersonalMsgData>

    /**
     * 获取个人消息二级列表
     */
    @POST("mailList")
    @FormUrlEncoded
    suspend fun getMsgSecondaryListData(@Field("cate") cate: String): HttpResponse<MsgSecondaryData>

    /**
     * 通过cate和btn参数标识提醒消息的打开与关闭
     */
    @POST("openOrClose")
    @FormUrlEncoded
    suspend fun msgNotification(@Field("cate") cate: String, @Field("btn") btn: String): HttpResponse<Unit>

    /**
     * 获取异常血象提示
     */
    @POST("getAbnormalBloodPromptMail")
    suspend fun getMsgBloodPromptListData(): HttpResponse<MsgBloodPromptData>

    /**
     * 获取评论列表信息
     */
    @POST("commentMsgList")
    suspend fun getReplyListMsgData(): HttpResponse<ReplyListData>

    /**
     * 一键清除评论列表
     */
    @POST("commentMsgListRead")
    suspend fun deleteReply(): HttpResponse<Unit>

    /**
     * 获取未读消息数量
     */
    @POST("getUnreadCount")
    suspend fun getSerUnreadMsgCount(): HttpResponse<SerUnreadMsgCount>

    /**
     * 将消息标记为已读
     */
    @POST("alreadyRead")
    @FormUrlEncoded
    suspend fun flagReaded(
            @Field("id") id: String,
            @Field("type") contentType: String): HttpResponse<Unit>

    /**
     * 单个删除信息
     */
    @POST("mailDelete")
    @FormUrlEncoded
    suspend fun singleDelete(
            @Field("id") id: String,
            @Field("type") contentType: String): HttpResponse<Unit>

    /**
     * 多个删除信息
     */
    @POST("checkboxDelete")
    @FormUrlEncoded
    suspend fun multiDelete(@Field("delete_data") json: String): HttpResponse<Unit>

}
