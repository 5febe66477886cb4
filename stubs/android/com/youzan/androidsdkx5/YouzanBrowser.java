// Stand-in for the Youzan shop SDK's browser: an X5 WebView that loads pages like any other. It
// never fires page events by itself; it keeps the subscribed ones, and a test or run can take them
// from getSubscribedEvents() and call them. sync and receiveFile have no shop session or pending
// file request to act on.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private final List<Event> events = new ArrayList<>();

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    public List<Event> getSubscribedEvents() {
        return new ArrayList<>(events);
    }

    public void sync(YouzanToken token) {
    }

    public void receiveFile(int requestCode, Intent data) {
    }

    /** Goes back one page if there is one; false when there is none. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
