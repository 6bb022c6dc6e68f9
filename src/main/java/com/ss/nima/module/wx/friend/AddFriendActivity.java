/*
 * Lets the user compose a friend post and returns it to the calling screen as an activity result.
 * initView creates a FriendMessage and wires every view to it. The text views open an input dialog
 * through showEditDialog. Three buttons start the single-image picker with request codes 1030,
 * 1031 and 1032, and onActivityResult sends each result to the nine-grid photos, the avatar, or
 * the cached head-image list. That list is read from AppSettings at start and shown in a wrapping
 * RecyclerView. It is written back only when the title bar's complete action runs, which also sets
 * the id and message text and finishes with RESULT_OK.
 */
package com.ss.nima.module.wx.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.BaseApplication;
import com.ss.base.common.BaseActivity;
import com.ss.base.ninegrid.NineGridView;
import com.ss.base.preview.ImageInfo;
import com.ss.base.preview.NineGridViewClickAdapter;
import com.ss.baseui.dialog.r151.SwitchMenuItem;
import com.ss.baseui.layout_manager.AutoLineFeedLayoutManager;
import com.ss.common.util.StringUtils;
import com.ss.nima.R;
import com.ss.nima.module.wx.friend.bean.FriendMessage;
import com.ss.nima.module.wx.friend.bean.HeadImageCacheData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.binding.AddFriendBinding;

import app.dialog.DialogManager;

import dialog.DialogController;

import app.player2.AppSettings;

public class AddFriendActivity extends BaseActivity {

    public AddFriendBinding binding;

    /**
     * Head-image paths shown in the RecyclerView. They are seeded from the AppSettings cache,
     * grown by picker request 1032, shrunk by a confirmed delete, and saved back as a whole on
     * complete.
     */
    public List<String> imageList = new ArrayList<>();

    public BaseQuickAdapter<String, BaseViewHolder> friendImageAdapter;

    /**
     * The post being built. Edit dialogs and picker results write straight into it, and the
     * complete action returns this same object in the result Intent.
     */
    public FriendMessage friendMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_friend_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which reads binding.titleBar,
        // binding.btnAddPhoto and binding.btnAddUser.
        binding = AddFriendBinding.bind(contentView);

