// Stand-in for Umeng push: the answer to a TagManager call.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean isSuccess, T result);
}
