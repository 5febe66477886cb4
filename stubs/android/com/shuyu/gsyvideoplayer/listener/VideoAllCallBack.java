// Stand-in for GSYVideoPlayer: told how a player's playback goes; objects are the title and the
// player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
