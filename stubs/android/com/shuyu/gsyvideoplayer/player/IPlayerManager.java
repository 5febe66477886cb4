// Stand-in for GSYVideoPlayer: the engine that plays a URL for GSYVideoManager and tells it when the
// media is ready or has failed.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {
    /** Opens url and starts playing it as soon as it is ready. */
    void play(Context context, String url, Listener listener);

    void pause();

    void resume();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void release();

    interface Listener {
        void onPrepared();

        void onError(String message);
    }
}
