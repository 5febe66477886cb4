// Stand-in for the Youzan shop SDK's "one-tap authorisation failed" event.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthorizationErrorEvent extends Event {
    public abstract void call(Context context, int code, String message);
}
