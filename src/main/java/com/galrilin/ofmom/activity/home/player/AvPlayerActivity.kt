/*
 * Full-screen-capable player screen for a single StarYogaData passed in the intent under the
 * "item" key. render inflates the lateinit binding, which must happen before viewDidCreate or any
 * lifecycle override touches it. viewDidCreate switches the GSY engine to the Ali manager, copies
 * the item's title and share fields onto the view, sets it up lazily and starts playback. Pause
 * and resume are forwarded to the view, and destroy releases every GSY video.
 */
package com.galrilin.ofmom.activity.home.player

import android.os.Bundle
import android.view.View
import com.galrilin.ofmom.activity.BaseViewBinding2Activity
import com.galrilin.ofmom.databinding.ActivityAvPlayerLayoutBinding
import com.galrilin.ofmom.entity.PersonalStarYogaData
import com.shuyu.aliplay.AliPlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory

class AvPlayerActivity : BaseViewBinding2Activity() {

    private val TAG = AvPlayerActivity::class.java.simpleName
    private lateinit var binding: ActivityAvPlayerLayoutBinding

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityAvPlayerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {

        // Done before setUpLazy and startPlayLogic so this view's player is built on the Ali
        // engine; it is a shared factory setting, not one per view.
        PlayerFactory.setPlayManager(AliPlayerManager::class.java)

        // Throws if the extra is missing or is not a StarYogaData.
        val item = intent.getSerializableExtra("item") as PersonalStarYogaData.StarYogaData
        val url = item.playUrl
        val title = item.shareTitle
        val shareUrl = item.sharePathUrl
        val shareDesc = item.tempShareDesc
        val pic = item.tempSharePic

        val playView = binding.playView
        playView.mTitle = title
        playView.mShareUrl = shareUrl
        playView.mShareDesc = shareDesc
        playView.mSharePic = pic
        playView.setUpLazy(url, false, null, null, title)

        playView.setPlayTag(TAG)

        //音频焦点冲突时是否释放
        playView.setReleaseWhenLossAudio(false)

        //全屏动画
        playView.setShowFullAnimation(false)

        //锁定屏幕
        playView.setLockLand(true)

        // Controls hide after 4500 ms without interaction.
        playView.setDismissControlTime(4500)

        //无网络
        playView.setNeedShowWifiTip(true)

        playView.setAutoFullWithSize(false)

        playView.setSeekRatio(5f)

        // Called after every option above so playback starts with them applied.
        playView.startPlayLogic()

        playView.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {

        // Detached before finishing so no player callback reaches the closing activity.
        binding.playView.setVideoAllCallBack(null)

        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        binding.playView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.playView.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by GSYVideoManager, not only this screen's.
        GSYVideoManager.releaseAllVideos()
    }
}
