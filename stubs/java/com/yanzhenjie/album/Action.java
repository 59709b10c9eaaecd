// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): a result callback.
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
