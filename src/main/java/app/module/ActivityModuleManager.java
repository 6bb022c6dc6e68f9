package app.module;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;

/**
 * Holds a host's modules and forwards the host's callbacks to each, in the order of the map.
 */
public class ActivityModuleManager {

    private final ArrayMap<String, ModuleSpec> modules = new ArrayMap<>();

    /**
     * A null map means the host has no modules.
     */
    public void initModules(Bundle savedInstanceState, Activity activity, ArrayMap<String, ModuleSpec> specs) {
        if (specs == null) {
            return;
        }
        modules.putAll(specs);
        for (ModuleSpec module : modules.values()) {
            module.onCreate(activity, savedInstanceState);
        }
    }

    public void onStart() {
        for (ModuleSpec module : modules.values()) {
            module.onStart();
        }
    }

    public void onResume() {
        for (ModuleSpec module : modules.values()) {
            module.onResume();
        }
    }

    public void onPause() {
        for (ModuleSpec module : modules.values()) {
            module.onPause();
        }
    }

    public void onStop() {
        for (ModuleSpec module : modules.values()) {
            module.onStop();
        }
    }

    public void onDestroy() {
        for (ModuleSpec module : modules.values()) {
            module.onDestroy();
        }
        modules.clear();
    }

    public void onNewIntent(Intent intent) {
        for (ModuleSpec module : modules.values()) {
            module.onNewIntent(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ModuleSpec module : modules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (ModuleSpec module : modules.values()) {
            module.onConfigurationChanged(newConfig);
        }
    }
}
