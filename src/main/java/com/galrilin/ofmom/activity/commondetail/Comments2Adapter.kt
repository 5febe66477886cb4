/*
 * Binds one nested reply (CommentDetailData.InternalCommentDetail) into a list row: avatar, author
 * name, time, like and delete icons, and the reply text. Authors and replied-to users of type
 * "admin" get a "官方" prefix drawn as a badge. When the reply targets another user, the text starts
 * with "回复" and that user's name, and the name is made tappable. That tap goes to
 * internalUserClick, which callers set directly or through setOnClickInternalUserListener. Like
 * and delete taps are left to the adapter's child-click handling.
 */
package com.galrilin.ofmom.activity.commondetail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.CommentDetailData
import com.galrilin.ofmom.widgets.SSTextClickNoneLineSpan
import com.galrilin.ofmom.widgets.SSTextShapeSpan
import com.tencent.mmkv.MMKV
import java.net.URLDecoder

class Comments2Adapter: OFAdapter<CommentDetailData.InternalCommentDetail>(R.layout.adapter_comments2_item_view) {

    /**
     * Receives taps on the replied-to name inside the reply text. convert always passes the name
     * and id from replyedName and replyedId plus the whole item, so the parameter defaults go
     * unused here.
     */
    interface OnClickInternalUserListener {
        /**
         * :回复的时候点击名字的点击事件
         */
        fun onInternalUserClick(userName: String? = "", userId: String? = "", item: CommentDetailData.InternalCommentDetail)
    }

    /**
     * Read when a name span is tapped, not when the row is bound, so a listener set later still
     * serves rows already on screen. While it is null, a tap does nothing.
     */
    var internalUserClick: OnClickInternalUserListener?=null

