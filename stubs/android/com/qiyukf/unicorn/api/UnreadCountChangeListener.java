// Stand-in for Qiyu's unread-count listener (never called: there is no chat service).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
