/*
 * Shows one top-level comment with its replies, and lets the user reply to it, like it and delete
 * it. processLogic reads the ids from the intent and loads the data through CommentViewModel.
 * notifyToUI then fills the header views and hands the reply list to Comments2Adapter. Header and
 * row listeners either open the bottom input dialog or start like and delete requests in
 * UICoroutine. A successful result is applied in place to local state (currLikeStatus,
 * currLikeNum, mainDelete) and to the views or adapter row, without reloading the page.
 */
package com.galrilin.ofmom.activity.commondetail

import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.CommentDetailActivityBinding
import com.galrilin.ofmom.entity.CommentDetailData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import java.net.URLDecoder
import java.net.URLEncoder

class CommentDetailActivity : BaseActivity() {

    /**
     * Tag passed to LogUtil for the request results logged below.
     */
    private val TAG = CommentDetailActivity::class.java.simpleName

    private var articleId = ""
    /**
     * Id of the header comment, or 0 when the extra is missing. Every reply sends it as topId, and
     * replies to the header also use it as the parent id.
     */
    private var commentId = 0
    private var type = ""
    /**
     * Header like count kept locally. After each confirmed like toggle it is adjusted by one
     * rather than fetched again.
     */
    private var currLikeNum = 0
    /**
     * Kept in step with the header like icon by setLikeUI. The like click negates it to choose
     * which state to request.
     */
    private var currLikeStatus = false
    /**
     * Becomes true when the header comment is loaded as deleted or is deleted here. While true,
     * both header reply entry points show a message instead of the input dialog.
     */
    private var mainDelete = false
    /**
     * Header author's name, used in the reply hint. It stays empty until notifyToUI runs.
     */
    private var currName = ""

    private lateinit var binding: CommentDetailActivityBinding
    private lateinit var commentModel: CommentViewModel
    private lateinit var comments2Adapter: Comments2Adapter

