// Stand-in for Umeng's common SDK set-up: there is no Umeng service, so it only remembers that it
// was set up.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static synchronized boolean isInit() {
        return initialized;
    }
}
