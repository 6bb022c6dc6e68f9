/*
 * Shows a full-width bottom sheet of five playback speeds in a three-column grid, dims the content
 * behind it, and reports the speed the user taps. showChooser swaps out any sheet already attached
 * under TAG, seeds the current speed and listener, then adds the fragment. onStart shapes the
 * window and onViewCreated fills the grid. Picking a different speed refreshes the highlight,
 * calls the listener and dismisses the sheet; a configuration change dismisses it as well.
 */
package player.dialog;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.common.BaseFragment;
import com.ss.nima.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedPortraitDialog extends BaseFragment {

    /**
     * Tag that showChooser uses to find and replace an earlier sheet.
     */
    public static final String TAG = SpeedPortraitDialog.class.getSimpleName();

    public RecyclerView recyclerView;

    /**
     * Speed drawn as selected; showChooser sets it directly on the new instance before adding it.
     */
    public Float selectedSpeed;
    public List<Float> speeds;
    public BaseQuickAdapter<Float, BaseViewHolder> adapter;
    public OnSpeedSelectedListener listener;

    public SpeedPortraitDialog() { }


    public static void showChooser(Float speed, OnSpeedSelectedListener listener) {
        FragmentManager manager = ActivityTracker.getCurrentFragmentManager();
        // If no FragmentManager is current, the sheet is never shown and the listener is never
        // called.
        if (manager == null) { return; }

        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null && !fragment.isRemoving()) {    //Fragment 存在 则移除掉
            // commitAllowingStateLoss lets both the removal and the add go through even after the
            // activity's state is saved.
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        SpeedPortraitDialog videoChooseDialog = new SpeedPortraitDialog();
        videoChooseDialog.selectedSpeed = speed;
        videoChooseDialog.listener = listener;
        manager.beginTransaction().add(videoChooseDialog, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the sheet.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        setupList();
    }

    public final void setupWindow() {
        // The window is kept non-focusable only while the immersive flags are set, then made
        // focusable again.
        getDialog().getWindow().setFlags(FLAG_NOT_FOCUSABLE,
                FLAG_NOT_FOCUSABLE);
        // Keeps the status and navigation bars hidden; with IMMERSIVE_STICKY a swipe reveals them
        // only briefly.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getDialog().getWindow().clearFlags(FLAG_NOT_FOCUSABLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            setStyle(STYLE_NO_FRAME, 0);
            window.getAttributes().windowAnimations = R.style.dialogAnim;

            // Gravity.BOTTOM together with full width and wrap-content height makes the window a
            // sheet along the bottom edge.
            window.setGravity(Gravity.BOTTOM);

            // Color 0 has zero alpha, so the window itself draws no background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // At 0.3 the content behind is partly darkened while the sheet is up.
            layoutParams.dimAmount = 0.3f;     //背景灰度
            window.setAttributes(layoutParams);
        }
    }

    public final void setupList() {
        // Three columns place the five speeds as a row of three over a row of two.
        GridLayoutManager layoutManger = new GridLayoutManager(getBaseActivity(), 3);
        recyclerView.setLayoutManager(layoutManger);

        // These five values are the only speeds offered, rebuilt whenever the view is created.
        speeds = new ArrayList<>();
        speeds.add(0.5f);
        speeds.add(0.75f);
        speeds.add(1.0f);
        speeds.add(1.5f);
        speeds.add(2.0f);

        setupAdapter(R.layout.nn_liveroom_videomodel_dialog_item_portrait, speeds);
        selectSpeed(selectedSpeed);
    }

    public final void selectSpeed(Float speed) {
        // Null or an unchanged speed returns early, so re-tapping the current speed neither
        // notifies nor dismisses.
        if (speed == null || speed.equals(selectedSpeed)) {
            return;
        }
        selectedSpeed = speed;
        // Rebinds all rows so the highlight moves before the listener runs and the sheet closes.
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSpeedSelected(selectedSpeed);
        }
        dismissAllowingStateLoss();
    }

    // 设置适配器
    public void setupAdapter(int itemLayoutRes, List<Float> data) {
        // Click positions are looked up in speeds, so it must be the same list handed to the
        // adapter.
        this.speeds = data;
        adapter = new BaseQuickAdapter<Float, com.chad.library.adapter.base.BaseViewHolder>(itemLayoutRes) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Float modelData) {
                TextView textView = (TextView) baseViewHolder.itemView;
                // A label reads as the float plus x, for example 0.75x or 2.0x.
                textView.setText(modelData + "x");
                // The row whose value equals selectedSpeed gets the selected view state, and all
                // other rows are cleared.
                textView.setSelected(modelData.equals(selectedSpeed));
            }
        };

        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectSpeed(speeds.get(position));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Called once per change with the new speed, before dismissal.
     */
    public interface OnSpeedSelectedListener {
        public void onSpeedSelected(Float selectedSpeed);
    }

    @Override
    public int getLayoutId() {
        // onViewCreated expects R.id.recyclerView inside this layout.
        return R.layout.nn_video_player_speed_portrait;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
