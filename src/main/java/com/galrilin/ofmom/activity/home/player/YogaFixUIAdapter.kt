/*
 * Binds list rows that each hold a FixUIVideoPlayer for a YogaItem. Each bind sizes the player to
 * the screen width minus 50 dp at a 856:480 ratio, loads the cover, copies the title, time, star
 * and share fields, and sets the player up lazily under a shared play tag plus the row position.
 * In the row the back, title, star and share controls are hidden, and the fullscreen button opens
 * a full-screen window. Star clicks update the icon, the active player, the item and mListener
 * together.
 */
package com.galrilin.ofmom.activity.home.player

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.YogaItem
import com.galrilin.ofmom.utils.DisplayHelper

/**
 * @Package com.galrilin.ofmom.activity.home.player
 **/

class YogaFixUIAdapter : OFAdapter<YogaItem>(R.layout.yoga_player_list_item) {

    /**
     * Receives star toggles; while null, a toggle updates only the icon, player and item.
     */
    var mListener: ChangeStarStateListener? = null

    /**
     * Same play tag for every row; setPlayPosition tells the rows apart.
     */
    val TAG = YogaFixUIAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder, item: YogaItem?) {

        val shareDesc = item?.shareDesc
        val sharePic = item?.sharePic

        val title = helper.getView<TextView>(R.id.yoga_player_list_item_title)
        val player = helper.getView<FixUIVideoPlayer>(R.id.yoga_player_list_item_player)

        val width = mContext.resources.displayMetrics.widthPixels - DisplayHelper.dp2px(mContext, 50)
        // Integer math: on a 1080 px screen where 50 dp is 150 px, width is 930 and height is
        // 930*480/856 = 521.
        val height = width * 480/856
        // Throws if the player's layout params are not FrameLayout ones.
        val params = player.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height

        title.text = item?.title

        player.loadCoverImage(item?.pic, item?.timeStr)

        // A missing item or star value becomes 0, not starred.
        player.mStared = item?.stared ?: 0
        player.mTitle = item?.title
        player.mTime = item?.timeStr
        player.mShareUrl = item?.shareUrl
        player.mShareDesc = shareDesc
        player.mSharePic = sharePic

        // Toggles from the state before the click: 1 becomes 0, any other value becomes 1. The
        // current player, the item and the listener all get the new value, so a later rebind shows
        // it.
        player.setStarlistener(object : FixUIVideoPlayer.StarListener {
            override fun onStarListener(
                imageView: ImageView,
                beforeStared: Int
            ) {
                if (beforeStared == 1) {
                    imageView.setImageResource(R.drawable.video_icon_star)
                    (player.currentPlayer as FixUIVideoPlayer).mStared = 0
                    item?.stared = 0
                    mListener?.starState(0, item?.id)
                } else {
                    imageView.setImageResource(R.drawable.video_icon_stared)
                    (player.currentPlayer as FixUIVideoPlayer).mStared = 1
                    item?.stared = 1
                    mListener?.starState(1, item?.id)
                }
            }
        })

        player.setUpLazy(item?.playurl, false, null, null, item?.title)
        player.setPlayTag(TAG)
        player.setLockLand(true)
        // bindingAdapterPosition is NO_POSITION (-1) when the holder is not bound to this adapter.
        player.setPlayPosition(helper.bindingAdapterPosition)
        player.setAutoFullWithSize(false)
        player.setReleaseWhenLossAudio(false)
        player.setShowFullAnimation(false)
        player.setIsTouchWiget(false)
        player.setDismissControlTime(4500)
        player.setNeedShowWifiTip(true)
        player.setThumbPlay(true)
        player.setSeekRatio(5f)

        //设置返回键,小屏是否显示
        player.backButton.visibility = View.GONE

        //隐藏title
        player.titleTextView.visibility = View.GONE

        // The star and share controls are hidden in the small row view.
        player.vStar.visibility = View.GONE
        player.vShare.visibility = View.GONE

        //设置全屏按键功能
        player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(mContext, false, true) }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setChangeStarStateListener(listener: ChangeStarStateListener) {
        mListener = listener
    }

    interface ChangeStarStateListener{
        /**
         * 1代表点赞了，0代表取消了
         */
        fun starState(targetState: Int, id: String?)
    }

}
