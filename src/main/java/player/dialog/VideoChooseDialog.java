/*
 * Lists every entry in the folder of the current entity's playUrl as a one-column choice list,
 * ordered by the digits in each name, and reports the file the user taps. showChooser replaces any
 * instance under TAG and seeds the current entity and listener. onViewCreated reads the file
 * system to fill the list, and onStart shapes a right-edge, full-height window. Choosing an entry
 * with a different playUrl calls the listener and dismisses the dialog; a configuration change
 * also dismisses it.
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
import android.text.TextUtils;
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
import com.ss.common.util.DensityUtil;
import com.ss.nima.R;
import com.ss.nima.vplayer.PlayBackEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoChooseDialog extends BaseFragment {

    /**
     * Tag used to find and replace an earlier chooser.
     */
    public static final String TAG = VideoChooseDialog.class.getSimpleName();

    public RecyclerView recyclerView;

    /**
     * Current entity; its playUrl both picks the folder to list and marks which row is
     * highlighted.
     */
    public PlayBackEntity selectedEntity;
    public List<PlayBackEntity> entities;
    public BaseQuickAdapter<PlayBackEntity, BaseViewHolder> adapter;
    public OnEntitySelectedListener listener;

    public VideoChooseDialog() {
        // Required empty public constructor
    }


    public static void showChooser(PlayBackEntity selectedEntity, OnEntitySelectedListener listener) {
        FragmentManager manager = ActivityTracker.getCurrentFragmentManager();
        // Without a current FragmentManager the chooser is not shown.
        if (manager == null) { return; }

        // find pre fragment first
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null && !fragment.isRemoving()) {    //Fragment 存在 则移除掉
            // commitAllowingStateLoss lets these transactions run after the activity has saved its
            // state.
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        VideoChooseDialog videoChooseDialog = new VideoChooseDialog();
        videoChooseDialog.selectedEntity = selectedEntity;
        videoChooseDialog.listener = listener;
        manager.beginTransaction().add(videoChooseDialog, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change closes the chooser rather than relaying it out.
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
        // Non-focusable only while the system UI flags are applied; cleared two steps later.
        getDialog().getWindow().setFlags(FLAG_NOT_FOCUSABLE,
                FLAG_NOT_FOCUSABLE);
        // Hides both system bars behind sticky immersive mode, so a swipe shows them only
        // temporarily.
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
            window.getAttributes().windowAnimations = R.style.dialogR2LAnim;

            window.setGravity(Gravity.END);

            window.setBackgroundDrawable(new ColorDrawable(0));   //设置透明背景
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // DensityUtil.dip2px of 280 fixes the width, and the height fills the screen at the
            // Gravity.END edge.
            layoutParams.width = DensityUtil.dip2px(getBaseActivity(), 280.0F);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.dimAmount = 0f;     //背景灰度
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Strips every non-digit and reads the remainder as one int, extension included: ep12.mp4
     * gives 124 and ep2.mp4 gives 24. A name with no digits, a null name, or more digits than an
     * int holds makes parseInt throw, and the result falls back to 0.
     */
    public final int extractNumber(String title) {
        int number = 0;
        try {
            number = Integer.parseInt(title.replaceAll("[^\\d]", ""));
        } catch (Exception e) {

        }
        return number;
    }

    public final void setupList() {
        // A single column gives one file name per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Starts empty each time and stays empty when there is no selected entity or its playUrl
        // is empty.
        entities = new ArrayList<>();
        loadLocalFiles();

        setupAdapter(R.layout.nn_liveroom_videomodel_dialog_item_landscape, entities);
        selectEntity(selectedEntity);
    }

    public final void loadLocalFiles() {
        if (selectedEntity == null || TextUtils.isEmpty(selectedEntity.getPlayUrl())) {
            return;
        }

        try {
            String selectPath = selectedEntity.getPlayUrl();
            // playUrl is treated as a local file path, and its parent directory supplies the rows.
            File playFile = new File(selectPath);

            File dir = playFile.getParentFile();
            if (null != dir) {
                // Each directory entry becomes a row, titled with its bare name and carrying its
                // absolute path as playUrl; the playing file is included.
                for (File temp : dir.listFiles()) {
                    String fileName = temp.getName();
                    String filePath = temp.getAbsolutePath();
                    PlayBackEntity entity = new PlayBackEntity();
                    entity.title = fileName;
                    entity.playUrl = filePath;
                    entities.add(entity);
                }

                // Numeric ordering puts 2.mp4 before 10.mp4, which a string sort would not. The
                // subtraction cannot overflow because both values are non-negative, and the stable
                // sort keeps listing order for equal numbers.
                Collections.sort(entities, new Comparator<PlayBackEntity>() {
                    @Override
                    public int compare(PlayBackEntity o1, PlayBackEntity o2) {
                        int number1 = extractNumber(o1.getTitle());
                        int number2 = extractNumber(o2.getTitle());
                        return number1 - number2;
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions are only printed; any rows already added remain in the list.
            e.printStackTrace();
        }
    }

    public final void selectEntity(PlayBackEntity playBackEntity) {
        // A null entity, or one with the same playUrl as the current one, is ignored, so tapping
        // the highlighted file does nothing.
        if (playBackEntity == null || playBackEntity.getPlayUrl().equals(selectedEntity.getPlayUrl())) {
            return;
        }
        selectedEntity = playBackEntity;
        // Rebinds all rows so the highlight follows the new selection.
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onEntitySelected(selectedEntity);
        }
        dismissAllowingStateLoss();
    }

    // 设置适配器
    public void setupAdapter(int itemLayoutRes, List<PlayBackEntity> data) {
        // The click handler reads entities by position, so this must be the list the adapter
        // displays.
        this.entities = data;
        adapter = new BaseQuickAdapter<PlayBackEntity, com.chad.library.adapter.base.BaseViewHolder>(itemLayoutRes) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, PlayBackEntity modelData) {
                TextView textView = (TextView) baseViewHolder.itemView;
                textView.setText(modelData.getTitle());

                // Paths are compared only when both are non-empty, and a match needs exact string
                // equality.
                if (!TextUtils.isEmpty(selectedEntity.getPlayUrl()) &&
                        !TextUtils.isEmpty(modelData.getPlayUrl())) {
                    textView.setSelected(modelData.getPlayUrl().equals(selectedEntity.getPlayUrl()));
                }
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectEntity(entities.get(position));
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
    }

    /**
     * Receives the chosen entity before the chooser dismisses itself.
     */
    public interface OnEntitySelectedListener {
        public void onEntitySelected(PlayBackEntity selectedModel);
    }

    @Override
    public int getLayoutId() {
        // onViewCreated looks up R.id.recyclerView in this layout.
        return R.layout.nn_video_player_video_choose;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
