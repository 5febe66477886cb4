// Stand-in for the WeChat open SDK's API handle (see WXAPIFactory).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);
}
