// Stand-in for Qiyu's message service: there is no chat to send to, so messages are dropped.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

public final class MessageService {
    private MessageService() {
    }

    public static void sendProductMessage(ProductDetail detail) {
    }
}
