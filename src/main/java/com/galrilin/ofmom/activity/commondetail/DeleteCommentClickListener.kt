/*
 * Dialog button handler: the left button does nothing, and the right button passes the comment and
 * its list position to the activity's deleteComment.
 */
package com.galrilin.ofmom.activity.commondetail

import com.galrilin.ofmom.entity.CommentInfoData
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog

class DeleteCommentClickListener(
    private val activity: ArticleDetailActivity,
    private val item: Any,
    private val position: Int
) : UserRefuseNotifyDialog.DiaClickListener {
    override fun leftClick() {}

    override fun rightClick() {
        // Throws ClassCastException when item is not a CommentItemData.
        activity.deleteComment(item as CommentInfoData.CommentItemData, position)
    }
}
