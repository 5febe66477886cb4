// Stand-in for NetEase Qiyu customer service (Unicorn): there is no chat service behind it.
// Configuration is accepted and dropped, setUserInfo answers success, the service fragment is a
// plain page with one line of text, openServiceActivity opens nothing, there is no last message and
// unread-count listeners are never called.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class Unicorn {
    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options,
            UnicornImageLoader imageLoader) {
        return true;
    }

    public static void initSdk() {
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static IMMessage queryLastMessage() {
        return null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source,
            ViewGroup container) {
        return ServiceMessageFragment.newInstance(title);
    }
}
