// Stand-in for the Youzan shop SDK's URL check: true when the address is on youzan.com.
package com.youzan.androidsdk.tool;

import android.net.Uri;

public final class WebUtil {
    private WebUtil() {
    }

    public static boolean isYouzanPage(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equals("youzan.com") || host.endsWith(".youzan.com"));
    }
}
