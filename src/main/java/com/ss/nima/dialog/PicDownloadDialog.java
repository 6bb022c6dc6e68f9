/*
 * Shows a centered, full-screen grid of image URLs in three columns, read from MovieDataStore when
 * show4 is called. In mode 1 a tap selects the image; in any other mode a tap downloads it; a long
 * press selects it in every mode. Selecting stores the URL back in MovieDataStore, copies it to
 * the clipboard, notifies the listener and closes the dialog. The download-all button closes the
 * dialog and starts a download for each URL in the list.
 */
package com.ss.nima.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.BaseApplication;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.BaseFragment;
import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.AlienUtils;
import com.ss.common.util.ClipboardUtils;
import com.ss.common.util.DensityUtil;
import com.ss.nima.R;
import com.ss.nima.module.MovieDataStore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player.PlayerUtils;

public class PicDownloadDialog extends BaseFragment {

    private OnPicSelectListener listener;
    private List<String> picUrls;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private int mode = 0; // 0 download mode, 1 select


    public interface OnPicSelectListener {

        void onPicSelected(String picUrl);
    }

    /**
     * The URLs are read from MovieDataStore here and stored with setPicUrls before show, because
     * initViews hands picUrls to the adapter once the view exists.
     */
    public static void show4(BaseActivity baseActivity, int mode, OnPicSelectListener listener) {

        PicDownloadDialog dlg = new PicDownloadDialog();
        dlg.mode = mode;
        dlg.listener = listener;
        dlg.setPicUrls(MovieDataStore.getInstance().getAllImages());
        dlg.show(baseActivity.getSupportFragmentManager(), PicDownloadDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.nn_pic_download_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void updateWindow() {
        if (getDialog() == null) return;

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        setStyle(DialogFragment.STYLE_NO_FRAME, 0);

        window.setGravity(Gravity.CENTER);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen with a transparent background and no dimming, so only the
        // layout's own views show.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        View closeWindow = view.findViewById(R.id.v_close_window);
        XTextButton downloadAllBtn = view.findViewById(R.id.xb_download_all);
        View closeView = view.findViewById(R.id.v_close);

        closeWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        downloadAllBtn.setOnClickAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The dialog is closed first, then one download call is made for each URL
                // currently in the adapter; an empty list starts none.
                dismissAllowingStateLoss();
                for (String picUrl : adapter.getData()) {
                    AlienUtils.INSTANCE.downloadImage(getBaseActivity(), picUrl);
                }
                return null;
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.nn_layout_download_pic_list_item) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // apply some padding to the first item
                applyItemPadding(helper, recyclerView.getContext());

                ImageView imageView = helper.getView(R.id.iv_download);
                TextView title = helper.getView(R.id.tv_download);

                BaseApplication.getAppManager().loadImage(item, imageView, R.drawable.ic_load_error);

                // The item label follows the mode: the copy string in mode 1, the download string
                // otherwise.
                if (mode == 1) {
                    title.setText(BaseContextApplication.getResourceString(R.string.cmm_copy));
                } else {
                    title.setText(BaseContextApplication.getResourceString(R.string.cmm_download));
                }

            }

        };

        recyclerView.setAdapter(adapter);

        // set up event
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // Quick repeated taps are ignored, so a single tap does not start duplicate
                // downloads; long presses have no such guard.
                if (PlayerUtils.isFastClick()) return;

                String picUrl = (String) adapter.getData().get(position);
                if (mode == 1) {
                    selectPic(picUrl);
                } else {
                    downloadPic(picUrl);
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                String picUrl = (String) adapter.getData().get(position);
                selectPic(picUrl);
                return true;
            }
        });


        adapter.setNewData(picUrls);
    }

    /**
     * Reached from a tap in mode 1 and from any long press. The steps run in this order: store the
     * URL, copy it, notify the listener, close the dialog. The listener therefore runs while the
     * dialog is still showing.
     */
    private void selectPic(String picUrl) {
        // save the image selected
        MovieDataStore.getInstance().setImage(picUrl);
        ClipboardUtils.copyToClipboard(BaseContextApplication.getAppContext(), picUrl);

        if (listener != null) {
            listener.onPicSelected(picUrl);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Unlike selectPic, this leaves the dialog open, so several images can be downloaded one after
     * another.
     */
    private void downloadPic(String picUrl) {
        AlienUtils.INSTANCE.downloadImage(getBaseActivity(), picUrl);
    }

    /**
     * Sets the padding on every bind: the item at adapter position 0 gets 5 dp (converted to
     * pixels by dp2px) on the left, and every other item gets 0. Resetting to 0 matters because a
     * recycled item view keeps whatever padding an earlier bind gave it.
     */
    private void applyItemPadding(BaseViewHolder helper, Context context) {

        int leftDp = 0;

        int position = helper.getAdapterPosition();
        if (position == 0) {
            leftDp = DensityUtil.dp2px(context, 5.0f);
        }
        helper.itemView.setPadding(leftDp, 0, 0, 0);
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
}
