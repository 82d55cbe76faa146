/*
 * ApiClient delivers each request's decoded reply or its failure here, on the main thread.
 */
package com.zh.pocket.api;

public interface RequestCallback<T> {
    void onSuccess(T t);

    void onFailure(Throwable throwable);
}
