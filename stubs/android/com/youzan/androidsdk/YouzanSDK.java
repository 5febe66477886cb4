// Stand-in for the Youzan shop SDK. There is no shop service: init and logout keep nothing, and
// yzlogin answers at once with a token that carries the open id it was given.
package com.youzan.androidsdk;

import android.content.Context;

import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

public final class YouzanSDK {
    private YouzanSDK() {
    }

    public static void init(Context context, String clientId, String appKey,
            YouZanSDKX5Adapter adapter) {
    }

    public static void userLogout(Context context) {
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName,
            String gender, YzLoginCallback callback) {
        callback.onSuccess(new YouzanToken(openUserId));
    }
}
