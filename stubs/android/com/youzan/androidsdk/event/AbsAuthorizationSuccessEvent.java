// Stand-in for the Youzan shop SDK's "one-tap authorisation succeeded" event.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthorizationSuccessEvent extends Event {
    public abstract void call(Context context);
}
