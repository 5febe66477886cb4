// Stand-in for Umeng's WeChat callback activity. No WeChat app calls it: a run or test that opens
// it with a "messageExt" extra (the text WeChat attaches to a shared message) has that text handed
// to onReq as a show-message request; then it closes. onReq and onResp do nothing here; the app's
// subclass adds to them.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String ext = getIntent() == null ? null : getIntent().getStringExtra("messageExt");
        if (ext != null) {
            ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
            req.message = new WXMediaMessage();
            req.message.messageExt = ext;
            onReq(req);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
