// Stand-in for AndPermission: shows no system dialog; a runtime request answers at once from the
// permissions the activity already holds (ContextCompat.checkSelfPermission), and setting() opens
// the app's details page in the system settings.
package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.option.Option;

public final class AndPermission {
    private AndPermission() {
    }

    public static Option with(Activity activity) {
        return new Option(activity);
    }
}
