// Stand-in for Qiyu's event callback; the app uses it only as a type.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
}
