// Stand-in for the NetEase IM SDK's request callback, used by Unicorn.setUserInfo.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
