// Stand-in for XXPermissions: request() shows no system dialog; it answers at once from the
// permissions the app already holds (ContextCompat.checkSelfPermission). onGranted(all, true) when
// every one is held, otherwise onGranted(held, false) if some are held, then onDenied(missing).
// startPermissionActivity opens the app's details page in the system settings; with a page
// callback, the held permissions are checked again when the activity next resumes.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        // The second argument here is always false, even for a permission the user has denied for
        // good. The real XXPermissions passes true when a denial is permanent.
        callback.onDenied(denied, false);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, group)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The permissions list is ignored in this stub, which always opens the app's details page. The
     * real XXPermissions chooses the settings page from the permissions it is given.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String permission,
            OnPermissionPageCallback callback) {
        startPermissionActivity(activity, Collections.singletonList(permission), callback);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions,
            OnPermissionPageCallback callback) {
        if (callback != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(
                    new PageReturn(activity, permissions, callback));
        }
        startPermissionActivity(activity, permissions);
    }

    /** Answers the page callback when the activity that opened the settings page resumes. */
    private static final class PageReturn implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final List<String> permissions;
        private final OnPermissionPageCallback callback;

        PageReturn(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
            this.activity = activity;
            this.permissions = permissions == null ? new ArrayList<>() : permissions;
            this.callback = callback;
        }

        @Override
        public void onActivityResumed(Activity resumed) {
            if (resumed != activity) {
                return;
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (isGranted(activity, permissions.toArray(new String[0]))) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
