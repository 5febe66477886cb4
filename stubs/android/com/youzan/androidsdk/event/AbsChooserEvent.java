// Stand-in for the Youzan shop SDK's "page wants a file picked" event.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent extends Event {
    public abstract void call(Context context, Intent intent, int requestCode);
}
