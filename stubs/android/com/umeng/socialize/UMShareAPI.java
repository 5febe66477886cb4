// Stand-in for Umeng's sign-in API. There is no WeChat, QQ or Weibo to sign in with: a run or a
// test hands it an account with setAccount(platform, map of uid, name, gender, iconurl).
// getPlatformInfo then answers onStart and onComplete with a copy of that map; for a platform with
// no account it answers onStart and onCancel. An account stays until setAccount(platform, null).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Sets the account that sign-in with this platform returns; null removes it. */
    public static synchronized void setAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            accounts.remove(platform);
        } else {
            accounts.put(platform, new HashMap<>(account));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = accounts.get(platform);
            account = account == null ? null : new HashMap<>(account);
        }
        listener.onStart(platform);
        if (account != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, account);
        } else {
            listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
