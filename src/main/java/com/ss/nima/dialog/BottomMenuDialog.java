/*
 * Shows a sheet anchored to the bottom of the screen, as tall as the screen, with a four-column
 * grid of page actions, and reports the tapped action's title to a caller-supplied listener before
 * closing. The static show3 factory removes any earlier instance under the same tag, stores the
 * two media URLs and the listener on the new instance, and adds it in a transaction that tolerates
 * state loss. onViewCreated binds the layout, wires the grid and its click handling, then builds
 * the items, whose optional entries depend on the stored URLs. onStart then sizes, places and dims
 * the window.
 */
package com.ss.nima.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.BaseFragment;
import com.ss.common.util.AlienUtils;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.StringUtils;
import com.ss.nima.R;
import com.ss.nima.module.about.adapter.HtmlOptionAdapter;
import com.ss.nima.module.about.bean.ItemMenuEntity;
import com.ss.nima.widget.NimaLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CloseWindowBinding;

public class BottomMenuDialog extends BaseFragment {
    public final static String TAG = BottomMenuDialog.class.getSimpleName();

    private CloseWindowBinding binding;
    private HtmlOptionAdapter adapter;
    private OnMenuItemSelectListener listener;
    private BaseActivity activity2;
    private String videoUrl;
    private String audioUrl;

    /**
     * An existing instance under TAG is removed unless it is already being removed, so repeated
     * calls leave a single sheet. Both commits tolerate state loss, so this can run after the host
     * has saved its state. The URLs and listener are assigned before the fragment is added, so
     * they are set by the time buildMenuItems reads them.
     */
    public static BottomMenuDialog show3(FragmentManager fm, String videoUrl, String audioUrl, OnMenuItemSelectListener listener) {

        Fragment prev = fm.findFragmentByTag(TAG);

        if (prev != null && !prev.isRemoving()) {
            fm.beginTransaction().remove(prev).commitAllowingStateLoss();
        }

        BottomMenuDialog dlg = new BottomMenuDialog();
        dlg.videoUrl = videoUrl;
        dlg.audioUrl = audioUrl;
        dlg.listener = listener;

        dlg.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseNonoFullScreenFix);

        Bundle args = new Bundle();

        dlg.setArguments(args);

        fm.beginTransaction()
                .add(dlg, TAG)
                .commitAllowingStateLoss();

        return dlg;
    }

    /**
     * Receives the text of the tapped item, which is the resolved string resource shown in the
     * grid, so callers must compare it against those same strings.
     */
    public interface OnMenuItemSelectListener {

        void onMenuItemSelected(String title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nn_include_big_treasure_list_page;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding has to exist before initList, which reads its close view and recycler view.
        binding = CloseWindowBinding.bind(view);

        readArguments();

        activity2 = getBaseActivity();

        // do the setup
        initList(view);
        // Must follow initList, because it pushes the items into the adapter created there; in the
        // reverse order the adapter would still be null.
        buildMenuItems();
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through the state-loss variant, so closing after the host has saved
        // its state does not throw.
        dismissAllowingStateLoss();
    }

    @SuppressLint("RtlHardcoded")
    private void updateWindow() {
        if (getDialog() == null) return;

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // set the background and size
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses the screen height from getDialogHeight when it is positive and falls back to
        // wrap-content otherwise; with full width and bottom gravity, the sheet then spans the
        // screen upward from the bottom edge.
        windowParams.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.dimAmount = 0.6f;
        window.getAttributes().windowAnimations = R.style.dialogAnim;
        window.setAttributes(windowParams);
    }

    public int getDialogHeight() {
        return DensityUtil.getScreenHeight(getBaseActivity());
    }


    private void initList(View rootView) {
        binding.vCloseWindow.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // setup the adapter
        LinearLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HtmlOptionAdapter();
        adapter.setLoadMoreView(new NimaLoadMoreView());

        binding.recyclerView.setAdapter(adapter);

        // setup the click event
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the dialog's own adapter field. The listener fires only
                // when both it and the item are non-null, but the sheet closes on every tap.
                ItemMenuEntity item = (ItemMenuEntity) BottomMenuDialog.this.adapter.getItem(position);
                if (listener != null) {
                    if (item != null) {
                        listener.onMenuItemSelected(item.text);
                    }
                }
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Eight fixed actions come first, then the optional media actions, and the m3u8 download entry
     * is always last. For example, with an empty audioUrl and a non-m3u8 videoUrl the list has 8 +
     * 3 + 1 = 12 items; an m3u8 videoUrl drops the download-video entry, giving 11.
     */
    private void buildMenuItems() {
        List<ItemMenuEntity> items = new ArrayList<>();
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_mark_history), R.mipmap.ic_bookmark_white_24dp));
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_mark_add_link), R.drawable.ic_mark_book));
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_refresh), R.mipmap.ic_refresh_white_24dp));

        items.add(new ItemMenuEntity(getResources().getString(R.string.cmm_copy), R.mipmap.ic_content_copy_white_24dp));
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_download_pics), R.drawable.ic_image));
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_clear_cache), R.mipmap.ic_clear_white_24dp));
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_user_agent), R.drawable.ic_toggle_white));

        items.add(new ItemMenuEntity(getResources().getString(R.string.cmm_setting), R.mipmap.ic_settings_white_24dp));

        if (StringUtils.isNotEmpty(audioUrl)) {
            items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_download_mp3), R.drawable.ic_download_white));
        }

        if (StringUtils.isNotEmpty(videoUrl)) {
            // Direct video download is offered only for URLs that are not m3u8, while share and
            // play appear for any non-empty video URL.
            if (!AlienUtils.INSTANCE.isM3u8Url(videoUrl)) {
                items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_download_video), R.drawable.ic_save));
            }
            items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_share_video), R.mipmap.ic_content_copy_white_24dp));
            items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_play_video), R.mipmap.ic_play_arrow_white_24dp));
        }
        items.add(new ItemMenuEntity(getResources().getString(R.string.bottom_menu_download_m3u8), R.mipmap.ic_file_download_white_24dp));

        adapter.setNewData(items);
    }

    private void readArguments() {
        Bundle args = getArguments();

    }
}
