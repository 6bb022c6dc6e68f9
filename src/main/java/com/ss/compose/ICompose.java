package com.ss.compose;

import android.app.Application;

/**
 * Interface that exposes the initialization of Component
 */
public interface ICompose {
    /**
     * Called to initialize a ICompose instance
     */
    void init(Application application);

    /**
     * Called to initialize a ICompose instance with configuration
     */
    void init(Application application, ComposeConfig composeConfig);
}
