// Stand-in for Umeng push: there is no push service. register gives the device a token of its
// own (made once, kept while the process lives); tags are kept by the TagManager; the app-start
// report is dropped.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final TagManager tagManager = new TagManager();
    private String deviceToken;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        String token;
        synchronized (this) {
            if (deviceToken == null) {
                deviceToken = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            }
            token = deviceToken;
        }
        callback.onSuccess(token);
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
