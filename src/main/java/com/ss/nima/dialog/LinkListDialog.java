/*
 * Shows the saved links from HtmlViewModel in a vertical list, in a sheet anchored to the bottom
 * of the screen and as tall as the screen. A tap hands the chosen LinkEntity to the caller's
 * listener and closes the dialog. A long press opens a confirmation dialog; its OK button deletes
 * the entry through the view model and then drops the matching row through removeLink. show2
 * removes any earlier instance under the same tag before adding the new one, and onStart sizes and
 * places the window each time the dialog starts.
 */
package com.ss.nima.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.BaseApplication;
import com.ss.base.common.BaseFragment;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.FontTextUtils;
import com.ss.common.util.PathUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.viewmodel.HtmlViewModel;
import com.ss.nima.widget.NimaLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CloseWindowBinding;
import ui.dialog.ConfirmDialog;

public class LinkListDialog extends BaseFragment {
    public final static String TAG = LinkListDialog.class.getSimpleName();

    private CloseWindowBinding binding;
    private BaseQuickAdapter<LinkEntity, BaseViewHolder> adapter;
    private OnLinkSelectListener listener;
    private HtmlViewModel viewModel;

    /**
     * An existing instance under TAG is removed unless it is already leaving, then the new one is
     * added. Both commits tolerate state loss, so this can be called after the host has saved its
     * state.
     */
    public static LinkListDialog show2(FragmentManager fm, OnLinkSelectListener listener) {
        Fragment prev = fm.findFragmentByTag(TAG);

        if (prev != null && !prev.isRemoving()) {
            fm.beginTransaction().remove(prev).commitAllowingStateLoss();
        }

        LinkListDialog dlg = new LinkListDialog();
        dlg.listener = listener;
        dlg.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseNonoFullScreenFix);

        Bundle args = new Bundle();

        dlg.setArguments(args);

        fm.beginTransaction()
                .add(dlg, TAG)
                .commitAllowingStateLoss();

        return dlg;
    }

    public interface OnLinkSelectListener {

        void onLinkSelected(LinkEntity linkEntity);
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


        binding = CloseWindowBinding.bind(view);
        // Scoped to this fragment, and created before initViews, which loads the links from it
        // right away.
        viewModel = new ViewModelProvider(this).get(HtmlViewModel.class);

        // do the setup
        initViews(view);
    }

    @Override
    public void dismiss() {
        // Always closes with state loss allowed, so a dismiss after the host has saved its state
        // does not throw.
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
        // The screen height is used when it is positive, otherwise wrap-content; with bottom
        // gravity the list then spans the screen upward from the bottom edge.
        windowParams.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.dimAmount = 0.6f;
        window.getAttributes().windowAnimations = R.style.dialogAnim;
        window.setAttributes(windowParams);
    }

    public int getDialogHeight() {
        return DensityUtil.getScreenHeight(getBaseActivity());
    }


    private void initViews(View rootView) {
        binding.vCloseWindow.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // setup the adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        (adapter = new BaseQuickAdapter<LinkEntity, BaseViewHolder>(R.layout.nn_link_love_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, LinkEntity item) {
                // The entry name is passed as both arguments to formatTitle. The icon is looked up
                // for the file path that PathUtils.getDownloadFile gives for the link, and
                // nn_icon_net is also passed to the loader.
                helper.setText(R.id.tv_title, FontTextUtils.formatTitle(item.name, item.name));

                helper.setText(R.id.tv_link, FontTextUtils.formatLink(item.link));
                helper.addOnClickListener(R.id.iv_copy);

                BaseApplication.getAppManager().loadIcon(PathUtils.getDownloadFile(item.link), helper.getView(R.id.iv_icon), R.drawable.nn_icon_net);
            }
        }).setLoadMoreView(new NimaLoadMoreView());

        // Inflated against the list's parent without being attached, so it gets that parent's
        // layout params; the adapter shows it when it has no rows.
        View emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(adapter);

        // get all links
        List<LinkEntity> links = viewModel.getAllLinks();
        // The links are copied into a new list owned by the adapter, so later row removals change
        // this copy and not the list the view model returned. addAll needs that returned list to
        // be non-null.
        List<LinkEntity> newData = new ArrayList<>();
        newData.addAll(links);

        adapter.setNewData(newData);

        // setup the click event
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the entity only when both it and the entity are non-null; the
                // dialog closes on every tap.
                LinkEntity item = (LinkEntity) LinkListDialog.this.adapter.getItem(position);

                if (listener != null) {
                    if (item != null) {
                        listener.onLinkSelected(item);
                    }
                }
                dismissAllowingStateLoss();
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletion happens only in the OK callback, which captures this item: first from
                // storage through the view model, then from the visible list.
                LinkEntity item = (LinkEntity) LinkListDialog.this.adapter.getItem(position);

                String message = getBaseActivity().getStringRes(R.string.link_delete_tip);
                ConfirmDialog.create(getBaseActivity())
                        .setTitleTextWithStyle(getBaseActivity().getStringRes(R.string.link_delete_title), false)
                        .setTitleTextSize(17)
                        .setMessageText(message)
                        .setOkButton(getBaseActivity().getStringRes(R.string.cmm_ok), new ConfirmDialog.OnOkListener() {

                            @Override
                            public void onOkClick() {
                                viewModel.deleteLinkEntity(item);
                                removeLink(item);
                            }
                        }).setCancelText(getBaseActivity().getStringRes(R.string.cmm_cancel))
                        .showDialog();
                // Returning true consumes the long press, so the tap handler does not also run.
                return true;
            }
        });
    }

    /**
     * Removes the first row whose link equals the entity's link, ignoring case, so rows are
     * matched by link text rather than by object. For rows with links "A", "b", "B" and an entity
     * link "b", position 1 is removed and "B" stays. A null entity link matches nothing. The
     * success toast is shown whether or not a row was found.
     */
    private void removeLink(LinkEntity entity) {
        // Returns early if initViews has not yet created the adapter.
        if (adapter == null) {
            return;
        }

        List<LinkEntity> data = adapter.getData();
        int pos = -1;

        for (int i = 0; i < adapter.getData().size(); i++) {
            LinkEntity item = data.get(i);
            if (item != null && item.link != null && item.link.equalsIgnoreCase(entity.link)) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            adapter.remove(pos);
        }

        ToastUtils2.show(getBaseActivity(), R.string.cmm_success);
    }
}
