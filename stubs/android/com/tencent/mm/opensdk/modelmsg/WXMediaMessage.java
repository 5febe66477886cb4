// Stand-in for the WeChat open SDK's media message; the app reads only its extra text.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
}
