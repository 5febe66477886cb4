// Stand-in for AndPermission's result action (see AndPermission).
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
