// Stand-in for the Youzan shop SDK's login callback (see YouzanSDK.yzlogin).
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String message);
}