    /**
     * Does nothing for a null item. Inside run, bare names such as pic, time and msg resolve to
     * the item's properties; the local vals shadow them from there on.
     */
    override fun convert(helper: BaseViewHolder, item: CommentDetailData.InternalCommentDetail?) {
        item?.run {
            val avatarIv = helper.getView<ImageView>(R.id.comments_adapter2_item_avatar)
            val nameTv = helper.getView<TextView>(R.id.comments_adapter2_item_nameTv)
            val contentTv = helper.getView<TextView>(R.id.comments_adapter2_item_content)
            val timeTv = helper.getView<TextView>(R.id.comments_adapter2_item_time)
            val rightLl = helper.getView<LinearLayout>(R.id.comments_adapter2_item_rightLL)
            val deleteIv = helper.getView<ImageView>(R.id.comments_adapter2_item_rightLL_deleteIv)
            val msgIv = helper.getView<ImageView>(R.id.comments_adapter2_item_rightLL_msgIv)
            val likeIv = helper.getView<ImageView>(R.id.comments_adapter2_item_rightLL_likeIv)

            // Registers the like and delete icons as child-click targets, so their taps reach the
            // adapter's item-child click listener rather than code in this class.
            helper.addOnClickListener(R.id.comments_adapter2_item_rightLL_likeIv)
            helper.addOnClickListener(R.id.comments_adapter2_item_rightLL_deleteIv)

            //判断是否喜欢
            if (isLike) {
                likeIv.setImageResource(R.drawable.comment_bottom_like_icon_checked)
            } else {
                likeIv.setImageResource(R.drawable.comment_bottom_like_icon)

            }
            val pic = pic
            if (!TextUtils.isEmpty(pic)) {
                Glide.with(mContext).load(pic)
                    .error(R.drawable.avatar).into(avatarIv)
            } else {
                // Cancels any load still bound to this reused ImageView before the default avatar
                // is set, so an earlier row's picture cannot arrive here afterwards.
                Glide.with(mContext).clear(avatarIv)
                avatarIv.setImageResource(R.drawable.avatar)
            }
            val time = time
            if (!TextUtils.isEmpty(time)) {
                timeTv.text = time
            }
            var show_msg = ""
            val mType = type
            val name_tmp = name
            // Admin authors get the two characters "官方" in front of their name, with a badge over
            // indexes 0–2 and the colour on the rest. Example: "Ann" becomes "官方Ann", with the
            // badge at 0–2 and the colour at 2–5.
            if (TextUtils.equals("admin", mType)) {
                show_msg = "官方$name_tmp"
                val span = SpannableString(show_msg)
                span.setSpan(
                    SSTextShapeSpan(
                        Color.parseColor("#ff9090"),
                        35,
                        mContext
                    ),
                    0,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff9090")),
                    2,
                    show_msg.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                nameTv.text = span
            } else {
                nameTv.text = name
            }

            var contentStr = msg
            // A deleted reply shows deleteContent, undecoded, in text with alpha 0x80. The whole
            // icon block is hidden.
            if (isDelete) {
                rightLl.visibility = View.GONE
                contentStr = deleteContent
                contentTv.setTextColor(Color.parseColor("#80333333"))
            } else {
                contentTv.setTextColor(Color.parseColor("#333333"))
                rightLl.visibility = View.VISIBLE
                // The delete icon appears only when the user_id saved in the default MMKV store
                // equals the reply's userId.
                val user_id = MMKV.defaultMMKV().decodeString("user_id", "")
                val userId = userId
                if (TextUtils.equals(user_id, userId)) {
                    deleteIv.visibility = View.VISIBLE
                } else {
                    deleteIv.visibility = View.GONE
                }
                // The message is URL-decoded as UTF-8. If decoding throws, for example on a stray
                // "%", the raw text is kept.
                try {
                    var decode = URLDecoder.decode(contentStr, "utf-8")
                    contentStr = decode
                } catch (e: Exception) {
                }
             }

            val repliedName = replyedName
            val repliedId = replyedId
            // A replied-to name turns the text into "回复" + name + "：" + content, so the name
            // starts at index 2. Without one, the plain content is shown.
            if (!TextUtils.isEmpty(repliedName)) {
                val mReplyType = replyedType
                var finalText = ""
                val finalStr = contentStr
                if (TextUtils.equals("admin", mReplyType)) {
                    // For an admin target, the name gains "官方": the badge sits at 2–4, the click
                    // covers 2 to the end of the prefixed name, and the colour starts at 4.
                    // Example: "Bob" gives "回复官方Bob：hi", with the badge at 2–4, the click at 2–7
                    // and the colour at 4–7.
                    val replyedname_tmp = "官方$repliedName"
                    finalText = "回复$replyedname_tmp" + "：" + finalStr
                    val spannable = SpannableString(finalText)
                    spannable.setSpan(
                        SSTextShapeSpan(
                            Color.parseColor("#ff9090"),
                            35,
                            mContext
                        ),
                        2,
                        4,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The tap hands back repliedName without the "官方" prefix, together with
                    // repliedId and the item.
                    spannable.setSpan(object : SSTextClickNoneLineSpan() {

                        override fun onClick(widget: View) {
                            internalUserClick?.onInternalUserClick(repliedName,repliedId,item)
                        }

                    }, 2, 2 + replyedname_tmp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")),
                        4,
                        2 + replyedname_tmp.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentTv.text = spannable
                    //可以开始让控件开始拥有点击文本事件：注意一定要在赋Spanned文本后才能调用。
                    contentTv.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    finalText = "回复$repliedName" + "：" + finalStr
                    val spannable = SpannableString(finalText)
                    val clickableSpan = object : SSTextClickNoneLineSpan() {

                        override fun onClick(widget: View) {
                            internalUserClick?.onInternalUserClick(repliedName,repliedId,item)


                        }

                    }
                    // The click and the colour share one range here. Example: "Bob" gives
                    // "回复Bob：hi", with both spans at 2–5. The !! rests on the isEmpty check above,
                    // which is false for null.
                    spannable.setSpan(clickableSpan, 2, repliedName!!.length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff9090")), 2, repliedName.length + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    contentTv.text = spannable
                    //可以开始让控件开始拥有点击文本事件：注意一定要在赋Spanned文本后才能调用。
                    contentTv.movementMethod = LinkMovementMethod.getInstance()
                }
            }else {
                contentTv.text = contentStr
            }
        }
    }
    fun setOnClickInternalUserListener(listener:OnClickInternalUserListener){
        this.internalUserClick = listener
    }
}
