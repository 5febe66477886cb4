// Stand-in for AndPermission's permission groups: the Android permission strings the app asks for.
package com.yanzhenjie.permission.runtime;

public final class Permission {
    public static final class Group {
        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
