// Stand-in for GSYVideoPlayer's aliplay module: the engine that plays through the Aliyun player.
package com.shuyu.aliplay;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class AliPlayerManager implements IPlayerManager {
    private AliPlayer player;
    private long position;

    @Override
    public void play(Context context, String url, Listener listener) {
        player = AliPlayerFactory.createAliPlayer(context);
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        player.setOnPreparedListener(() -> {
            player.start();
            listener.onPrepared();
        });
        player.setOnErrorListener(error -> listener.onError(error.getMsg()));
        player.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition) position = info.getExtraValue();
        });
        player.prepare();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.start();
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
        player.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void release() {
        player.release();
    }
}