    /**
     * Main-looper handler used only to delay the soft keyboard toggle.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun setLayout() {
        binding = CommentDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // comments2Adapter is lateinit, so this must run before setListener registers callbacks on
        // it.
        comments2Adapter = Comments2Adapter()
        binding.commentDetailActivityRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@CommentDetailActivity)
            adapter = comments2Adapter
        }
    }

    override fun initState() {
        commentModel = ViewModelProvider(this).get(CommentViewModel::class.java)
    }

    override fun processLogic() {
        // Missing extras fall back to "" and 0, and the load below still runs, then with "0".
        articleId = intent.getStringExtra("article_id") ?: ""
        commentId = intent.getIntExtra("comment_id", 0)
        type = intent.getStringExtra("type") ?: ""
        this.getComments2Data(commentId.toString())
    }

    override fun setListener() {
        super.setListener()

        // The title bar back button and onBackPressed both set the same result code before
        // finishing.
        binding.commentDetailActivityTitlebarCLBack.onClick {
            setResult(KeyConstants.ARTICLE_ACTIVITY_RESULTCODE)
            finish()
        }

        // Only InternalCommentDetail rows react. The reply targets the tapped row while topId
        // stays the header. For example, header 12 and row 45 send topId "12" and commentId "45".
        comments2Adapter.setOnItemClickListener { adapter, _, i ->
            when (val item = adapter.getItem(i)) {
                is CommentDetailData.InternalCommentDetail -> {
                    if (item.isDelete) {
                        MessageDialog(this).setMessage("不能评论已删除的评论哦").show()
                        return@setOnItemClickListener
                    }

                    showInputDialog(
                        toReply = item.name,
                        type = type,
                        topId = commentId.toString(),
                        commentId = item.id.toString(),
                        articleId = articleId
                    )
                }
            }
        }
        // A tap on a user name inside a row replies to that user. Here the userId is what gets
        // passed as the commentId argument.
        comments2Adapter.setOnClickInternalUserListener(object : Comments2Adapter.OnClickInternalUserListener {
            override fun onInternalUserClick(
                userName: String?,
                userId: String?,
                item: CommentDetailData.InternalCommentDetail
            ) {
                if (item.isDelete) {
                    MessageDialog(this@CommentDetailActivity).setMessage("不能评论已删除的评论哦").show()
                    return
                }

                showInputDialog(
                    toReply = userName!!,
                    type = type,
                    topId = commentId.toString(),
                    commentId = userId!!,
                    articleId = articleId
                )
            }
        })
        // Child views in a row are told apart by view id: the like icon toggles the like, and the
        // delete icon asks for confirmation first.
        comments2Adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.comments_adapter2_item_rightLL_likeIv -> {
                    when (val item = adapter.getItem(i)) {
                        is CommentDetailData.InternalCommentDetail -> {
                            // The requested state is the inverse of the row's current flag. The
                            // flag itself changes only after the server confirms.
                            val wannaLikeStatus = !item.isLike
                            setLikeToCommentDetail(
                                commentId = item.id.toString(),
                                wannaLikeStatus = wannaLikeStatus,
                                position = i,
                                item = item
                            )
                        }
                    }
                }
                R.id.comments_adapter2_item_rightLL_deleteIv -> {
                    when (val item = adapter.getItem(i)) {
                        is CommentDetailData.InternalCommentDetail -> {
                            // Confirmation dialog: the left button does nothing and the right
                            // button sends the delete.
                            UserRefuseNotifyDialog(this)
                                .setMessageDesc("确定要删除该评论吗？")
                                .setLeftText("取消")
                                .setRightText("确定")
                                .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                                    override fun leftClick() {
                                    }

                                    override fun rightClick() {
                                        deleteCurrComment(item.id.toString(), i, item)
                                    }
                                })
                                .show()
                        }
                    }
                }
            }
        }

        // The bottom bar and the header body both reply to the header comment, so commentId is
        // sent as both topId and commentId.
        binding.commentDetailActivityBottomLl.onClick {
            if (mainDelete) {
                MessageDialog(this).setMessage("不能评论已删除的评论哦").show()
                return@onClick
            }

            showInputDialog(
                toReply = currName,
                type = type,
                topId = commentId.toString(),
                commentId = commentId.toString(),
                articleId = articleId
            )
        }
        binding.commentDetailActivityParentCommentCl.onClick {
            if (mainDelete) {
                MessageDialog(this).setMessage("不能评论已删除的评论哦").show()
                return@onClick
            }

            showInputDialog(
                toReply = currName,
                type = type,
                topId = commentId.toString(),
                commentId = commentId.toString(),
                articleId = articleId
            )
        }
        // Toggles the header like. The request and UI update happen in setLikeToComment.
        binding.commentDetailActivityParentCommentClRightLLLike.onClick {
            val wannaLikeStatus = !currLikeStatus
            setLikeToComment(
                id = commentId.toString(),
                wannaLikeStatus = wannaLikeStatus,
            )
        }
        // notifyToUI sets the tag to the header id only when the current user wrote the comment.
        // If the tag was never set, the click does nothing.
        binding.commentDetailActivityParentCommentClDeleteIv.onClick {
            if (it.tag is Int) {
                val tagId = it.tag as Int
                UserRefuseNotifyDialog(this)
                    .setMessageDesc("确定要删除该评论吗？")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener {
                        override fun leftClick() {
                        }
                        override fun rightClick() {
                            deleteMainComment(tagId)
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * On success, the header is marked deleted locally. The right-side block (like, message count
     * and delete) is hidden, and the text is replaced by a greyed placeholder, the same look
     * notifyToUI gives a comment loaded as deleted.
     */
    private fun deleteMainComment(tagId: Int) {
        UICoroutine().start {
            val result = commentModel.deleteComment(tagId.toString())
            if (result.ok) {
                mainDelete = true
                binding.commentDetailActivityParentCommentClRightLL.visibility = View.GONE
                binding.commentDetailActivityParentCommentClContent.apply {
                    // ARGB colour: the normal #333333 text colour at 0x80 alpha.
                    this.setTextColor(Color.parseColor("#80333333"))
                    this.text = "该评论已删除"
                }
            } else {
                MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
            }
        }
    }
    /**
     * Marks the row's item deleted in place, then sets it back at the same position so the adapter
     * redraws that row. Any failure message from the server is shown in a dialog.
     */
    private fun deleteCurrComment(id: String, position: Int, item: CommentDetailData.InternalCommentDetail) {
        UICoroutine().start {
            val result = commentModel.deleteComment(id)
            if (result.ok) {
                item.isDelete = true
                comments2Adapter.setData(position, item)
            } else {
                MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
            }
        }
    }
    /**
     * Row like toggle. Unlike the header version it runs without DialogRequestCallback, and it
     * changes only isLike, not any count on the row.
     */
    private fun setLikeToCommentDetail(
        commentId: String,
        wannaLikeStatus: Boolean,
        position: Int,
        item: CommentDetailData.InternalCommentDetail
    ) {
        UICoroutine().start {
            val result = commentModel.setLikeToComment(commentId, wannaLikeStatus)
            LogUtil.e(TAG, "adapter点赞： $result")
            if (result.ok) {
                item.isLike = wannaLikeStatus
                comments2Adapter.setData(position, item)
            } else {
                MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
            }
        }
    }
    /**
     * Header like toggle, run with DialogRequestCallback. On success it updates the flag, the icon
     * and the count. Example: 5 and not liked, a tap gives liked and 6, and a second tap gives 5
     * again.
     */
    private fun setLikeToComment(id: String, wannaLikeStatus: Boolean) {
        UICoroutine().start(DialogRequestCallback(this), {
            val result = commentModel.setLikeToComment(id, wannaLikeStatus)
            if (result.ok) {
                currLikeStatus = wannaLikeStatus
                setLikeUI(wannaLikeStatus)

                currLikeNum = if (wannaLikeStatus) {
                    currLikeNum + 1
                } else {
                    currLikeNum - 1
                }
                binding.commentDetailActivityParentCommentClRightLLLikeNum.text = currLikeNum.toString()
            } else {
                MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
            }
        })
    }

