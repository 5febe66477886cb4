package com.galrilin.ofmom.activity.commondetail

import com.galrilin.ofmom.entity.CommentInfoData
import com.galrilin.ofmom.widgets.MessageDialog

// Toggles the like state of a comment; on success updates the count and the list item
suspend fun ArticleDetailActivity.setLikeToComment(itemData: CommentInfoData.CommentItemData, position: Int) {
    var isLike = !itemData.isLike
    val result = commentModel.setLikeToComment(itemData.id.toString(), isLike)
    // The item and its count change only after the request succeeds; on failure they stay as they
    // were and the message is shown.
    if (result.ok) {
        itemData.isLike = isLike
        itemData.likeNum = if (isLike) itemData.likeNum + 1 else itemData.likeNum - 1
        commentsAdapter.setData(position, itemData)
    } else {
        MessageDialog(this).setMessage(result.msg).show()
    }
}
