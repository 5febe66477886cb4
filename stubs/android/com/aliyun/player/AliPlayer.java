// Stand-in for the Aliyun player SDK: a player that decodes nothing. It takes a URL, goes through
// the SDK's states (initalized, prepared, started, paused, stopped, error) on the main thread and
// reports them, with the play position (counted by the clock) every second while started. The
// duration is unknown (0), so playback never completes by itself.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable positionTick = new Runnable() {
        @Override
        public void run() {
            if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position(), null));
            handler.postDelayed(this, 1000);
        }
    };
    private UrlSource dataSource;
    private int state = idle;
    private long playedMs;
    private long startedAt;
    private OnStateChangedListener stateListener;
    private OnErrorListener errorListener;
    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnLoadingStatusListener loadingListener;

    AliPlayer() {
    }

    public void setDataSource(UrlSource dataSource) {
        this.dataSource = dataSource;
        setState(initalized);
    }

    public UrlSource getDataSource() {
        return dataSource;
    }

    public void prepare() {
        if (dataSource == null || TextUtils.isEmpty(dataSource.getUri())) {
            setState(error);
            if (errorListener != null) errorListener.onError(new ErrorInfo("no data source"));
            return;
        }
        if (loadingListener != null) loadingListener.onLoadingBegin();
        handler.post(() -> {
            if (state != initalized && state != stopped) return;
            playedMs = 0;
            setState(prepared);
            if (loadingListener != null) loadingListener.onLoadingEnd();
            if (preparedListener != null) preparedListener.onPrepared();
        });
    }

    public void start() {
        if (state != prepared && state != paused) return;
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        handler.removeCallbacks(positionTick);
        handler.post(positionTick);
    }

    public void pause() {
        if (state != started) return;
        playedMs = position();
        handler.removeCallbacks(positionTick);
        setState(paused);
    }

    public void stop() {
        if (state == idle || state == stopped) return;
        playedMs = position();
        handler.removeCallbacks(positionTick);
        setState(stopped);
    }

    public void seekTo(long position) {
        playedMs = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
    }

    /** Stops for good: no listener hears from this player afterwards. */
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        state = idle;
        stateListener = null;
        errorListener = null;
        preparedListener = null;
        infoListener = null;
        loadingListener = null;
    }

    /** Nothing is decoded, so the length of the media is not known. */
    public long getDuration() {
        return 0;
    }

    private long position() {
        return state == started ? playedMs + SystemClock.uptimeMillis() - startedAt : playedMs;
    }

    private void setState(int newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Playback never completes (the duration is unknown), so this listener is never called. */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingListener = listener;
    }
}
