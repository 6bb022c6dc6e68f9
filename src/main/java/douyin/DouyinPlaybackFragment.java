/*
 * Runs a vertically paged feed of short videos through one shared player and one shared texture
 * view. The list loaded by DyViewModel is mapped into playback entries and fed to a ViewPager2
 * adapter; only the selected page prepares the player and receives the texture, which is moved out
 * of any previous row first. A one-second timer refreshes the seek bar and time labels. Tapping
 * the skip buttons builds up a pending offset that is applied after a short pause in tapping. Each
 * row's like button adds or removes the video's URL through HtmlViewModel.
 */
package douyin;

import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.common.BaseViewFragment;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.ToastUtils2;
import com.ss.common.util.SafeHandler;
import com.ss.nima.PlaybackVideoActivity;
import com.ss.nima.R;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.delegate.EmptyDelegate;
import com.ss.nima.playback.PlaybackTextureController;
import com.ss.nima.server.bean.DyEntity;
import com.ss.nima.viewmodel.DyViewModel;
import com.ss.nima.viewmodel.HtmlViewModel;
import com.ss.nima.vplayer.IPlaybackVideoPlayer;
import com.ss.nima.vplayer.PlayBackEntity;

import app.player.PlayerUtils;
import app.player2.PrimaryPlayer;
import app.ui.binding.PlayerControlsBinding;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DouyinPlaybackFragment extends BaseViewFragment {

    private PlayerControlsBinding binding;
    private DyViewModel listViewModel;
    /**
     * Adapter position of the page that owns the player and texture. It starts at 0 and changes
     * only in onPageSelected.
     */
    private int currentIndex;
    /**
     * A single texture view shared by all rows. It is created lazily in convert and moved into
     * whichever row is current.
     */
    public PlaybackTextureController textureController;
    private SafeHandler uiHandler = new SafeHandler();
    private CountDownTimer seekTimer;
    /**
     * Pending seek offset in seconds, built up by the skip buttons. Back adds -10, forward adds
     * +30. It is applied and reset in the seek timer's onFinish, and also cleared by
     * resetSeekState.
     */
    private long seekSeconds;
    private BaseQuickAdapter<PlayBackEntity, BaseViewHolder> adapter;
    private ArrayList<PlayBackEntity> playbackList;
    private Timer progressTimer;
    private TimerTask progressTask;
    private HtmlViewModel htmlViewModel;
    private boolean flipped;
    /**
     * True while a seek offset is waiting to be applied. updateProgress skips its refresh during
     * this time, so the bar does not move under the pending jump.
     */
    private boolean seeking;
    /**
     * Registered with the PrimaryPlayer singleton in setupViews and removed in onDestroy. After
     * that the shared player stops calling into this fragment.
     */
    private IPlaybackVideoPlayer.PlaybackListener playerListener = new IPlaybackVideoPlayer.PlaybackListener() {
        @Override
        public void onEntityChanged(PlayBackEntity entity) {

        }

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            // Ends the loading indicator that bindSurface showed once a surface was attached.
            hideLoading();
        }

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {

        }

        @Override
        public void onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
            ToastUtils2.show(R.string.playbacks_video_error);
            hideLoading();
        }

        @Override
        public void onInfo(IMediaPlayer iMediaPlayer, int i, int i1, Object o) {
        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int w, int h, int sar_num, int sar_den) {
            applyVideoSize(textureController, w, h, sar_num, sar_den);
        }

        @Override
        public void onSpeedChange(float speed) {
            if (textureController != null) {
                textureController.rotateTexture(speed);
            }
        }

        @Override
        public void onBufferingUpdate(int state) {
            // State 7 clears any pending seek offset
            if (state == 7) {
                resetSeekState();
            }
        }

        @Override
        public void onSeekComplete() {

        }
    };

    /**
     * Connects the shared texture to the player whenever the texture's surface becomes available.
     */
    private PlaybackTextureController.IRenderCallback renderCallback = new PlaybackTextureController.IRenderCallback() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            bindSurface(textureController);
            // Reads the size and aspect ratio already held by the player singleton. A texture
            // created after the video was prepared still gets correct bounds without waiting for
            // onVideoSizeChanged.
            applyVideoSize(textureController, PrimaryPlayer.getInstance().getVideoWidth(), PrimaryPlayer.getInstance().getVideoHeight(), PrimaryPlayer.getInstance().getPlayer().getVideoSarNum(), PrimaryPlayer.getInstance().getPlayer().getVideoSarDen());
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_douyin;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress timer's first run is posted through uiHandler, not called directly.
        startProgressUpdates();
        binding = PlayerControlsBinding.bind(view);
        // setupViews must run before observeData, because the list observer ignores updates while
        // adapter is still null.
        setupViews();
        observeData();
        showDialog();
        // observeData has just created listViewModel, so this request cannot hit a null field.
        fetchList();
    }

    private void fetchList() {
        listViewModel.loadDyList();
    }

    private void observeData() {

        // Scoped to this fragment. It backs the like-button lookups and changes.
        htmlViewModel = new ViewModelProvider(this).get(HtmlViewModel.class);

        // Scoped to the hosting activity, so the loaded list is shared with anything else in that
        // activity using DyViewModel.
        listViewModel = new ViewModelProvider(getBaseActivity()).get(DyViewModel.class);

        listViewModel.getDyList().observe(getViewLifecycleOwner(), new Observer<List<DyEntity>>() {
            @Override
            public void onChanged(List<DyEntity> dyEntities) {

                // A null list is ignored. An empty list shows a toast and closes the activity.
                // Otherwise each DyEntity becomes a PlayBackEntity whose play URL is the entity's
                // link, and the adapter's data is replaced.
                if (dyEntities != null && adapter != null) {
                    if (dyEntities.size() == 0) {
                        ToastUtils2.show(R.string.cmm_no_data);
                        getBaseActivity().finish();
                    } else {
                        playbackList = new ArrayList<>();
                        for (DyEntity entity : dyEntities) {
                            PlayBackEntity playBackEntity = new PlayBackEntity();
                            playBackEntity.setTitle(entity.getTitle());
                            playBackEntity.setPlayUrl(entity.getLink());
                            playbackList.add(playBackEntity);
                        }
                        adapter.setNewData(playbackList);
                    }
                }
            }
        });
    }

    private void setupViews() {
        binding.includeBottom.ivPlayBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap widens the pending offset and restarts the 800 ms window. For example,
                // three quick taps give -30, then one seek 30 s back. While a backward offset is
                // pending, the forward button stays disabled until resetSeekState runs.
                seekSeconds = seekSeconds - 10;
                binding.includeBottom.ivPlayBackward.setEnabled(true);
                binding.includeBottom.ivPlayForward.setEnabled(false);
                binding.tvShowSpeed.setVisibility(View.VISIBLE);
                binding.tvShowSpeed.setText(seekSeconds + "");
                beginSeek();
            }
        });
        binding.includeBottom.ivPlayForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two quick taps give +60, which the timer turns into the current position + 60000
                // ms. The back button stays disabled until the offset is applied.
                seekSeconds = seekSeconds + 30;
                binding.includeBottom.ivPlayBackward.setEnabled(false);
                binding.includeBottom.ivPlayForward.setEnabled(true);
                binding.tvShowSpeed.setVisibility(View.VISIBLE);
                binding.tvShowSpeed.setText("+" + seekSeconds);
                beginSeek();
            }
        });

        PrimaryPlayer.getInstance().addListener(playerListener);

        adapter = new BaseQuickAdapter<PlayBackEntity, BaseViewHolder>(R.layout.list_item_douyin) {
            @Override
            public void convert(BaseViewHolder helper, PlayBackEntity item) {
                // Rebinding a row always empties its container first. Only the current row gets
                // the texture put back.
                FrameLayout videoContainer = helper.getView(R.id.videoContainer);
                View modeRight = helper.getView(R.id.layout_vip_mode);
                helper.getView(R.id.layout_normal_mode);
                modeRight.setVisibility(View.VISIBLE);

                videoContainer.removeAllViews();

                if (textureController == null) {
                    createTextureController();
                }

                // A View can belong to only one parent, so the shared texture is detached from its
                // previous row before addView below.
                if (textureController != null && textureController.getParent() != null) {
                    ((ViewGroup) textureController.getParent()).removeView(textureController);
                    textureController.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
                    videoContainer.setLayoutParams(lp);
                }

                // Only the selected page prepares the player with its item. Other rows show an
                // empty container.
                if (currentIndex == helper.getAdapterPosition()) {
                    PrimaryPlayer.getInstance().prepare(item);
                    videoContainer.addView(textureController);
                }

                View flipButton = helper.getView(R.id.tv_transform);
                View replaceButton = helper.getView(R.id.tv_toggle);
                TextView like = helper.getView(R.id.tv_like);

                flipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mirror flag lives on the fragment, not the row. It is passed as 1 or
                        // 0 and carries over to whatever item plays next.
                        flipped = !flipped;
                        int mirror = flipped ? 1 : 0;
                        if (textureController != null) {
                            textureController.applyMirror(mirror);
                        }
                    }
                });
                replaceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the current activity and opens PlaybackVideoActivity for this
                        // row's URL, with an unknown-item title.
                        getBaseActivity().finish();
                        PlayBackEntity entity = new PlayBackEntity();
                        entity.setTitle(getStringSafe(R.string.cmm_un_know));
                        entity.setPlayUrl(item.playUrl);
                        PlaybackVideoActivity.start(getBaseActivity(), entity);
                    }
                });


                updateCollectButton(like, item);
            }
        };
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                PlayBackEntity entity = adapter.getItem(position);
                if (entity != null) {
                    currentIndex = position;
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void beginSeek() {
        startSeekTimer();
    }

    /**
     * Clears the pending offset, re-enables both skip buttons and hides the offset label. It is
     * called once a seek is applied and on buffering state 7.
     */
    private void resetSeekState() {
        seekSeconds = 0;
        binding.includeBottom.ivPlayBackward.setEnabled(true);
        binding.includeBottom.ivPlayForward.setEnabled(true);
        binding.tvShowSpeed.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts as a debounce. Each call cancels the running countdown and restarts it, so onFinish
     * fires only 800 ms after the last tap. The CountDownTimer is created once and reused.
     */
    private void startSeekTimer() {
        seeking = true;
        cancelSeekTimer();
        if (seekTimer == null) {
            seekTimer = new CountDownTimer(800, 800) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    seeking = false;
                    if (seekSeconds != 0) {
                        // The offset is converted to milliseconds and added to the current
                        // position. For example, at 40000 ms with -10 pending, the target is 30000
                        // ms.
                        long targetMs = PrimaryPlayer.getInstance().getPlayer().getCurrentPosition() + (seekSeconds * 1000);
                        PrimaryPlayer.getInstance().getPlayer().seekTo(targetMs);
                        // If the player reports completed or looping after the seek, it is
                        // released and the progress timer is restarted.
                        if (PrimaryPlayer.getInstance().getPlayer().isCompleted() || PrimaryPlayer.getInstance().getPlayer().isLooping()) {
                            PrimaryPlayer.getInstance().getPlayer().release();
                            startProgressUpdates();
                        }
                        resetSeekState();
                    }
                }
            };
        }
        seekTimer.start();
    }

    public final void cancelSeekTimer() {
        if (seekTimer != null) {
            seekTimer.cancel();
        }
    }

    /**
     * Keeps the collected state in the view's tag, 1 for collected and 0 for not. The starting
     * value comes from whether HtmlViewModel finds a link for this play URL. Clicks read and flip
     * the tag rather than querying again.
     */
    private void updateCollectButton(TextView like, PlayBackEntity playEntity) {
        like.setTag(0);
        if (htmlViewModel.findLink(playEntity.getPlayUrl()) == null) {
            // The icon is sized to 18 dp square and set as the top compound drawable. Bounds must
            // be set because setCompoundDrawables does not measure the drawable.
            int size = DensityUtil.dp2px(getBaseActivity(), 18f);
            Drawable icon = getResources().getDrawable(R.drawable.ic_collected_un_active);
            icon.setBounds(0, 0, size, size);
            like.setCompoundDrawables(null, icon, null, null);
        } else {
            like.setTag(1);
            int size = DensityUtil.dp2px(getBaseActivity(), 18f);
            Drawable icon = getResources().getDrawable(R.drawable.ic_collected_active);
            icon.setBounds(0, 0, size, size);
            like.setCompoundDrawables(null, icon, null, null);
        }
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((int) like.getTag() == 1) {
                    // Removes the saved link and switches to the inactive icon. The same event
                    // code is posted whether the item is collected or uncollected.
                    htmlViewModel.deleteLink(playEntity.getPlayUrl());
                    ToastUtils2.show(R.string.dy_un_collect_success);
                    int size = DensityUtil.dp2px(getBaseActivity(), 18f);
                    Drawable icon = getResources().getDrawable(R.drawable.ic_collected_un_active);
                    icon.setBounds(0, 0, size, size);
                    like.setCompoundDrawables(null, icon, null, null);
                    like.setTag(0);
                    postEventCode(57360);
                } else {
                    // Saves a type-0 LinkEntity keyed by the play URL, with the entity's title and
                    // an empty second field, then shows the active icon.
                    LinkEntity temp = new LinkEntity(playEntity.getTitle(), "", playEntity.getPlayUrl());
                    temp.setType(0);
                    htmlViewModel.updateOrInsertLink(temp.link, temp);
                    ToastUtils2.show(R.string.dy_collect_success);
                    int size = DensityUtil.dp2px(getBaseActivity(), 18f);
                    Drawable icon = getResources().getDrawable(R.drawable.ic_collected_active);
                    icon.setBounds(0, 0, size, size);
                    like.setCompoundDrawables(null, icon, null, null);
                    like.setTag(1);
                    postEventCode(57360);
                }
            }
        });
    }

    /**
     * Always builds a fresh Timer and TimerTask. cancelProgressTimer nulls both, and a cancelled
     * Timer cannot be scheduled again. The task runs immediately, then every 1000 ms.
     */
    public void startProgressUpdates() {
        cancelProgressTimer();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer calls run on its own thread. The view update is handed to
                    // uiHandler, and onPause and onDestroy can drop it from there.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }

        progressTimer.schedule(progressTask, 0, 1000);
    }

    public void cancelProgressTimer() {

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public void updateProgress() {

        if (seeking) {
            return;
        }

        final long currentPosition = PrimaryPlayer.getInstance().getPlayer().getCurrentPosition();
        final long duration = PrimaryPlayer.getInstance().getPlayer().getDuration();
        final int bufferPercentage = PrimaryPlayer.getInstance().getPlayer().getBufferPercentage();

        // The seek bar uses a 0–100 scale. For example, 30000 ms of 120000 ms gives 25. The
        // secondary progress takes the buffer percentage directly.
        binding.seekBar.setProgress((int) (currentPosition * 100f / duration));
        binding.seekBar.setSecondaryProgress(bufferPercentage);
        binding.tvTimeStart.setText(PlayerUtils.formatTime(currentPosition));
        binding.tvTimeEnd.setText(PlayerUtils.formatTime(duration));
    }

    private void bindSurface(PlaybackTextureController textureController) {
        // The loading indicator stays visible until onPrepared or onError hides it.
        showLoading();
        // The surface is handed to the player only when the texture already has one.
        if (textureController != null && textureController.getSurface() != null) {
            PrimaryPlayer.getInstance().setVideoSurface(textureController.getSurface());
        }
    }

    private void applyVideoSize(PlaybackTextureController controller, int w, int h, int sarNum, int sarDen) {
        if (controller != null) {
            controller.setTextureBounds(w, h, sarNum, sarDen);
        }
    }

    private void createTextureController() {
        // The texture is built with the activity as its context, and its render callback wires the
        // surface to the player.
        textureController = new PlaybackTextureController(this.getBaseActivity());
        textureController.addRenderCallback(renderCallback);
    }

    @Override
    public void onDestroy() {
        // Stops the shared player from calling into this fragment. The texture is then released,
        // any queued progress updates are dropped and the timer is stopped.
        PrimaryPlayer.getInstance().removeListener(playerListener);
        if (textureController != null) {
            textureController.release();
            textureController.removeRenderCallback(renderCallback);
            textureController = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        cancelProgressTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("ooo", "DouYin: onPause");
        // Pauses the shared player and drops any progress updates already queued on uiHandler. The
        // progress timer itself keeps scheduling new ones.
        PrimaryPlayer.getInstance().getPlayer().pause();
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("ooo", "DouYin: onResume");
        if (textureController != null) {
            // Reattaches the surface on return, and resumes only a player that was paused (4), or
            // paused while buffering (6), not a stopped or finished one.
            PrimaryPlayer.getInstance().setSurface(textureController.getSurface());
            if (PrimaryPlayer.getInstance().getPlayer().isMuted() || PrimaryPlayer.getInstance().getPlayer().isSeeking()) {
                PrimaryPlayer.getInstance().getPlayer().start();
            }
        }
    }

    private void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showDialog() {
        // Sets up an EmptyDelegate on the activity, rooted at the binding's container view.
        new EmptyDelegate(this.getBaseActivity()).setRootView(binding.container);
    }
}
