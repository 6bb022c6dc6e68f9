/*
 * Keeps a local library of videos picked from the device and shows it as a three-column grid.
 * Videos chosen in the Boxing picker come back through onActivityResult. They are merged into the
 * adapter without path duplicates and then written to the VideoDao table. loadMedia reads that
 * table back, newest date taken first, on start and on each swipe refresh. Tapping a video plays
 * it as a local file, and a confirmed long press deletes it from the database and from the list.
 * The binding must be set in onViewCreated before initViews runs, because the methods here reach
 * the views through it.
 */
package com.ss.nima.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.LazyDataFragment;
import app.ui.binding.FabListBinding;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bilibili.boxing_impl.view.MediaItemLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.common.util.RxTransformers;
import com.ss.nima.PlaybackVideoActivity;
import com.ss.nima.R;
import com.ss.nima.database.bean.Video;
import com.ss.nima.database.gen.VideoDao;
import com.ss.nima.vplayer.PlayBackEntity;

import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.ss.nima.database.gen.DbManager;

public class DanceStudioFragment extends LazyDataFragment {
    /**
     * Bound in onViewCreated and null until then.
     */
    public FabListBinding binding;
    /**
     * Holds the grid's items. It is created in initViews, so addMedia and loadMedia only reach it
     * after that call.
     */
    public BaseQuickAdapter<BaseMedia, BaseViewHolder> mediaAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extract;
    }


    /**
     * Appends picked media to the grid after dropping any whose path already appears among the
     * adapter's items. It removes those entries from the caller's list itself, so the saveMedia
     * call that follows in onActivityResult only sees media that were new. Null or empty input
     * does nothing.
     */
    public final void addMedia(List<BaseMedia> medias) {
        if (medias == null || medias.isEmpty()) {
            return;
        }
        List<BaseMedia> list = mediaAdapter.getData();
        // Example: the grid holds /a.mp4 and the picks are /a.mp4 and /b.mp4; after this loop
        // medias holds only /b.mp4, and only that one is appended.
        for (BaseMedia m : list) {
            removeDuplicate(m, medias);
        }
        if (mediaAdapter != null) mediaAdapter.addData(medias);
    }

    public final void initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadMedia);

        // Each cell is drawn by the picker library's MediaItemLayout inside the picker's own item
        // layout, so grid cells look like picker cells.
        mediaAdapter = new BaseQuickAdapter<BaseMedia, BaseViewHolder>(
                R.layout.layout_boxing_recycleview_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaseMedia item) {
                MediaItemLayout mediaItemLayout = helper.getView(R.id.media_layout);
                // The placeholder is applied only when a picker config exists and names a nonzero
                // drawable resource.
                if (BoxingManager.getInstance().getBoxingConfig() != null
                        && BoxingManager.getInstance().getBoxingConfig().getMediaPlaceHolderRes() != 0) {
                    mediaItemLayout.setImageRes(BoxingManager.getInstance().getBoxingConfig().getMediaPlaceHolderRes());
                }
                mediaItemLayout.setMedia(item);
                // The selection check box is shown only when the current picker config is in
                // multi-image mode; openPicker uses video mode, so its picks hide it.
                mediaItemLayout.findViewById(R.id.media_item_check).setVisibility(
                        BoxingManager.getInstance().getBoxingConfig().getMode() == BoxingConfig.Mode.MULTI_IMG ? View.VISIBLE : View.GONE);
            }
        };
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BaseMedia item = mediaAdapter.getItem(position);
                // Only VideoMedia items respond to a tap. The file path becomes the play URL, and
                // the local flag is set so the player treats it as a file on the device.
                if (item instanceof VideoMedia) {
                    PlayBackEntity playBackEntity = new PlayBackEntity();
                    playBackEntity.setTitle(((VideoMedia) item).getTitle());
                    playBackEntity.setPlayUrl(item.getPath());
                    playBackEntity.setLocal(true);
                    PlaybackVideoActivity.start(getBaseActivity(), playBackEntity);
                }
            }
        });
        mediaAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Asks for confirmation with an empty title. When the user confirms, the row is
                // looked up again using the position captured at long-press time.
                DialogManager.getInstance().getDialogController().showConfirm("", getStringSafe(R.string.cmm_delete_message), getStringSafe(R.string.cmm_confirm),
                        getStringSafe(R.string.cmm_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseMedia item = mediaAdapter.getItem(position);
                                if (item instanceof VideoMedia) {
                                    // A Video holding only the path is passed to the session's
                                    // delete. The same item is then removed from the adapter's
                                    // backing list, and the whole grid is redrawn.
                                    Video video = new Video();
                                    video.setMPath(item.getPath());
                                    DbManager.getInstance().getDaoSession().delete(video);
                                    mediaAdapter.getData().remove(item);
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                // Returning true consumes the long press.
                return true;
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        binding.recyclerView.setAdapter(mediaAdapter);

        // Inflated against the recycler's parent only to get layout params, without attaching it;
        // the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.nn_common_extract_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        mediaAdapter.setEmptyView(emptyView);


        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPicker();
            }
        });
        // Fills the grid from the database as soon as the views are wired.
        loadMedia();
    }


    /**
     * Reads every stored video, newest first by date taken, turns each row into a VideoMedia and
     * replaces the adapter's data with the result. The swipe indicator is stopped on both success
     * and error, so a failed query does not leave it spinning. The source emits one list and never
     * calls onComplete.
     */
    public final void loadMedia() {
        Observable.create(new ObservableOnSubscribe<List<BaseMedia>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BaseMedia>> emitter) throws Exception {
                        List<Video> videoList = DbManager.getInstance().getDaoSession()
                                .getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.MDateTaken).list();
                        List<BaseMedia> baseMedias = new ArrayList<>();
                        for (Video video : videoList) {
                            VideoMedia.Builder builder = new VideoMedia.Builder(video.getMId(), video.getMPath());
                            builder.setTitle(video.getMTitle());
                            builder.setDataTaken(video.getMDateTaken());
                            builder.setDuration(video.getDuration());
                            builder.setMimeType(video.getMMimeType());
                            // The stored size is turned into text because the builder takes the
                            // size as a String.
                            builder.setSize(String.valueOf(video.getMSize()));
                            baseMedias.add(builder.build());
                        }
                        emitter.onNext(baseMedias);
                    }
                }).compose(RxTransformers.getTransformer())
                .subscribe(new RxTransformers.SimpleObserver<List<BaseMedia>>() {
                    @Override
                    public void onNext(List<BaseMedia> baseMedias) {
                        if (mediaAdapter != null) mediaAdapter.setNewData(baseMedias);
                        if ( binding.swipeRefreshLayout!= null)
                            binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if ( binding.swipeRefreshLayout!= null)
                            binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Removes from medias each entry whose path equals the path of media, using the iterator so
     * removal during the walk is allowed. If either path is null or empty, the pair is never
     * treated as a duplicate.
     */
    public final void removeDuplicate(BaseMedia media, List<BaseMedia> medias) {
        Iterator<BaseMedia> it = medias.iterator();
        while (it.hasNext()) {
            BaseMedia value = it.next();
            if (!TextUtils.isEmpty(value.getPath()) &&
                    !TextUtils.isEmpty(media.getPath()) &&
                    value.getPath().equals(media.getPath())) {
                it.remove();
            }
        }
    }

    /**
     * Stores each picked VideoMedia with insertOrReplace, so a row whose key already exists is
     * overwritten rather than added twice. Media of other types are skipped.
     */
    public final void saveMedia(ArrayList<BaseMedia> medias) {
        for (BaseMedia data : medias) {
            if (data instanceof VideoMedia) {
                Video video = new Video();
                video.setMId(data.getId());
                video.setMTitle(((VideoMedia) data).getTitle());
                video.setMDateTaken(((VideoMedia) data).getDateTaken());
                video.setMDuration(((VideoMedia) data).getDuration());
                video.setMMimeType(((VideoMedia) data).getMimeType());
                video.setMPath(data.getPath());
                video.setMSize(data.getSize());
                DbManager.getInstance().getDaoSession().getVideoDao().insertOrReplace(video);
            }

        }

    }


    /**
     * Opens the picker in video mode. Request code 1024 must match the case handled in
     * onActivityResult.
     */
    public final void openPicker() {
        BoxingConfig videoCfg = new BoxingConfig(BoxingConfig.Mode.VIDEO)
                .withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_boxing_play);
        Boxing.of(videoCfg).withIntent(getBaseActivity(), BoxingActivity.class).start(this, 1024);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks bring nothing to add.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (binding.recyclerView == null || mediaAdapter == null) {
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        switch (requestCode) {
            case 1024: {
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (mediaAdapter == null || medias == null) {
                    return;
                }
                // Order matters: addMedia strips from medias the videos already shown, so
                // saveMedia then stores only the remaining ones.
                addMedia(medias);
                saveMedia(medias);
            }
            break;

            default:
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before initViews, which wires every listener through it.
        binding = FabListBinding.bind(view);
        initViews();
    }

    /**
     * Left empty; loading starts from initViews instead.
     */
    @Override
    public void loadData() {

    }
}
