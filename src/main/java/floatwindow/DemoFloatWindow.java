package floatwindow;

import android.view.View;

import com.ss.nima.R;

public class DemoFloatWindow extends FloatWindowController {
    @Override
    public boolean canShow() {
        // Always true, so this window is shown on every resumed activity.
        return true;
    }

    @Override
    public void onDestroyWindow() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.nn_float_window_demo2;
    }

    @Override
    public void onWindowCreated(View view) {

    }
}
