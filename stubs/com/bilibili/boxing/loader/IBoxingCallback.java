// Stands in for the Boxing picker library's load callback (com.bilibili:boxing, not served).
package com.bilibili.boxing.loader;

public interface IBoxingCallback {

    void onSuccess();

    /** The load failed; t is its cause, or null when unknown. */
    void onFailure(Throwable t);
}
