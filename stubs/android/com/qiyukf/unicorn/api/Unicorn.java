// Stand-in for NetEase Qiyu customer service (Unicorn): there is no chat service behind it.
// Configuration is accepted and dropped, setUserInfo answers success, the service fragment is a
// plain page with one line of text, openServiceActivity opens nothing (it keeps the title and source
// for a run or a test to read), there is no last message and unread-count listeners are never called.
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

    private static String openedTitle;
    private static ConsultSource openedSource;

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedTitle = title;
        openedSource = source;
    }

    /** For a run or a test: the title of the last chat opened, or null. */
    public static String getOpenedTitle() {
        return openedTitle;
    }

    /** For a run or a test: the source of the last chat opened, or null. */
    public static ConsultSource getOpenedSource() {
        return openedSource;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source,
            ViewGroup container) {
        return ServiceMessageFragment.newInstance(title);
    }
}
