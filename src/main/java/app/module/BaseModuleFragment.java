package app.module;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose modules (getModuleSpecs) are created with it and get its callbacks.
 */
public abstract class BaseModuleFragment extends Fragment {

    public ActivityModuleManager moduleManager;

    public abstract ArrayMap<String, ModuleSpec> getModuleSpecs();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (moduleManager == null) {
            moduleManager = new ActivityModuleManager();
            moduleManager.initModules(savedInstanceState, getActivity(), getModuleSpecs());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        moduleManager.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        moduleManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        moduleManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        moduleManager.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        moduleManager.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        moduleManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        moduleManager.onConfigurationChanged(newConfig);
    }
}
