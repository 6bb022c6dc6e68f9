package com.ss.router;

import android.content.Context;

public interface IComponentLifeCycle {
    String getComponentName();

    int getPriority();

    void onCreate(Context context);

    void onLowMemory();

    void onTrimMemory(int level);

    void onTerminate();
}
