/*
 * List adapter that gives each bound row its own AliPlayer for the item's play url. On every bind
 * the player kept in the row's itemView tag is released, and a new one is created, stored there,
 * given the url and listeners, then prepared. Once prepared it starts playing by itself, and it
 * stops on error or at the end. The state, info and loading listeners only log or do nothing.
 */
package com.galrilin.ofmom.activity.home.player

import android.widget.TextView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.YogaItem
import com.galrilin.ofmom.utils.LogUtil

/**
 * @Package com.galrilin.ofmom.activity.home.player
 **/
class YogaAdapter : OFAdapter<YogaItem>(R.layout.yoga_player_list_item) {

    private val TAG = YogaAdapter::class.java.simpleName

    override fun convert(helper: BaseViewHolder, item: YogaItem?) {

        val title = helper.getView<TextView>(R.id.yoga_player_list_item_title)

        (helper.itemView.tag as? AliPlayer)?.release()
        // Kept in itemView.tag so the next bind of this recycled row can release it, so a row
        // never holds two players.
        val player = AliPlayerFactory.createAliPlayer(this@YogaAdapter.mContext)
        helper.itemView.tag = player
        val urlSource = UrlSource()
        // A null item leaves the uri null.
        urlSource.uri = item?.playurl
        player.dataSource = urlSource

        title.text = item?.title

        player.setOnStateChangedListener {
            when(it) {
                IPlayer.idle -> {

                }
                IPlayer.initalized -> {
                    LogUtil.e(TAG, "OnStateChanged: initalized")
                }
                IPlayer.prepared -> {
                    LogUtil.e(TAG, "OnStateChanged: prepared")
                }
                IPlayer.started -> {
                    LogUtil.e(TAG, "OnStateChanged: started")
                }
                IPlayer.paused -> {
                    LogUtil.e(TAG, "OnStateChanged: paused")
                }
                IPlayer.stopped -> {
                    LogUtil.e(TAG, "OnStateChanged: stopped")
                }
                IPlayer.error -> {
                    LogUtil.e(TAG, "OnStateChanged: error")
                }
                IPlayer.completion -> {

                }
            }
        }

        // Stops on any error; the player stays in the tag until the row is rebound.
        player.setOnErrorListener {
            val msg = it.msg
            player.stop()
        }

        // Playback starts as soon as preparation ends, so every bound row begins playing without a
        // tap.
        player.setOnPreparedListener {
            val duration = player.duration
            LogUtil.e(TAG,"OnPrepared:  $duration")

            player.start()
        }

        // Stops at the end without releasing; release happens on the next bind of this row.
        player.setOnCompletionListener {
            player.stop()
        }

        player.setOnInfoListener {
            val code = it.code
            val extraMsg = it.extraMsg
            val extraValue = it.extraValue

            val value = InfoCode.CurrentPosition.value
            // Logs the fixed CurrentPosition enum value on every info event, not the received
            // code.
            LogUtil.e(TAG,"OnInfo:  $value")
        }

        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {

            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {

            }

            override fun onLoadingEnd() {

            }
        })

        // Called last so all listeners, including the one that starts playback, are set before
        // preparation can finish.
        player.prepare()
    }
}
