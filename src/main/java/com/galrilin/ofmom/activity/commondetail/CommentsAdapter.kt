/*
 * Binds a top-level comment (CommentInfoData.CommentItemData) into a list row and builds its
 * nested replies as views created in code. convert fills the avatar, nickname, time, location,
 * counts and like state. For a deleted comment it swaps in deleteContent and hides the action
 * areas. The delete icon is shown only when the user_id stored in the default MMKV matches the
 * comment's author. Nested replies go to addReply2View. It clears the container and, for each
 * reply, appends a styled "name reply name: text" line and a timestamp. Depending on the parent's
 * msgNum, it also appends dividers and a reply-count label. Like and delete taps are registered as
 * child clicks of the adapter.
 */
package com.galrilin.ofmom.activity.commondetail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.CommentInfoData
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.widgets.SSTextShapeSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.mmkv.MMKV
import java.net.URLDecoder

class CommentsAdapter: OFAdapter<CommentInfoData.CommentItemData>(R.layout.adapter_comments_item_view) {
    /**
     * Does nothing for a null item. Both the deleted and the normal branch set the like, message
     * and delete views' visibility explicitly, since row views are reused.
     */
    override fun convert(helper: BaseViewHolder, item: CommentInfoData.CommentItemData?) {
        item?.run {
            val avatarIv = helper.getView<ImageView>(R.id.comment_item_avatar)
            val nicknameTv = helper.getView<TextView>(R.id.comment_item_nickname)
            val timeTv = helper.getView<TextView>(R.id.comment_item_time)
            val contentTv = helper.getView<TextView>(R.id.comment_item_content)
            val locationTv = helper.getView<TextView>(R.id.comment_item_location_tv)
            val messageLlTv = helper.getView<TextView>(R.id.comment_item_message_ll_tv)
            val likeLl = helper.getView<LinearLayout>(R.id.comment_item_like_ll)
            val messageLl = helper.getView<LinearLayout>(R.id.comment_message_ll)
            val likeLlIv = helper.getView<ImageView>(R.id.comment_item_like_ll_iv)
            val likeLlTv = helper.getView<TextView>(R.id.comment_item_like_ll_tv)
            val messageDeleteIv = helper.getView<ImageView>(R.id.comment_message_delete_iv)
            val contentList_ll = helper.getView<LinearLayout>(R.id.comment_item_content_list_ll)

            // The user id is read once per bind and compared with the comment's userId below to
            // decide whether the delete icon is shown.
            val user_id = MMKV.defaultMMKV().decodeString("user_id", "")
            if (isDelete) {
                // A null deleteContent falls back to a fixed notice. The like area, the message
                // area and the delete icon are all hidden, so a deleted comment shows no actions.
                val str = deleteContent?:"该评论已删除"
                contentTv.text = str
                contentTv.setTextColor(Color.parseColor("#80333333"))
                likeLl.visibility = View.GONE
                messageLl.visibility = View.GONE
                messageDeleteIv.visibility= View.GONE
            } else {
                contentTv.setTextColor(Color.parseColor("#333333"))
                val userId = item.userId
                if (TextUtils.equals(user_id, userId)) {
                    messageDeleteIv.visibility= View.VISIBLE
                } else {
                    messageDeleteIv.visibility= View.GONE
                }

                likeLl.visibility = View.VISIBLE
                messageLl.visibility = View.VISIBLE

                val content = item.content
                // The content is URL-decoded as UTF-8, and an empty result shows the "unknown"
                // string. If decoding throws, the raw content is shown instead, with the same
                // fallback when it is empty.
                try {
                    val decode = URLDecoder.decode(content, "utf-8")
                    if (TextUtils.isEmpty(decode)) {
                        contentTv.text = mContext.resources.getString(R.string.article_detail_unknown)
                    } else {
                        contentTv.text = decode
                    }
                } catch (e: java.lang.Exception) {
                    if (TextUtils.isEmpty(content)) {
                        contentTv.text = mContext.resources.getString(R.string.article_detail_unknown)
                    } else {
                        contentTv.text = content
                    }
                }
            }



            val userAvatar = item.userAvatar
            if (TextUtils.isEmpty(userAvatar)) {
                // Cancels any pending load on this reused ImageView before the default avatar is
                // set, so an earlier row's image cannot replace it later.
                Glide.with(mContext).clear(avatarIv)
                avatarIv.setImageResource(R.drawable.avatar)
            } else {
                Glide.with(mContext).load(userAvatar).error(R.drawable.avatar).into(avatarIv)
            }
            val userName = item.userName
            if (TextUtils.isEmpty(userName)) {
                nicknameTv.text = mContext.resources.getString(R.string.article_detail_unknown)
            } else {
                nicknameTv.text = userName
            }
            val createdTime = item.createdTime
            if (TextUtils.isEmpty(createdTime)) {
                timeTv.text = mContext.resources.getString(R.string.article_detail_unknown)
            } else {
                // createdTime is parsed as a Long and formatted by DateHelper.editTime, so a
                // non-empty value has to be a numeric string.
                timeTv.text = DateHelper.editTime(createdTime.toLong())
            }
            val province = item.province
            val city = item.city
            // The placeholder is used only when both parts are empty. Otherwise province and city
            // are joined with one space.
            if (TextUtils.isEmpty(city) && TextUtils.isEmpty(province)) {
                locationTv.text = mContext.resources.getString(R.string.article_detail_unknown)
            } else {
                locationTv.text = "$province $city"
            }
            messageLlTv.text = item.msgNum.toString()
            likeLlTv.text = item.likeNum.toString()
            //判断是否喜欢
            if (item.isLike) {
                likeLlIv.setImageResource(R.drawable.comment_bottom_like_icon_checked)
            } else {
                likeLlIv.setImageResource(R.drawable.comment_list_like_icon)
            }
            // Delete-icon and like-area taps go to the adapter's item-child click listener rather
            // than code in this class.
            helper.addOnClickListener(R.id.comment_message_delete_iv)
            helper.addOnClickListener(R.id.comment_item_like_ll)

            val internalComments = item.internalComments
            // A null or empty list hides the container. Otherwise the parent's msgNum is passed
            // along, separately from the list itself, to decide the dividers and the count label.
            if(internalComments == null || internalComments.size == 0){
                contentList_ll.visibility = View.GONE
            }else{
                contentList_ll.visibility = View.VISIBLE
                addReply2View(contentList_ll, internalComments, item.msgNum)

            }

        }


    }
    /**
     * 批量添加回复
     */
    private fun addReply2View(
        internalCommentsLL: LinearLayout,
        cutComments: ArrayList<CommentInfoData.CommentItemData.InternalCommentItem>,
        msgNum: Int
    ) {
        // The container belongs to a reused row, so it is emptied first; without this, replies
        // from earlier binds would pile up. Each loop pass then appends a reply line, its time
        // and, depending on msgNum, a divider and the reply-count label.
        internalCommentsLL.removeAllViews()
        // Converted once per call and reused for most of the margins below.
        var dp10 = QMUIDisplayHelper.dp2px(mContext, 10)
        val size = cutComments.size
        for (i in 0 until size) {
            var reply = String()
            val textview = TextView(mContext)
            textview.textSize = 14f
            val cutComment: CommentInfoData.CommentItemData.InternalCommentItem = cutComments[i]
            var name = cutComment.name
            // A deleted reply shows deleteContent, undecoded, in text with alpha 0x80. Otherwise
            // msg is URL-decoded as UTF-8, and the raw text is kept if decoding throws.
            if (cutComment.isDelete) {
                reply = cutComment.deleteContent
                textview.setTextColor(Color.parseColor("#80333333"))
            } else {
                reply = cutComment.msg
                textview.setTextColor(Color.parseColor("#333333"))
                try {
                    val decode = URLDecoder.decode(reply, "utf-8")
                    reply = decode
                } catch (ignored: Exception) {
                }
            }
            val mType = cutComment.type
            // Admin names get "官方 ", three characters including the space, so name.length counts
            // the prefix. The replied-to name is prefixed the same way when replyedType is
            // "admin".
            if (TextUtils.equals("admin", mType)) {
                name = "官方 $name"
            }
            val mTime = cutComment.time
            var postName = cutComment.replyedName
            val postType = cutComment.replyedType
            if (TextUtils.equals("admin", postType)) {
                postName = "官方 $postName"
            }
            // The localized reply word that sits between the two names. Its length decides where
            // the replied-to name starts in the line.
            val appendBy =
                mContext.resources.getString(R.string.article_detail_reply)
            var span : SpannableString
            // With a target, the line reads name + appendBy + postName + "： " + text. Only one
            // styling branch runs: when the author is admin, the target name gets no colour even
            // if it is admin too.
            if (!TextUtils.isEmpty(postName)) {
                reply = "$name$appendBy$postName： $reply"
                span = SpannableString(reply)
                // The badge covers the first two characters, "官方". The colour runs from index 2 to
                // the end of the prefixed name, which takes in the space.
                if (TextUtils.equals("admin", mType)) {
                    val guangfang = "官方"
                    span.setSpan(
                        SSTextShapeSpan(
                            Color.parseColor("#ff9090"),
                            35,
                            mContext
                        ),
                        0,
                        guangfang.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        guangfang.length,
                        name.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else if (TextUtils.equals("admin", postType)) {
                    val guangfang = "官方"
                    // indexOf returns the first "官方" in the whole line. With a non-admin author,
                    // that is the target's prefix unless the author name or appendBy already
                    // contains those characters.
                    val guangfangS = reply.indexOf(guangfang)
                    val guangfangE = guangfangS + guangfang.length
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        0,
                        name.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        SSTextShapeSpan(
                            Color.parseColor("#ff9090"),
                            35,
                            mContext
                        ),
                        guangfangS,
                        guangfangE,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The end index is postName.length + guangfangE − 2, which is the end of the
                    // prefixed target name. Example: for name "Ann", appendBy of length k and
                    // postName "官方 Bob" (6 characters), the badge is at 3+k to 5+k and the colour
                    // at 5+k to 9+k.
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        guangfangE,
                        postName?.length!! + guangfangE - guangfang.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {

                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        0,
                        name.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Neither side is admin, so the target name starts right after name and
                    // appendBy. Example: "Ann" with a 2-character appendBy colours 0–3 and 5 to
                    // 5+postName.length.
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        name.length + appendBy.length,
                        name.length + appendBy.length + postName!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else { // nothing to append about
                // Without a target, the line is name + "： " + text. For an admin, indexOf finds
                // the prefix at index 0, since it was just put in front.
                reply = "$name： $reply"
                span = SpannableString(reply)
                //匹配官方
                if (TextUtils.equals("admin", mType)) {
                    val guangfang = "官方"
                    val guangfangS = name.indexOf(guangfang)
                    val guangfangE = guangfangS + guangfang.length
                    /**
                     * 圆形文字
                     */
                    span.setSpan(
                        SSTextShapeSpan(
                            Color.parseColor("#ff9090"),
                            35,
                            mContext
                        ),
                        guangfangS,
                        guangfangE,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        guangfangE,
                        name.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        0,
                        name.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textview.text = span
            val params1 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params1.leftMargin = dp10
            params1.rightMargin = dp10
            params1.topMargin = dp10

            val textView = TextView(mContext)
            // mTime is parsed as a Long before formatting, like createdTime above.
            textView.text = DateHelper.editTime(mTime.toLong())
            textView.setTextColor(Color.parseColor("#80333333"))
            textView.textSize = 11f
            val params2 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params2.topMargin = dp10
            params2.leftMargin = dp10
            val view =
                View(mContext)
            view.setBackgroundColor(Color.parseColor("#1a000000"))
            val params3 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The divider is 1 raw pixel high (not dp), with a 9 dp gap above it and 10 dp side
            // margins.
            params3.height = 1
            params3.topMargin = QMUIDisplayHelper.dp2px(mContext, 9)
            params3.leftMargin = dp10
            params3.rightMargin = dp10
            val reply_num =
                TextView(mContext)
            // The label is built from the parent's msgNum, not from the number of replies in the
            // list.
            reply_num.text = mContext.resources.getString(
                R.string.article_detail_reply_count,
                msgNum
            )
            reply_num.textSize = 15f
            reply_num.setTextColor(Color.parseColor("#ff9090"))
            val params4 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params4.topMargin = dp10
            params4.leftMargin = dp10
            // Each pass adds the reply line and then its time, in that order, before any divider.
            internalCommentsLL.addView(textview, params1)
            internalCommentsLL.addView(textView, params2)
            // msgNum decides the separators. A value of 1 adds none, and 2 adds a divider only
            // after the first reply. Any other value, 0 included, adds a divider after every reply
            // and the count label after the second. Example: msgNum 5 with two replies gives
            // reply, time, divider, reply, time, divider, label.
            when (msgNum) {
                1 -> { // 只加一条回复放在最后一条
                }
                2 -> {
                    if (i == 0) {
                        internalCommentsLL.addView(view, params3)
                    }
                }
                else -> {
                    internalCommentsLL.addView(view, params3)
                    if (i == 1) {
                        internalCommentsLL.addView(reply_num, params4)
                    }
                }
            }
        }
    }
}
