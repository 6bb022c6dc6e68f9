/*
 * Shows an editable feed of friend posts under a collapsing header. The feed is read from
 * AppSettings in onCreate and written back in onPause. FriendMessageAdapter.convert builds each
 * row, passes images, likes and comments to bindImages, bindLikes and bindComments, and attaches
 * handlers that open input dialogs or Boxing pickers. Handlers store the target post, grid index
 * or video container in fields before starting a picker, and onActivityResult reads those fields
 * back according to the request code. Edits change FriendMessage objects in place and then refresh
 * with notifyDataSetChanged.
 */
package com.ss.nima.module.wx.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.ss.base.BaseApplication;
import com.ss.base.common.BaseActivity;
import com.ss.base.ninegrid.NineGridView;
import com.ss.base.ninegrid.NineGridViewAdapter;
import com.ss.base.preview.ImageInfo;
import com.ss.baseui.layout_manager.AutoLineFeedLayoutManager;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.FontTextUtils;
import com.ss.common.util.ImageSpanUtils;
import com.ss.common.util.StringUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;
import com.ss.nima.module.wx.friend.bean.FriendCacheData;
import com.ss.nima.module.wx.friend.bean.FriendMessage;
import com.ss.nima.module.wx.friend.bean.HeadImageCacheData;
import com.ss.nima.vplayer.simple.BaseLivePlayer;

import app.span.RichText;
import app.player2.AppSettings;
import app.ui.binding.CollapsingProfileBinding;
import app.dialog.DialogManager;
import dialog.DialogController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 朋友圈
 */
@Route(path = "/nima/wxPage")
public class FriendActivity extends BaseActivity {

