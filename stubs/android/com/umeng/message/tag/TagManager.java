// Stand-in for Umeng push tags: there is no push service, so the device's tags are kept here, in
// memory; add and delete change them and answer the callback at once.
package com.umeng.message.tag;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TagManager {
    private static final int MAX_TAGS = 1024;
    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(UPushTagCallback<ITagManager.Result> callback, String... added) {
        synchronized (tags) {
            tags.addAll(Arrays.asList(added));
        }
        answer(callback);
    }

    public void deleteTags(UPushTagCallback<ITagManager.Result> callback, String... deleted) {
        synchronized (tags) {
            tags.removeAll(Arrays.asList(deleted));
        }
        answer(callback);
    }

    private void answer(UPushTagCallback<ITagManager.Result> callback) {
        ITagManager.Result result = new ITagManager.Result();
        synchronized (tags) {
            result.remain = MAX_TAGS - tags.size();
        }
        if (callback != null) {
            callback.onMessage(true, result);
        }
    }
}