    /**
     * Builds a new Dialog on each call. toReply only sets the hint text; the default applies when
     * a caller leaves it out.
     */
    private fun showInputDialog(
        toReply: String = "未知",
        type: String,
        articleId: String,
        topId: String,
        commentId: String
    ) {
        val dialog = Dialog(this, R.style.CommentInputBottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature is called before setContentView, as Android requires.
        dialog.setContentView(R.layout.bottom_comment_input_dialog_layout)
        dialog.setCanceledOnTouchOutside(true)
        // Anchors the dialog to the bottom edge at full width with no decor padding.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

        val inputEt = dialog.findViewById<EditText>(R.id.comment_dialog_input_layout_et)
        inputEt.hint = "回复 $toReply:"

        val inputBtn = dialog.findViewById<Button>(R.id.comment_dialog_input_layout_btn)
        inputBtn.setOnClickListener {
            // The text is read first because the field is cleared and the dialog dismissed before
            // the request is sent.
            val value = inputEt.text.toString()

            inputEt.text = Editable.Factory.getInstance().newEditable("")

            dialog.dismiss()

            // Only a truly empty string is rejected; whitespace-only input is sent.
            if (TextUtils.isEmpty(value)) {
                Toast.makeText(this, "评论内容不能为空哦", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    // Replies are sent URL-encoded as UTF-8, matching the URLDecoder step
                    // notifyToUI applies to comment text. If encoding throws, the raw text is sent
                    // instead.
                    val encode = URLEncoder.encode(value, "utf-8")
                    addComment2ToParent(
                        articleId = articleId,
                        topId = topId,
                        content = encode,
                        commentId = commentId,
                        type = type
                    )
                } catch (e: Exception) {
                    addComment2ToParent(
                        articleId = articleId,
                        topId = topId,
                        content = value,
                        commentId = commentId,
                        type = type
                    )
                }
            }
        }

        dialog.show()

        // Focus is requested right away, and the keyboard is toggled after the dialog has been
        // shown.
        openSoftKeyBoard(inputEt)
    }
    private fun openSoftKeyBoard(inputEt: EditText) {
        inputEt.requestFocus()
        // The toggle runs 100 ms later on the main thread, after show() has returned.
        mHandler.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE)
            // toggleSoftInput flips the current keyboard state rather than always opening it.
            if (imm is InputMethodManager) imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 100)
    }
    /**
     * All calls use named arguments, so the parameter order differing from showInputDialog has no
     * effect. On success, the returned data is appended to the end of the reply list, and the
     * header message count is left unchanged.
     */
    private fun addComment2ToParent(
        type: String,
        articleId: String,
        topId: String,
        commentId: String,
        content: String
    ) {
        UICoroutine().start(DialogRequestCallback(this), {
            val result = commentModel
                .addComment2ToParent(type, articleId, topId, commentId, content)
            LogUtil.e(TAG, "2级评论评论： $result")
            if (result.ok) {
                val newData = result.data as CommentDetailData.InternalCommentDetail
                comments2Adapter.addData(newData)
            } else {
                MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
            }
        })
    }

    /**
     * Initial load with a blocking dialog. On failure only the message is shown, and the header
     * keeps its layout defaults.
     */
    private fun getComments2Data(commentId: String) {
        UICoroutine().start(DialogRequestCallback(this), {
            val result = commentModel.getComments2Data(commentId)
            if (result.ok) notifyToUI(result.data as CommentDetailData)
            else MessageDialog(this@CommentDetailActivity).setMessage(result.msg).show()
        })
    }
    /**
     * Fills the header from the loaded data and sets mainDelete, currName and currLikeNum, which
     * the listeners later read.
     */
    private fun notifyToUI(it: CommentDetailData) {
        binding.apply {
            Glide.with(this@CommentDetailActivity)
                .load(it.userAvatar).error(R.drawable.avatar).into(this.commentDetailActivityParentCommentClAvatar)
            commentDetailActivityParentCommentClNameTv.apply {
                // currName is stored even when empty. The name view keeps its layout text in that
                // case.
                currName = it.userName
                if (!TextUtils.isEmpty(currName)) {
                    this.text = currName
                }
            }

            commentDetailActivityParentCommentClTime.apply {
                if (!TextUtils.isEmpty(it.createdTime)) this.text = it.createdTime
            }

            commentDetailActivityParentCommentClRightLLLikeNum.apply {
                currLikeNum = it.likeNum
                this.text = currLikeNum.toString()
            }

            // The icon and currLikeStatus are initialised from the server's isLike.
            setLikeUI(it.isLike)

            commentDetailActivityParentCommentClRightLLMsgNum.text = it.msgNum.toString()

            val value = it.content
            // A deleted header shows the server-supplied deleteContent in grey instead of content,
            // and its like, message count and delete controls are hidden.
            if (it.isDelete) {
                mainDelete = true
                commentDetailActivityParentCommentClRightLL.visibility = View.GONE
                commentDetailActivityParentCommentClContent.apply {
                    this.setTextColor(Color.parseColor("#80333333"))
                    this.text = it.deleteContent
                }
            } else {
                mainDelete = false
                val id = it.id
                binding.commentDetailActivityParentCommentClRightLL.visibility = View.VISIBLE
                // The delete button is shown only on the current user's own comment
                if (TextUtils.equals(MMKV.defaultMMKV().decodeString("user_id", ""), it.userId)) {
                    binding.commentDetailActivityParentCommentClDeleteIv.visibility = View.VISIBLE
                    // The header id is stored on the delete icon for its click handler to read
                    // back.
                    binding.commentDetailActivityParentCommentClDeleteIv.tag = id
                } else {
                    binding.commentDetailActivityParentCommentClDeleteIv.visibility = View.GONE
                }

                commentDetailActivityParentCommentClContent.setTextColor(Color.parseColor("#333333"))

                // The content is URL-decoded as UTF-8. An empty result leaves the previous text,
                // and a decoding error falls back to the raw value.
                try {
                    val decode = URLDecoder.decode(value, "utf-8")
                    if (!TextUtils.isEmpty(decode)) this.commentDetailActivityParentCommentClContent.text = decode
                } catch (e: Exception) {
                    if (!TextUtils.isEmpty(value)) this.commentDetailActivityParentCommentClContent.text = value
                }
            }
        }

        // The reply list is replaced only when it is non-null and non-empty. Otherwise the adapter
        // keeps what it already has.
        it.internalComments?.apply {
            if (this.isNotEmpty()) {
                comments2Adapter.setNewData(this)
            }
        }
    }

    /**
     * The one place where the header like icon and currLikeStatus are set together.
     */
    private fun setLikeUI(wannaStatus: Boolean) {
        currLikeStatus = wannaStatus
        if (wannaStatus)
            binding.commentDetailActivityParentCommentClRightLLLikeIv.setImageResource(R.drawable.comment_bottom_like_icon_checked)
        else
            binding.commentDetailActivityParentCommentClRightLLLikeIv.setImageResource(R.drawable.comment_list_like_icon)
    }

    /**
     * Sets the same result code as the title bar back button before the default back handling
     * finishes the activity.
     */
    override fun onBackPressed() {
        setResult(KeyConstants.ARTICLE_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }
}
