/*
 * Registers this module with the router's component life cycle and, when created, installs the
 * Nima dialog provider and dialog handler into the shared DialogManager singleton; the memory and
 * terminate callbacks do nothing.
 */
package com.ss.nima.router;

import android.content.Context;

import com.ss.router.IComponentLifeCycle;

import app.dialog.DialogManager;
import nimadialog.NimaDialogHandler;
import nimadialog.NimaDialogProvider;

public class NimaComponent implements IComponentLifeCycle {
    @Override
    public String getComponentName() {
        // The name comes from the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onCreate(Context context) {
        DialogManager.getInstance().setDialogProvider(new NimaDialogProvider());
        DialogManager.getInstance().setDialogHandler(new NimaDialogHandler());
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onTerminate() {
    }
}
