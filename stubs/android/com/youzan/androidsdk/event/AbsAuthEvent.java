// Stand-in for the Youzan shop SDK's "page needs the user's login" event.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent extends Event {
    public abstract void call(Context context, boolean needLogin);
}
