/*
 * Runs each call of the comment service on the IO dispatcher and returns its result unchanged, so
 * a coroutine can call these methods without blocking the main thread. All methods share one
 * service instance and need no call order.
 */
package com.galrilin.ofmom.activity.commondetail

import androidx.lifecycle.ViewModel
import com.galrilin.ofmom.CommentApi
import com.galrilin.ofmom.request.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentViewModel: ViewModel() {
    /**
     * Built once per ViewModel from the shared retrofit instance; every method below reuses this
     * generated implementation of CommentApi.
     */
    private val api = retrofit.create(CommentApi::class.java)

    /**
     * withContext suspends the caller until the call finishes on an IO thread; any exception it
     * throws reaches the caller.
     */
    suspend fun getCommentsData(id: String, type: String) = withContext(Dispatchers.IO) {
        api.getCommentsData(id, type)
    }

    suspend fun addCommentToParent(linkId: String, currType: String, content: String) = withContext(Dispatchers.IO) {
        api.addCommentToParent(linkId, currType, content)
    }

    suspend fun setLikeToParent(linkId: String, currType: String, wannaLikeStatus: Boolean) = withContext(Dispatchers.IO) {
        api.setLikeToParent(linkId, currType, wannaLikeStatus)
    }

    suspend fun setStarToParent(linkId: String, currType: String, wannaStarStatus: Boolean) = withContext(Dispatchers.IO) {
        api.setStarToParent(linkId, currType, wannaStarStatus)
    }

    suspend fun setLikeToComment(id: String, wannaStatus: Boolean) = withContext(Dispatchers.IO){
        api.setLikeToComment(id, wannaStatus)
    }

    suspend fun deleteComment(id: String) = withContext(Dispatchers.IO){
        api.deleteComment(id)
    }

    suspend fun getComments2Data(commentId: String) = withContext(Dispatchers.IO) {
        api.getComments2Data(commentId)
    }

    /**
     * Arguments pass straight through in this order, so callers must not swap the four id strings.
     */
    suspend fun addComment2ToParent(type: String, articleId: String, topId: String, commentId: String, content: String) = withContext(Dispatchers.IO){
        api.addComment2ToParent(type, articleId, topId, commentId, content)
    }

    suspend fun shareAdd(type: String, articleId: String) = withContext(Dispatchers.IO) {
        api.shareAdd(type, articleId)
    }

    suspend fun getArticleContent(linkId: String, currType: String) = withContext(Dispatchers.IO) {
        api.getArticleContent(linkId, currType)
    }

    suspend fun buyFlag(linkId: String) = withContext(Dispatchers.IO) {
        api.buyFlag(linkId)
    }
}
