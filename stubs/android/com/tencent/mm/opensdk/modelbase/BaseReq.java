// Stand-in for the WeChat open SDK's request base: each request names its type (ConstantsAPI).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
