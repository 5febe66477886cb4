// Stand-in for the WeChat open SDK's response base; the app uses it only as a type.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
}
