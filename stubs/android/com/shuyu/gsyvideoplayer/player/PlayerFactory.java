// Stand-in for GSYVideoPlayer: chooses the engine class the players use. There is no built-in
// engine here (the library's default needs native ijkplayer), so one must be set.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }

    /** A new engine of the chosen class, or null when none is set. */
    public static IPlayerManager getPlayManager() {
        if (playManager == null) return null;
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
