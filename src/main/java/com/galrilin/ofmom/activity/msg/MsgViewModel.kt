/*
 * Exposes the message-center endpoints of MsgApi as suspend functions for the UI layer. Every
 * method runs its single api call on Dispatchers.IO through withContext and returns the
 * HttpResponse unchanged. Callers must therefore call these from a coroutine, and execution
 * resumes on the caller's own dispatcher. The view model holds no state besides the api proxy, and
 * it caches and validates nothing. Any exception thrown by a call propagates to the caller through
 * withContext.
 */
package com.galrilin.ofmom.activity.msg

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.MsgApi
import com.galrilin.ofmom.entity.HttpResponse
import com.galrilin.ofmom.entity.MsgBloodPromptData
import com.galrilin.ofmom.entity.MsgSecondaryData
import com.galrilin.ofmom.entity.PersonalMsgData
import com.galrilin.ofmom.entity.ReplyListData
import com.galrilin.ofmom.entity.SerUnreadMsgCount
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgViewModel : ViewModel() {
    
    /**
     * Created once, when the view model is constructed, from the shared retrofit instance, so
     * every method reuses the same proxy.
     */
    private val api = retrofit.create(MsgApi::class.java)

    /**
     * 获取未读消息数量
     */
    suspend fun getSerUnreadMsgCount(): HttpResponse<SerUnreadMsgCount> = withContext(Dispatchers.IO) {
        api.getSerUnreadMsgCount()
    }

    /**
     * 获取消息列表
     */
    suspend fun getMsgListData(): HttpResponse<PersonalMsgData> = withContext(Dispatchers.IO) {
        api.getMsgListData()
    }

    /**
     * 标记消息已读
     */
    suspend fun flagReaded(id: String, contentType: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.flagReaded(id, contentType)
    }

    /**
     * 单独删除消息
     */
    suspend fun singleDelete(id: String, contentType: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.singleDelete(id, contentType)
    }

    /**
     * 批量删除消息
     */
    suspend fun multiDelete(json: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        // The json string is forwarded as is, so the caller must already have serialized the items
        // to delete.
        api.multiDelete(json)
    }

    /**
     * 获取二级消息列表
     */
    suspend fun getMsgSecondaryListData(cate: String): HttpResponse<MsgSecondaryData> = withContext(Dispatchers.IO) {
        api.getMsgSecondaryListData(cate)
    }

    /**
     * 按分类提交消息通知的按钮操作
     */
    suspend fun msgNotification(cate: String, btn: String): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.msgNotification(cate, btn)
    }

    /**
     * 获取回复列表
     */
    suspend fun getReplyListMsgData(): HttpResponse<ReplyListData> = withContext(Dispatchers.IO) {
        api.getReplyListMsgData()
    }

    /**
     * 删除回复
     */
    suspend fun deleteReply(): HttpResponse<Unit> = withContext(Dispatchers.IO) {
        api.deleteReply()
    }

    /**
     * 获取血液相关提示消息列表
     */
    suspend fun getMsgBloodPromptListData(): HttpResponse<MsgBloodPromptData> = withContext(Dispatchers.IO) {
        api.getMsgBloodPromptListData()
    }
}