        initView();
    }

    public final void initView() {
        // A fresh message each time initView runs. Its nickname, avatar and gpsText stay null and
        // its image list stays empty until the user edits or picks them.
        friendMessage = new FriendMessage();
        AppSettings appSettings = AppSettings.INSTANCE;

        HeadImageCacheData cacheData = appSettings.getHeadImageCache();
        // With no cache the list simply stays empty, so the adapter below still gets a usable
        // list.
        if (cacheData != null) {
            imageList.addAll(cacheData.getImageList());
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // Each item is an image path, loaded into the iv_head view of layout_image.
        friendImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_image) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                ImageView view = holder.getView(R.id.iv_head);
                BaseApplication.getAppManager().displayImage(s, view, 0);
            }
        };
        friendImageAdapter.setNewData(imageList);
        friendImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path is captured here, and a confirm later removes the first list entry
                // equal to it.
                String image = (String) adapter.getItem(position);
                DialogManager.getInstance().getDialogHelper().showConfirmDialog("", getStringRes(R.string.cmm_delete_message), getStringRes(R.string.cmm_confirm), getStringRes(R.string.cmm_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageList.remove(image);
                        // The second removal runs only when the adapter holds a different list
                        // object than imageList. On the same object it would remove a second,
                        // duplicate entry.
                        if (friendImageAdapter.getData() != imageList) {
                            friendImageAdapter.getData().remove(image);
                        }
                        // A full refresh is used because the clicked position is no longer valid
                        // after the removal.
                        friendImageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        recyclerView.setAdapter(friendImageAdapter);

        SwitchMenuItem switchMenuItem = findViewById(R.id.switch_toggle);
        switchMenuItem.setChecked(appSettings.isSwitchChecked());
        // The toggle changes only when this action applies the new value, which is saved to
        // AppSettings at once rather than on complete.
        switchMenuItem.setItemCheckAction(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean o) {
                switchMenuItem.setChecked(o);
                AppSettings.INSTANCE.setSwitchChecked(o);
                return null;
            }
        });
        ImageView userHead = findViewById(R.id.iv_user_head);
        TextView userName = findViewById(R.id.tv_user_name);
        EditText msgInput = findViewById(R.id.tv_friend_msg);
        TextView timeView = findViewById(R.id.tv_time);
        TextView gpsView = findViewById(R.id.tv_gps);

        userHead.setImageResource(R.drawable.nn_icon_head_default);
        binding.titleBar.setRightActionText(R.string.cmm_complete);
        binding.titleBar.setOnRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only place the head-image list is saved. Additions and deletions are
                // kept only if the screen is closed through this action.
                AppSettings.INSTANCE.saveHeadImageCache(new HeadImageCacheData(imageList));
                Intent intent = new Intent();
                // A new random UUID is made on every complete, so each returned post gets its own
                // id.
                friendMessage.id = UUID.randomUUID().toString();
                friendMessage.msg = msgInput.getText().toString();
                // FriendMessage is Serializable, which lets it travel as the "friend" extra.
                intent.putExtra("friend", friendMessage);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // 1031: 选择头像
        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMediaPicker(1031);
            }
        });


        // Only the label is set here; user_nickname stays null until the edit dialog confirms a
        // value.
        userName.setText("Alien");
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog("", "", userName.getText().toString(), getStringRes(R.string.cmm_confirm), "",
                        new DialogController.InputCallback() {
                            @Override
                            public void onInput(String value) {
                                userName.setText(value);

                                friendMessage.user_nickname = value;
                            }
                        });
            }
        });

        // 1030: 添加九宫格图片
        binding.btnAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMediaPicker(1030);
            }
        });

        // 1032: 添加头像缓存图片
        binding.btnAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMediaPicker(1032);
            }
        });

        // The prompt is also stored as timeText, so a post whose time is never edited carries this
        // prompt text.
        String timeText = "短按设置时间，长按设置视频";
        timeView.setText(timeText);
        friendMessage.timeText = timeText;

        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog("", "", timeView.getText().toString(), getStringRes(R.string.cmm_confirm), "",
                        new DialogController.InputCallback() {
                            @Override
                            public void onInput(String value) {
                                timeView.setText(value);

                                friendMessage.timeText = value;
                            }
                        });
            }
        });

        // gpsText is set only after an edit and stays null otherwise.
        gpsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog("", "", gpsView.getText().toString(), getStringRes(R.string.cmm_confirm), "",
                        new DialogController.InputCallback() {
                            @Override
                            public void onInput(String value) {
                                gpsView.setText(value);

                                friendMessage.gpsText = value;
                            }
                        });
            }
        });
    }

    /**
     * The picker always runs in single-image mode; the request code alone decides which branch of
     * onActivityResult handles the pick.
     */
    public final void startMediaPicker(int requestCode) {
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_boxing_play);

        Boxing.of(config).withIntent(getSelf(), BoxingActivity.class)
                .start(getSelf(), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1030) {
                // Only the first picked item is used, and it must be an ImageMedia with a
                // non-empty path; anything else leaves state unchanged.
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia baseMedia = medias.get(0);
                    if (baseMedia instanceof ImageMedia) {
                        if (StringUtils.isNotEmpty(baseMedia.getPath())) {
                            friendMessage.image_urls.add(baseMedia.getPath());

                            // The grid adapter is rebuilt from the whole image_urls list on each
                            // add. For example, a third pick yields three ImageInfo entries, each
                            // passing its URL as both constructor arguments.
                            List<ImageInfo> imageInfo = new ArrayList<>();
                            for (String url : friendMessage.image_urls) {
                                imageInfo.add(new ImageInfo(url, url));
                            }
                            ((NineGridView) findViewById(R.id.nineGrid)).setAdapter(new NineGridViewClickAdapter(getSelf(), imageInfo));
                        }
                    }
                }
            } else if (requestCode == 1031) {
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia baseMedia = medias.get(0);
                    if (baseMedia instanceof ImageMedia) {
                        if (StringUtils.isNotEmpty(baseMedia.getPath())) {
                            // The path is stored on the message and shown through displayAvatar
                            // rather than displayImage.
                            friendMessage.user_avatar_url = baseMedia.getPath();
                            ImageView userHead = findViewById(R.id.iv_user_head);
                            BaseApplication.getAppManager().displayAvatar(baseMedia.getPath(), userHead, 0);
                        }
                    }
                }
            } else if (requestCode == 1032) {
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() > 0) {
                    BaseMedia baseMedia = medias.get(0);
                    if (baseMedia instanceof ImageMedia) {
                        if (StringUtils.isNotEmpty(baseMedia.getPath())) {
                            // The new path joins the list that is saved to the cache on complete.
                            imageList.add(baseMedia.getPath());
                            friendImageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * A pass-through to the dialog controller; the callback's onInput receives the text the user
     * confirmed.
     */
    public void showEditDialog(String title, String message, String defaultText, String confirmText, String cancelText, DialogController.InputCallback callback) {
        DialogManager.getInstance().getDialogController().showInputDialog(title, message, defaultText, confirmText, cancelText, callback);
    }
}
