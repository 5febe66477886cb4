// Stand-in for AndPermission's runtime option: builds a permission request or a settings request
// (see AndPermission).
package com.yanzhenjie.permission.runtime.option;

import android.app.Activity;

import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

public class RuntimeOption {
    private final Activity activity;

    public RuntimeOption(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String[]... groups) {
        return new PermissionRequest(activity, groups);
    }

    public SettingRequest setting() {
        return new SettingRequest(activity);
    }
}
