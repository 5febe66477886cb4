// Stand-in for the NetEase IM SDK's chat message, as returned by Unicorn.queryLastMessage.
package com.qiyukf.nimlib.sdk.msg.model;

public interface IMMessage {
    String getContent();
}
