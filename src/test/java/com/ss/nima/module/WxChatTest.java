package com.ss.nima.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import app.player2.AppSettings;
import com.ss.feature.ComposeScreens;
import com.ss.nima.R;
import com.ss.nima.database.gen.DbManager;
import com.ss.nima.module.wx.WxEntryActivity;
import com.ss.nima.module.wx.chat.ChatActivity;
import com.ss.nima.module.wx.friend.AddFriendActivity;
import com.ss.nima.module.wx.friend.FriendActivity;
import com.ss.nima.module.wx.friend.bean.FriendCacheData;
import com.ss.nima.module.wx.friend.bean.FriendMessage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;

/** The wx pages: the moments list and its add page, and the chat, whose messages are kept in the database. */
@RunWith(RobolectricTestRunner.class)
public class WxChatTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();

  @Before
  public void setUp() throws Exception {
    // What the system does at process start: androidx.startup runs the module initializers (the dialogs).
    Robolectric.setupContentProvider(InitializationProvider.class, "com.ss.feature.androidx-startup");
    ComposeScreens.restartRouter();
  }

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // /nima/wxPage lists the moments; one added on AddFriendActivity shows in the list and again after the page is reopened.
  @Test
  public void momentAddedOnTheAddPageIsListedAndKept() {
    ArouterHelper.getRouter().build("/nima/wxPage").navigation();
    FriendActivity friends = screen.openStarted(FriendActivity.class);
    assertEquals(0, friends.friendAdapter.getData().size());

    friends.binding.ivAdd.performClick();
    ShadowActivity.IntentForResult asked = shadowOf(friends).getNextStartedActivityForResult();
    AddFriendActivity add = screen.open(AddFriendActivity.class, asked.intent);
    ((EditText) add.findViewById(R.id.tv_friend_msg)).setText("Lunch by the river");
    add.findViewById(com.ss.baseui.R.id.tv_right_action_text).performClick();
    assertTrue(add.isFinishing());
    shadowOf(friends).receiveResult(asked.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    screen.idle(100);
    assertEquals(List.of("Lunch by the river"), rowTexts(friends.binding.recyclerView, R.id.tv_friend_msg));

    screen.closeAll();
    FriendActivity again = screen.open(FriendActivity.class, new Intent());
    assertEquals(List.of("Lunch by the river"), rowTexts(again.binding.recyclerView, R.id.tv_friend_msg));
    assertEquals(List.of("xx"), rowTexts(again.binding.recyclerView, R.id.tv_user_name));
  }

  // A moment's options offer Comment; the comment form refuses an empty name or text and adds a filled one.
  @Test
  public void commentWithAnEmptyNameIsRefused() {
    FriendMessage moment = new FriendMessage();
    moment.msg = "Sunset";
    List<FriendMessage> saved = new ArrayList<>();
    saved.add(moment);
    AppSettings.INSTANCE.saveFriendCache(new FriendCacheData(saved));
    FriendActivity friends = screen.open(FriendActivity.class, new Intent());
    RecyclerView list = friends.binding.recyclerView;
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
    screen.idle(100);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    screen.idle(100);

    View form = ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).getRootView();
    ((EditText) form.findViewById(R.id.et_message)).setText("Lovely");
    form.findViewById(R.id.btn_send).performClick();
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cmm_input_cannot_empty), ShadowToast.getTextOfLatestToast());
    assertEquals(0, friends.friendAdapter.getData().get(0).comments.size());

    ((EditText) form.findViewById(R.id.et_name)).setText("Ann");
    form.findViewById(R.id.btn_send).performClick();
    screen.idle(100);
    assertEquals(1, friends.friendAdapter.getData().get(0).comments.size());
    RecyclerView comments = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_comment);
    assertEquals(List.of("Ann: Lovely"), rowTexts(comments, R.id.tv_comment));
  }

  // WxEntryActivity: the bottom menu switches its pages; the second page's button opens the chat.
  @Test
  public void entryMenuSwitchesPagesAndOpensTheChat() {
    WxEntryActivity entry = screen.open(WxEntryActivity.class, new Intent());
    RecyclerView menu = entry.binding.bottomMenuLayout.getViewBinding().bottomRecyclerView;
    menu.findViewHolderForAdapterPosition(1).itemView.performClick();
    screen.idle(100);
    assertEquals(1, entry.binding.noScrollViewPager.getCurrentItem());
    entry.fragments.get(1).requireView().findViewById(R.id.btn_skip).performClick();
    screen.openStarted(ChatActivity.class);
  }

  // The fourth menu, Me, shows its own page, the profile, not the third page again.
  @Test
  public void meMenuShowsTheProfilePage() {
    WxEntryActivity entry = screen.open(WxEntryActivity.class, new Intent());
    RecyclerView menu = entry.binding.bottomMenuLayout.getViewBinding().bottomRecyclerView;
    menu.findViewHolderForAdapterPosition(3).itemView.performClick();
    screen.idle(100);
    assertEquals(3, entry.binding.noScrollViewPager.getCurrentItem());
  }

  // ChatActivity sends the typed text as the own side, or as the other side after the top bar's toggle; both are read back after a restart.
  @Test
  public void chatMessagesAreKeptAfterARestart() throws Exception {
    ChatActivity chat = screen.open(ChatActivity.class, new Intent());
    send(chat, "Hello there");
    chat.binding.topBar.findViewById(com.ss.baseui.R.id.iv_right_action_img).performClick();
    send(chat, "Hi, who is this?");
    assertEquals(List.of("Hello there", "Hi, who is this?"), rowTexts(chat.binding.recyclerView, R.id.tv_message));
    assertEquals("", chat.binding.chatInput.sendMessage.getText().toString());

    screen.closeAll();
    newProcess();
    ChatActivity again = screen.open(ChatActivity.class, new Intent());
    assertEquals(List.of("Hello there", "Hi, who is this?"), rowTexts(again.binding.recyclerView, R.id.tv_message));
    // The own message is a sent row (type 1), the other side's a received one (type 0).
    assertEquals(1, again.adapter.getItemViewType(0));
    assertEquals(0, again.adapter.getItemViewType(1));
  }

  // A message deleted through the long-press dialog is gone from the database too.
  @Test
  public void deletedChatMessageStaysDeletedAfterARestart() throws Exception {
    ChatActivity chat = screen.open(ChatActivity.class, new Intent());
    send(chat, "Keep me");
    send(chat, "Delete me");
    chat.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
    screen.idle(100);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    screen.idle(100);
    assertEquals(List.of("Keep me"), rowTexts(chat.binding.recyclerView, R.id.tv_message));

    screen.closeAll();
    newProcess();
    ChatActivity again = screen.open(ChatActivity.class, new Intent());
    assertEquals(List.of("Keep me"), rowTexts(again.binding.recyclerView, R.id.tv_message));
  }

  private void send(ChatActivity chat, String text) {
    EditText input = chat.binding.chatInput.sendMessage;
    input.setText(text);
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    screen.idle(600);
  }

  // As a new process: the database manager opens the database file afresh.
  private static void newProcess() throws ReflectiveOperationException {
    Field instance = DbManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  private static List<String> rowTexts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      TextView text = row == null ? null : row.itemView.findViewById(id);
      if (text != null) texts.add(text.getText().toString());
    }
    return texts;
  }
}
