/*
 * Base activity that relays its lifecycle, result, intent and key callbacks to two collaborators:
 * a lazily created ActivityCallbackDispatcher and an ActivityModuleManager. The manager is built
 * once in onCreate from the subclass's createModules() map. Most callbacks call super first, then
 * the dispatcher, then the manager when it exists, but onCreate and onConfigurationChanged reach
 * only the manager. The activity is registered on the default EventBus between onCreate and
 * onDestroy, and keeps created, resumed and finished flags that other code can poll.
 */
package com.ss.base.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import app.module.ActivityCallbackDispatcher;
import app.module.ActivityModuleManager;
import app.module.ModuleSpec;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseModuleActivity extends AppCompatActivity {

    /**
     * Stays null until the first onCreate, which is why every forwarding callback checks it.
     */
    public ActivityModuleManager moduleImpl;

    /**
     * Called at most once per manager, from onCreate; its map goes to initModules together with
     * the saved state.
     */
    public abstract ArrayMap<String, ModuleSpec> createModules();

    public ActivityCallbackDispatcher lifecycleHelper;

    public boolean created = false;
    public boolean resumed = false;

    @Override
    public void finish() {
        super.finish();
        // Set only after super.finish() returns, and never reset.
        finished = true;
    }

    public boolean finished = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getHelper().onActivityResult(requestCode, resultCode, data);

        if (moduleImpl != null) {
            moduleImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (moduleImpl != null) {
            moduleImpl.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        created = true;
        // A manager already held in this public field is kept, so createModules() is skipped.
        if (moduleImpl == null) {
            long start = System.currentTimeMillis();
            moduleImpl = new ActivityModuleManager();
            moduleImpl.initModules(savedInstanceState, this, createModules());
            // Logs how many milliseconds module set-up took.
            Log.v("ModuleActivityImpl",
                    "init use time = " + (System.currentTimeMillis() - start));
        }
    }

    @Override
    public void onDestroy() {
        // The flag is cleared and the EventBus registration removed before super.onDestroy(), so
        // no later post reaches the activity while it is torn down.
        created = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        getHelper().onDestroy();
        if (moduleImpl != null) {
            moduleImpl.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the dispatcher consumes the key, the activity's default key handling is skipped.
        if (dispatchKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getHelper().onNewIntent(intent);
        if (moduleImpl != null) {
            moduleImpl.onNewIntent(intent);
        }
    }

    @Override
    public void onPause() {
        // The flag changes before super, so anything super triggers already sees the paused state.
        resumed = false;
        super.onPause();
        getHelper().onPause();
        if (moduleImpl != null) {
            moduleImpl.onPause();
        }
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        getHelper().onResume();
        if (moduleImpl != null) {
            moduleImpl.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getHelper().onStart();
        if (moduleImpl != null) {
            moduleImpl.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getHelper().onStop();
        if (moduleImpl != null) {
            moduleImpl.onStop();
        }
    }

    /**
     * Created on first use, so a callback that comes before onCreate still gets a dispatcher; not
     * synchronized.
     */
    public ActivityCallbackDispatcher getHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new ActivityCallbackDispatcher();
        }
        return lifecycleHelper;
    }

    /**
     * Overloads Activity.dispatchKeyEvent(KeyEvent) rather than overriding it; final, so
     * subclasses cannot change how onKeyDown reaches the dispatcher.
     */
    public final boolean dispatchKeyEvent(int keyCOde, KeyEvent event){
        return this.getHelper().dispatchKeyDown(keyCOde, event);
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isActivityResumed() {
        return resumed;
    }
}
