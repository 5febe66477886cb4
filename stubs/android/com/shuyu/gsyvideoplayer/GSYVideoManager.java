// Stand-in for GSYVideoPlayer: plays one video at a time, for the player view that started it, with
// the engine chosen in PlayerFactory, and tells that view when the video is ready or has failed.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.view.View;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager implements IPlayerManager.Listener {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private IPlayerManager player;
    private GSYBaseVideoPlayer listener;
    private String playTag = "";
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops the video and puts its view back to the start. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer view = INSTANCE.listener;
        INSTANCE.listener = null;
        INSTANCE.releaseMediaPlayer();
        if (view != null) view.onCompletion();
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoResume();
    }

    public static boolean isFullState(Activity activity) {
        return fullPlayer(activity) != null;
    }

    /** Closes the activity's full-screen player, handing playback back to the player it came from. */
    public static boolean backFromWindowFull(Activity activity) {
        GSYBaseVideoPlayer full = fullPlayer(activity);
        if (full == null) return false;
        full.clearFullscreenLayout();
        return true;
    }

    private static GSYBaseVideoPlayer fullPlayer(Activity activity) {
        View view = activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        return view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** Plays url for view; whatever played before stops and its view goes back to the start. */
    public void prepare(GSYBaseVideoPlayer view, String url, String tag, int position) {
        GSYBaseVideoPlayer previous = listener;
        listener = view;
        releaseMediaPlayer();
        if (previous != null && previous != view) previous.onCompletion();
        playTag = tag;
        playPosition = position;
        player = PlayerFactory.getPlayManager();
        if (player == null) onError("no play manager set in PlayerFactory");
        else player.play(view.getContext(), url, this);
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /** Sends what follows of the current video to another view (full screen and back). */
    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void resume() {
        if (player != null) player.resume();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    private void releaseMediaPlayer() {
        if (player != null) player.release();
        player = null;
        playTag = "";
        playPosition = -1;
    }

    @Override
    public void onPrepared() {
        if (listener != null) listener.onPrepared();
    }

    @Override
    public void onError(String message) {
        if (listener != null) listener.onError(message);
    }
}
