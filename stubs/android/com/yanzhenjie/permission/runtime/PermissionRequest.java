// Stand-in for AndPermission's runtime request: start() answers from the permissions the activity
// holds: onGranted with all of them when every one is held, otherwise onDenied with those missing.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(Activity activity, String[]... groups) {
        this.activity = activity;
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