    /**
     * Bound in onCreate from contentView. Every header view is reached through it, so it must be
     * set before initViews or initAppBar runs.
     */
    public CollapsingProfileBinding binding;
    /**
     * Holds the list that is shown and persisted. getData() returns the list that saveFriends
     * stores, and the delete and add-result paths change that same list directly.
     */
    public BaseQuickAdapter<FriendMessage, BaseViewHolder> friendAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Plays the header background video picked with request 1028. detailVideoPlayer plays a
     * per-post video picked with request 1029. onPause stops both.
     */
    public BaseLivePlayer videoPlayer = new BaseLivePlayer();
    public BaseLivePlayer detailVideoPlayer = new BaseLivePlayer();
    /**
     * Position within currentMessage.image_urls of the grid cell last tapped. bindImages sets it
     * before pickImage(1027), and the 1027 result replaces the URL at this position.
     */
    public int currentImageIndex;
    /**
     * The post that the last row handler acted on. Dialog callbacks and picker results write into
     * this object, so each handler that relies on it assigns it before opening its dialog or
     * picker.
     */
    public FriendMessage currentMessage;
    /**
     * The container of the row whose time text was long-pressed. When the 1029 video result
     * arrives, the video is attached here and the container is shown. onPause detaches the video
     * and hides the container again.
     */
    public ViewGroup videoContainer;
    /**
     * The row's nine-grid view. It is hidden while that row's video container is visible and shown
     * again in onPause.
     */
    public ViewGroup videoPlaceholder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_friend;
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.transparent;
    }

    /**
     * Registers ten bracketed tokens on the given RichText, each mapped to its own drawable
     * through ImageSpanUtils.createDefaultSpan. Each supplier loads its drawable with getDrawable
     * each time it is asked for a span. Only post text gets these spans; comment text in
     * bindComments does not.
     */
    public final void addEmojis(RichText text) {
        text.addSpan("[\u5fae\u7b11]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_1));
            }
        });

        text.addSpan("[\u5c34\u5c2c]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_31));
            }
        });

        text.addSpan("[\u53d1\u6012]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_25));
            }
        });

        text.addSpan("[\u65fa\u67f4]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_168));
            }
        });

        text.addSpan("[\u54ed]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_19));
            }
        });

        text.addSpan("[\u9c9c\u82b1]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_77));
            }
        });

        text.addSpan("[\u7231]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_80));
            }
        });

        text.addSpan("[\u9177]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_18));
            }
        });

        text.addSpan("[\u53ef\u601c]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_63));
            }
        });

        text.addSpan("[\u563f\u54c8]", new RichText.SpanSupplier() {
            @Override
            public Object create() {
                return ImageSpanUtils.createDefaultSpan(FriendActivity.this.getDrawable(R.drawable.wx_108));
            }
        });
    }

    /**
     * Sets the collapsing toolbar's title colours and adds an offset listener. The listener
     * switches the header between two styles: expanded, with a transparent bar, no title and white
     * icons, and fully collapsed, with a light solid bar, a title and dark icons.
     */
    public void initAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);

        binding.collapsingToolbar.setCollapsedTitleTextColor(getColorCompat(R.color.white80));
        binding.collapsingToolbar.setExpandedTitleColor(getColorCompat(R.color.white60));
        binding.collapsingToolbar.setTitle(getStringRes(R.string.cmm_friend));

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Logs the height, scroll range and offset on every offset change.
                Log.e("wl", "appbarHeight:" + appBarLayout.getHeight()+" getTotalScrollRange:"+appBarLayout.getTotalScrollRange()+ " offSet:"+verticalOffset);
                // verticalOffset is 0 when the bar is fully expanded and becomes more negative as
                // it collapses. With a scroll range of 600, an offset of -600 selects the
                // collapsed style, while -300 or 0 keeps the transparent style.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor("#EDEDED"));
                    toolbar.setBackgroundColor(Color.parseColor("#EDEDED"));
                    binding.collapsingToolbar.setTitle(getStringRes(R.string.cmm_friend));
                    binding.tvTitle.setText(getStringRes(R.string.cmm_friend));
                    binding.ivBack.setImageResource(R.mipmap.wx_back);
                    binding.ivAdd.setImageResource(R.mipmap.wx_camera);
                } else {
                    // Colour 0 is fully transparent, so the header image shows through the status
                    // bar and the toolbar.
                    binding.collapsingToolbar.setStatusBarScrimColor(0);
                    toolbar.setBackgroundColor(0);
                    binding.collapsingToolbar.setTitle("");
                    binding.tvTitle.setText("");
                    binding.ivBack.setImageResource(R.mipmap.wx_back_white);
                    binding.ivAdd.setImageResource(R.mipmap.wx_camera_white);
                }
            }
        });
    }

    /**
     * Wires the header actions. Back finishes the screen. The camera icon opens AddFriendActivity
     * for result 1026. A tap on the background picks an image (1024), and a long press picks a
     * video (1028). It then creates the list and its adapter, so it must run after binding is set
     * and before loadFriends.
     */
    public void initViews() {
        initAppBar();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getSelf(), AddFriendActivity.class);
                startActivityForResult(intent, 1026);
            }
        });
        binding.ivWxBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(1024);
            }
        });
        binding.ivWxBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pickVideo(1028);
                return true;
            }
        });

        layoutManager = new LinearLayoutManager(getSelf());
        binding.recyclerView.setLayoutManager(layoutManager);

        friendAdapter = new FriendMessageAdapter(this, R.layout.wx_nn_friend_item);
        // The empty view is inflated without a parent and is shown by the adapter while the list
        // has no items.
        friendAdapter.setEmptyView(LayoutInflater.from(getSelf()).inflate(R.layout.wx_friend_empty, null, false));
        binding.recyclerView.setAdapter(friendAdapter);
    }

    /**
     * Replaces the list with the cached posts. If there is no cache or the adapter does not exist
     * yet, the list stays as it is, so this must run after initViews.
     */
    public final void loadFriends() {
        FriendCacheData data = AppSettings.INSTANCE.getFriendCache();
        if (data != null && friendAdapter != null) {
            friendAdapter.setNewData(data.getFriendMessageList());
        }
    }

    /**
     * Wraps the adapter's current list in a FriendCacheData and stores it. It is called from
     * onPause, so every in-place edit made while the screen was open is saved when the user
     * leaves.
     */
    public final void saveFriends() {
        List<FriendMessage> data = friendAdapter.getData();
        AppSettings.INSTANCE.saveFriendCache(new FriendCacheData(data));
    }

    /**
     * Builds a new nested adapter for the post's comments on every bind. The list and its divider
     * are hidden when comments is null or empty. The head-image setting is read once here, so all
     * comment rows of one post follow the same setting.
     */
    public final void bindComments(BaseViewHolder holder, FriendMessage message) {
        RecyclerView commentList = holder.getView(R.id.rv_comment);
        View vl = holder.getView(R.id.v_divider);
        if (message.comments == null || message.comments.size() <= 0) {
            commentList.setVisibility(View.GONE);
            vl.setVisibility(View.GONE);
        } else {
            commentList.setVisibility(View.VISIBLE);
            vl.setVisibility(View.VISIBLE);
        }

        boolean showHead = AppSettings.INSTANCE.isShowCommentHead();

        BaseQuickAdapter<FriendMessage.FriendComment, BaseViewHolder> adapter = new BaseQuickAdapter<FriendMessage.FriendComment, BaseViewHolder>(R.layout.nn_wx_comment_list_item) {
            @Override
            public void convert(BaseViewHolder helper, FriendMessage.FriendComment item) {
                // Each row reads "name: message". For example, name "A" and message "hi" give "A:
                // hi", with a colour span registered for "A".
                RichText text = new RichText(item.name + ": " + item.message);
                TextView tvComment = helper.getView(R.id.tv_comment);
                // The whole head view is hidden or shown as a block. The image is loaded only when
                // heads are enabled.
                View vDivider = helper.getView(R.id.v_user_head);
                ImageView ivUserHead = helper.getView(R.id.iv_user_head);
                text.addSpan(item.name, new RichText.SpanSupplier() {
                    @Override
                    public Object create() {
                        return new ForegroundColorSpan(FriendActivity.this.getColorCompat(R.color.nm_wx_color));
                    }
                });
                if (showHead) {
                    vDivider.setVisibility(View.VISIBLE);
                    BaseApplication.getAppManager().loadImage(item.icon, ivUserHead, 0);
                } else {
                    vDivider.setVisibility(View.GONE);
                }
                tvComment.setText(text);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSelf());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentList.setLayoutManager(layoutManager);
        commentList.setAdapter(adapter);
        adapter.setNewData(message.comments);
        // A long press asks for confirmation, then removes the comment at the pressed position
        // from this post's list. Only the nested adapter is refreshed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter1, final View view, final int position) {
                showConfirmDialog("", getStringRes(R.string.cmm_delete_message), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentMessage = message;
                        message.comments.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                return true;
            }
        });

        // A tap opens an input dialog prefilled with the comment text. On input it overwrites that
        // comment's message and refreshes the whole feed, which rebinds this row and rebuilds its
        // nested adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, final int position) {
                currentMessage = message;
                final String msg = currentMessage.comments.get(position).message;
                showEditDialog("", "", msg, getStringRes(R.string.cmm_confirm), "", new DialogController.InputCallback() {
                    @Override
                    public void onInput(String text) {
                        currentMessage.comments.get(position).message = text;
                        friendAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * The click handler joins the likes as trimmed names separated by ", ", offers that text for
     * editing, and on input splits the result on "," to replace the list. For example, ["a","b"]
     * becomes "a, b, " (length 6), which is cut to "a, b". Splitting that back gives ["a"," b"];
     * the spaces stay in the list but are trimmed when displayed.
     */
    public final void bindLikes(BaseViewHolder holder, FriendMessage message) {
        TextView rvLikes = holder.getView(R.id.rv_likes);
        rvLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                for (String like : message.likes) {
                    builder.append(like.trim());
                    builder.append(",");
                    builder.append(" ");
                }
                // When the likes list is empty, the builder is empty, so the length check passes
                // "" instead of cutting two characters.
                showEditDialog(
                        getStringRes(R.string.wx_edit_like_msg), "", builder.length() >= 2 ? builder.substring(0, builder.length() - 2) : builder.toString(),
                        getStringRes(R.string.cmm_confirm), getStringRes(R.string.cmm_cancel),
                        new DialogController.InputCallback() {
                            @Override
                            public void onInput(String text) {
                                message.likes.clear();
                                String textRes[] = text.split(",");
                                message.likes.addAll(Arrays.asList(textRes));
                                friendAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });
        // Hidden when there are no likes. Otherwise the text is a 40×40 like icon span, a space,
        // and the joined names.
        if (message.likes == null || message.likes.size() <= 0) {
            rvLikes.setVisibility(View.GONE);
        } else {
            rvLikes.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (String like : message.likes) {
                builder.append(like.trim());
                builder.append(",");
                builder.append(" ");
            }
            // Each like appends ", ", so with at least one like the length is at least 2 and
            // cutting the trailing separator cannot go negative.
            String msg = builder.substring(0, builder.length() - 2);
            RichText text = new RichText();
            text.appendWithSpan("", ImageSpanUtils.createImageSpan(getDrawable(R.drawable.wx_like_friend), 40, 40));
            text.append(" ");
            text.append(msg);
            rvLikes.setText(text);
        }
    }

    /**
     * Branches on requestCode only. Picker results are read with Boxing.getResult, only the first
     * media item is used, and an empty path leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 1026, the post returned in the "friend" extra is appended to the adapter's own list,
        // and that same list is passed back to setNewData to redraw.
        if (requestCode == 1026) {
            if (data != null) {
                FriendMessage message = (FriendMessage) data.getSerializableExtra("friend");
                if (friendAdapter != null) {
                    List<FriendMessage> data1 = friendAdapter.getData();
                    data1.add(message);
                    friendAdapter.setNewData(data1);
                }
            }
        } else if (requestCode == 1025) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() > 0) {
                BaseMedia media = medias.get(0);
                if (media instanceof ImageMedia) {
                    if (StringUtils.isNotEmpty(media.getPath())) {
                        currentMessage.user_avatar_url = media.getPath();
                        friendAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 1024) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() > 0) {
                BaseMedia media = medias.get(0);
                if (media instanceof ImageMedia) {
                    if (StringUtils.isNotEmpty(media.getPath())) {
                        BaseApplication.getAppManager().loadImage(media.getPath(), binding.ivWxBg, 0);
                        binding.ivWxBg.setAlpha(1f);
                    }
                }
            }
        } else if (requestCode == 1027) {
            if (data != null) {
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia media = medias.get(0);
                    if (media instanceof ImageMedia) {
                        if (StringUtils.isNotEmpty(media.getPath())) {
                            if (currentMessage != null && currentImageIndex < currentMessage.image_urls.size()) {
                                currentMessage.image_urls.set(currentImageIndex, media.getPath());
                            }
                            friendAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (requestCode == 1028) {
            if (data != null) {
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia media = medias.get(0);
                    if (media instanceof VideoMedia) {
                        if (StringUtils.isNotEmpty(media.getPath())) {
                            videoPlayer.playUrl(media.getPath());
                            videoPlayer.attachToContainer(binding.vContainer);
                            binding.ivWxBg.setAlpha(0f);
                        }
                    }
                }
            }
        } else if (requestCode == 1029) {
            if (data != null) {
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia media = medias.get(0);
                    if (media instanceof VideoMedia) {
                        if (StringUtils.isNotEmpty(media.getPath())) {
                            detailVideoPlayer.playUrl(media.getPath());
                            if (videoContainer != null) {
                                videoContainer.setVisibility(View.VISIBLE);
                                videoPlaceholder.setVisibility(View.GONE);
                                detailVideoPlayer.attachToContainer(videoContainer);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters. binding must exist before initViews reads it, and the adapter created in
     * initViews must exist before loadFriends fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CollapsingProfileBinding.bind(contentView);
        initViews();
        loadFriends();
    }

    /**
     * Returns any open row video to its placeholder state, stops both players, and then saves the
     * list, so edits made in this session persist across pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoContainer != null) {
            detailVideoPlayer.detachFromContainer(videoContainer);
            videoContainer.setVisibility(View.GONE);
        }
        if (videoPlaceholder != null) {
            videoPlaceholder.setVisibility(View.VISIBLE);
        }
        detailVideoPlayer.stop();
        videoPlayer.stop();
        saveFriends();
    }

    /**
     * Turns each URL into an ImageInfo that uses the same URL for the thumbnail and the large
     * image. The grid is hidden when there are no images. Tapping a cell runs the base handler,
     * then records the post and index and picks a replacement image with request 1027.
     */
    public final void bindImages(BaseViewHolder holder, FriendMessage item) {
        NineGridView nineGridView = holder.getView(R.id.nineGrid);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        if (item.image_urls != null) {
            for (String url : item.image_urls) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        }
        if (imageInfo.size() > 0) {
            int size = imageInfo.size();
            nineGridView.setVisibility(View.VISIBLE);
            nineGridView.setAdapter(new NineGridViewAdapter(getSelf(), imageInfo) {
                @Override
                public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                    super.onImageItemClick(context, nineGridView, index, imageInfo);
                    currentMessage = item;
                    currentImageIndex = index;
                    pickImage(1027);
                }
            });
            // Spacing between grid cells is 4dp, converted to pixels.
            nineGridView.setGridSpacing(DensityUtil.dp2px(getSelf(), 4));
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * All rows get 8dp side padding. The first row gets 72dp top padding and the last row 32dp
     * bottom padding. With three posts, position 0 gets the top padding, position 2 the bottom,
     * and position 1 neither. A single post gets both.
     */
    public final void setItemPadding(BaseViewHolder holder) {
        int padding = DensityUtil.dp2px(getSelf(), 8);
        int topPadding = holder.getAdapterPosition() == 0 ? DensityUtil.dp2px(getSelf(), 72) : 0;
        int bottomPadding = holder.getAdapterPosition() == friendAdapter.getData().size() - 1 ? DensityUtil.dp2px(getSelf(), 32) : 0;
        holder.itemView.setPadding(padding, topPadding, padding, bottomPadding);
    }

    /**
     * After confirmation, removes currentMessage from the adapter's list by object match. The
     * caller must set currentMessage before calling this.
     */
    public void showDeleteDialog() {
        showConfirmDialog("", getStringRes(R.string.cmm_delete_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friendAdapter.getData().remove(currentMessage);
                friendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows a custom-layout alert. The listener receives the inflated view to fill in, and the
     * confirm and cancel labels come from string resources.
     */
    public void showPickerDialog(String title, String message, int layoutId, DialogManager.AlertView.OnBindView listener) {
        DialogManager.getInstance().getAlertView().showCustomView(title, message, getStringRes(R.string.cmm_confirm), getStringRes(R.string.cmm_cancel), layoutId, listener, null);
    }

    /**
     * Confirm dialog with resource labels. The listener runs when the action is confirmed.
     */
    public void showConfirmDialog(String title, String message, View.OnClickListener listener) {
        DialogManager.getInstance().getDialogController().showConfirm(title, message, getStringRes(R.string.cmm_confirm), getStringRes(R.string.cmm_cancel), listener);
    }

    /**
     * Input dialog prefilled with text. The callback receives the entered string.
     */
    public void showEditDialog(String title, String hint, String text, String ok, String cancel, DialogController.InputCallback callback) {
        DialogManager.getInstance().getDialogController().showInputDialog(title, hint, text, ok, cancel, callback);
    }

    /**
     * Options dialog with a title, a message and three option labels, reporting the choice through
     * the callback.
     */
    public void showOptionsDialog(String title, String text1, String text2, String text3, String text4, DialogController.OptionsCallback callback) {
        DialogManager.getInstance().getDialogController().showOptions(title, text1, text2, text3, text4, callback);
    }

    /**
     * Opens the single-image picker. The result returns to onActivityResult under requestCode,
     * which selects what the image replaces.
     */
    public final void pickImage(int requestCode) {
        BoxingConfig config1 = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_boxing_play);
        Boxing.of(config1).withIntent(getSelf(), BoxingActivity.class).start(getSelf(), requestCode);
    }

    /**
     * Opens the picker in video mode. The result returns under requestCode, where 1028 targets the
     * header and 1029 targets a row.
     */
    public final void pickVideo(int requestCode) {
        BoxingConfig config1 = new BoxingConfig(BoxingConfig.Mode.VIDEO)
                .withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_boxing_play);
        Boxing.of(config1).withIntent(getSelf(), BoxingActivity.class).start(getSelf(), requestCode);
    }

    /**
     * Appends the entered text as a new like on currentMessage and refreshes the feed. The callers
     * set currentMessage first.
     */
    public final void showAddLikeDialog() {
        showEditDialog(
                "", "", "",
                getStringRes(R.string.cmm_confirm), "",
                new DialogController.InputCallback() {
                    @Override
                    public void onInput(String text) {
                        currentMessage.likes.add(text);
                        friendAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows the add-comment dialog. It fills a grid of cached head images, lets the user pick one
     * as the comment's head, and on send appends a comment to currentMessage.
     */
    public final void showAddCommentDialog() {
        showPickerDialog("", "", R.layout.layout_wx_comment, new DialogManager.AlertView.OnBindView() {
            @Override
            public void onBind(View view) {
                // A one-element array so the anonymous click handler can write the chosen URL. It
                // stays "" if no head is picked.
                final String[] selected = {""};
                ImageView iconView = view.findViewById(R.id.iv_icon);
                EditText et_name = view.findViewById(R.id.et_name);
                EditText et_message = view.findViewById(R.id.et_message);
                Button btn_send = view.findViewById(R.id.btn_send);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

                recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
                // Stored in the activity field and replaced each time the dialog view is bound.
                imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_image) {
                    @Override
                    public void convert(BaseViewHolder helper, String item) {
                        BaseApplication.getAppManager().loadImage(item, (ImageView) helper.getView(R.id.iv_head), 0);
                    }
                };
                List<String> data = new ArrayList<>();
                AppSettings settings = AppSettings.INSTANCE;
                HeadImageCacheData cacheData = settings.getHeadImageCache();
                // With no cached head images, the grid is simply empty.
                if (cacheData != null) {
                    data.addAll(cacheData.getImageList());
                }
                imageAdapter.setNewData(data);
                imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String url = (String) adapter.getItem(position);
                        selected[0] = url;
                        BaseApplication.getAppManager().loadImage(selected[0], iconView, 0);
                    }
                });
                recyclerView.setAdapter(imageAdapter);

                // The head icon and picker appear only when comment heads are enabled, matching
                // how bindComments renders rows.
                if (settings.isShowCommentHead()) {
                    iconView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                btn_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both name and message are required. If either is empty, a toast is shown
                        // and nothing is added.
                        if (et_name.getText().toString().isEmpty() || et_message.getText().toString().isEmpty()) {
                            ToastUtils2.show(R.string.cmm_input_cannot_empty);
                            return;
                        }
                        // The new comment carries the selected head URL (possibly ""), the name
                        // and the message. Refreshing the whole feed makes bindComments rebuild
                        // the row.
                        currentMessage.comments.add(new FriendMessage.FriendComment(selected[0], et_name.getText().toString(), et_message.getText().toString()));
                        friendAdapter.notifyDataSetChanged();
                        DensityUtil.hideKeyboard(getSelf(), et_message);
                    }
                });
            }
        });
    }

    /**
     * Binds one post row and attaches its edit handlers. It keeps the activity it was given and
     * also uses the enclosing activity's fields and methods.
     */
    public class FriendMessageAdapter extends BaseQuickAdapter<FriendMessage, BaseViewHolder> {

        private final FriendActivity activity;

        public FriendMessageAdapter(FriendActivity activity, int nnWxFriendItem) {
            super(nnWxFriendItem);
            this.activity = activity;
        }

        @Override
        public void convert(BaseViewHolder helper, final FriendMessage message) {
            // Padding is applied first because it depends only on the row's adapter position.
            setItemPadding(helper);
            final ImageView avatarView = helper.getView(R.id.iv_user_head);
            final TextView nicknameView = helper.getView(R.id.tv_user_name);
            final TextView messageView = helper.getView(R.id.tv_friend_msg);
            final ViewGroup containerView = helper.getView(R.id.v_container);
            final NineGridView nineGridView = helper.getView(R.id.nineGrid);
            final ImageView moreView = helper.getView(R.id.iv_more);
            final TextView timeView = helper.getView(R.id.tv_time);
            final TextView gpsView = helper.getView(R.id.tv_gps);

            // An empty nickname is passed with "xx" as the default text.
            helper.setText(R.id.tv_user_name, FontTextUtils.defaultIfEmpty(message.user_nickname, "xx"));
            BaseApplication.getAppManager().loadImageWithDefault(activity.getSelf(), message.user_avatar_url, avatarView, R.drawable.nn_icon_head_default);

            // Post text gets the emoji token spans from addEmojis.
            if (StringUtils.isNotEmpty(message.msg)) {
                helper.setVisible(R.id.tv_friend_msg, true);
                RichText text = new RichText(message.msg);
                addEmojis(text);
                messageView.setText(text);
            } else {
                helper.setGone(R.id.tv_friend_msg, false);
            }

            if (StringUtils.isNotEmpty(message.gpsText)) {
                helper.setVisible(R.id.tv_gps, true);
                helper.setText(R.id.tv_gps, message.gpsText);
            } else {
                helper.setGone(R.id.tv_gps, false);
            }
            if (StringUtils.isNotEmpty(message.timeText)) {
                helper.setVisible(R.id.tv_time, true);
                helper.setText(R.id.tv_time, message.timeText);
            } else {
                helper.setGone(R.id.tv_time, false);
            }

            // Tapping the nickname edits it. The new text is written to both the view and the
            // model, so no adapter refresh is needed, and the change is saved on the next pause.
            nicknameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showEditDialog("", "", nicknameView.getText().toString(),
                            activity.getStringRes(R.string.cmm_confirm), "", new DialogController.InputCallback() {
                                @Override
                                public void onInput(String text) {
                                    nicknameView.setText(text);
                                    message.user_nickname = text;
                                }
                            });
                }
            });

            // A long press on the nickname or the avatar deletes the post after confirmation.
            nicknameView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    currentMessage = message;
                    showDeleteDialog();
                    return true;
                }
            });

            // Tapping the avatar picks a new avatar image, returned under request 1025.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentMessage = message;
                    pickImage(1025);
                }
            });

            avatarView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    currentMessage = message;
                    showDeleteDialog();
                    return true;
                }
            });

            // Tapping the message edits it. The new text is set on the view without emoji spans
            // until the row is rebound.
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showEditDialog("", "", messageView.getText().toString(),
                            activity.getStringRes(R.string.cmm_confirm), "", new DialogController.InputCallback() {
                                @Override
                                public void onInput(String text) {
                                    messageView.setText(text);
                                    message.msg = text;
                                }
                            });
                }
            });

            // Tapping the time edits it, writing the text to both the view and the model.
            timeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showEditDialog("", "", timeView.getText().toString(),
                            activity.getStringRes(R.string.cmm_confirm), "", new DialogController.InputCallback() {
                                @Override
                                public void onInput(String text) {
                                    timeView.setText(text);
                                    message.timeText = text;
                                }
                            });
                }
            });

            // A long press on the time records this row's container and grid as the video target,
            // then picks a video under request 1029.
            timeView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    currentMessage = message;
                    videoContainer = containerView;
                    videoPlaceholder = nineGridView;
                    pickVideo(1029);
                    return true;
                }
            });

            // Tapping the location edits it. This dialog has a cancel label, unlike the other
            // field editors.
            gpsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showEditDialog("", "", gpsView.getText().toString(),
                            activity.getStringRes(R.string.cmm_confirm), activity.getStringRes(R.string.cmm_cancel),
                            new DialogController.InputCallback() {
                                @Override
                                public void onInput(String text) {
                                    gpsView.setText(text);
                                    message.gpsText = text;
                                }
                            });
                }
            });

            // Images, likes and comments are bound after the handlers. Each of these binds reads
            // the same message object.
            bindImages(helper, message);
            bindLikes(helper, message);
            bindComments(helper, message);

            // Opens an options dialog for this post. onSave adds a like, onDelete deletes the
            // post, and onCancel adds a comment, each after setting currentMessage.
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showOptionsDialog(activity.getStringRes(R.string.cmm_opt), activity.getStringRes(R.string.cmm_opt_msg),
                            activity.getStringRes(R.string.cmm_delete), activity.getStringRes(R.string.wx_comment),
                            activity.getStringRes(R.string.wx_like), new DialogController.OptionsCallback() {
                                @Override
                                public void onSave() {
                                    currentMessage = message;
                                    activity.showAddLikeDialog();
                                }

                                @Override
                                public void onDelete() {
                                    currentMessage = message;
                                    activity.showDeleteDialog();
                                }

                                @Override
                                public void onCancel() {
                                    currentMessage = message;
                                    activity.showAddCommentDialog();
                                }
                            });
                }
            });
        }
    }

    /**
     * Adapter for the head-image grid in the most recent add-comment dialog.
     */
    public BaseQuickAdapter<String, BaseViewHolder> imageAdapter;
}
