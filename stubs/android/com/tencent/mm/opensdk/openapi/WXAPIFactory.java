// Stand-in for the WeChat open SDK's factory. There is no WeChat app to send to, so every request
// is refused: sendReq returns false.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
