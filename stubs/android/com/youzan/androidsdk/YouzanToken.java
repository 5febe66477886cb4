// Stand-in for the Youzan shop SDK's login token (see YouzanSDK.yzlogin).
package com.youzan.androidsdk;

public class YouzanToken {
    private final String yzOpenId;

    public YouzanToken(String yzOpenId) {
        this.yzOpenId = yzOpenId;
    }

    public String getYzOpenId() {
        return yzOpenId;
    }
}
