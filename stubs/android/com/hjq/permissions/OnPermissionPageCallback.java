// Stand-in for XXPermissions' settings-page callback: told on return from the settings page whether
// the permissions are now held (see XXPermissions).
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
