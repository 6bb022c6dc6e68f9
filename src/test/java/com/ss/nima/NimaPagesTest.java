package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import app.api.ApiProvider;
import app.dialog.DialogManager;
import app.player2.AppSettings;
import cache.MmkvStore;
import com.ss.base.ToolActivity;
import com.ss.base.bean.UserEmailIn;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.ComposeScreens;
import com.ss.nima.module.home.MeFragment;
import com.ss.nima.module.feedback.FeedbackActivity;
import com.ss.nima.module.me.AboutMeActivity;
import com.ss.nima.module.me.AboutUsActivity;
import com.ss.nima.module.me.BoardActivity;
import com.ss.nima.module.setting.SettingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import nimadialog.NimaDialogHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** nima's me pages: feedback, about, board, settings, and the dialogs asked through DialogManager. */
@RunWith(RobolectricTestRunner.class)
public class NimaPagesTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private String savedToken;

  @Before
  public void setUp() {
    // What the system does at process start: androidx.startup runs the module initializers.
    Robolectric.setupContentProvider(InitializationProvider.class, "com.ss.feature.androidx-startup");
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
  }

  @After
  public void tearDown() {
    screen.closeAll();
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
    UserManager.INSTANCE.clearUser();
    MmkvStore.getStore("ShareDataSP").putBoolean("SHOW_DEBUG_SETTINGS_BUTTON", false);
  }

  // Feedback: submit stays hidden while the text is empty; the text and QQ reach the backend.
  @Test
  public void feedbackIsRefusedWhileEmptyAndSentWithText() {
    FeedbackActivity page = screen.open(FeedbackActivity.class, new Intent());
    TextView submit = page.findViewById(com.ss.baseui.R.id.tv_right_action_text);
    assertEquals(View.GONE, submit.getVisibility());

    ((EditText) page.findViewById(R.id.et_feedback_input)).setText("The list page is slow");
    ((EditText) page.findViewById(R.id.et_qq_input)).setText("12345");
    assertEquals(View.VISIBLE, submit.getVisibility());
    submit.performClick();

    View success = page.findViewById(R.id.ly_feedback_submit_success_layout);
    screen.settle(() -> success.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, page.findViewById(R.id.ly_feedback_submit_layout).getVisibility());
    List<Map<String, String>> sent = backend.server().feedback();
    assertEquals(1, sent.size());
    assertEquals("The list page is slow", sent.get(0).get("message"));
    assertEquals("12345", sent.get(0).get("qq"));
  }

  // Settings: the About us row opens the about page, which shows the app's version.
  @Test
  public void settingsAboutUsShowsTheVersion() {
    SettingActivity settings = screen.open(SettingActivity.class, new Intent());
    RecyclerView list = settings.findViewById(R.id.rv_setting);
    screen.idle(100);
    TextView title = list.getChildAt(0).findViewById(R.id.tv_me_item_name);
    assertEquals("About us", title.getText().toString());
    list.getChildAt(0).performClick();

    AboutUsActivity about = screen.openStarted(AboutUsActivity.class);
    assertEquals("Version：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    assertEquals("Version code：1", ((TextView) about.findViewById(R.id.tv_version_code)).getText().toString());
  }

  // About me: the debug button shown by a long press is saved and shows again after a restart.
  @Test
  public void debugSettingsButtonSurvivesARestart() {
    AboutMeActivity first = screen.open(AboutMeActivity.class, new Intent());
    View button = first.findViewById(R.id.debug_settings_btn);
    assertEquals(View.GONE, button.getVisibility());
    first.findViewById(R.id.rv_long_press).performLongClick();
    assertEquals(View.VISIBLE, button.getVisibility());
    screen.closeAll();

    AboutMeActivity again = screen.open(AboutMeActivity.class, new Intent());
    assertEquals(View.VISIBLE, again.findViewById(R.id.debug_settings_btn).getVisibility());
  }

  // The dialog handler NimaComponent installs shows what the pages ask DialogManager for.
  @Test
  public void passwordDialogAskedThroughDialogManagerShows() {
    assertTrue(DialogManager.getInstance().getDialogController() instanceof NimaDialogHandler);
    MmkvStore.getStore("ShareDataSP").putBoolean("SHOW_DEBUG_SETTINGS_BUTTON", true);
    AboutMeActivity page = screen.open(AboutMeActivity.class, new Intent());
    page.findViewById(R.id.debug_settings_btn).performClick();
    screen.idle(100);

    Dialog shown = ShadowDialog.getLatestDialog();
    assertNotNull(shown);
    assertTrue(shown.isShowing());
    assertTrue(shown instanceof AlertDialog);
    AlertDialog dialog = (AlertDialog) shown;
    assertEquals("Enter the key", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
    input.setText("wrong");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    screen.idle(100);
    // The native check refuses: the page says so and opens nothing.
    assertFalse(dialog.isShowing());
    assertEquals("Not authorised", ShadowToast.getTextOfLatestToast());
  }

  // Board: the page loads the board page of the backend into its web view.
  @Test
  public void boardLoadsTheBoardPage() {
    BoardActivity board = screen.open(BoardActivity.class, new Intent());
    assertEquals("Message board", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
    WebView web = find(board.findViewById(R.id.ll_html_layout), WebView.class);
    assertNotNull(web);
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue(url, url.startsWith(backend.server().baseUrl() + "/info/bd.html?i="));
  }

  // Me page: the list shows its rows; "Check for updates" asks the backend, which has no newer
  // version; Settings opens the settings page.
  @Test
  public void meListsItsRowsChecksForUpdatesAndOpensSettings() {
    RecyclerView list = openMe().findViewById(R.id.recyclerView);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_me_item_name)).getText().toString());
    }
    assertEquals(List.of("Feedback", "About me", "Message board", "Check for updates", "Files", "Settings"), titles);

    list.getChildAt(3).performClick();
    screen.settle(() -> "This is the latest version".equals(ShadowToast.getTextOfLatestToast()));
    list.getChildAt(5).performClick();
    screen.openStarted(SettingActivity.class);
  }

  // Me page: an unchanged name is refused; a new one is kept by the backend, shown, and counted.
  @Test
  public void meNicknameChangeReachesTheBackendAndShows() {
    String email = "me" + System.nanoTime() + "@ex.io";
    ApiProvider.getApi().register(new UserEmailIn(email, "secret-1", null)).blockingFirst();
    UserEntity user = ApiProvider.getApi().login(new UserEmailIn(email, "secret-1", null)).blockingFirst().getBody();
    GuestProtocolHelper.INSTANCE.setAccessToken(user.token);
    UserManager.INSTANCE.setUser(user);
    int renames = AppSettings.INSTANCE.getModifyNameCount();
    TextView name = openMe().findViewById(R.id.tv_user);

    name.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText input = dialog.findViewById(R.id.et_input);
    confirm(dialog);
    assertEquals("The name is unchanged", ShadowToast.getTextOfLatestToast());

    input.setText("Nima");
    confirm(dialog);
    screen.settle(() -> name.getText().toString().equals("Nima"));
    assertEquals("Nima", ApiProvider.getApi().getUserInfo().blockingFirst().getBody().username);
    assertEquals(renames + 1, AppSettings.INSTANCE.getModifyNameCount());
  }

  private View openMe() {
    Bundle extras = new Bundle();
    extras.putSerializable("clazz", MeFragment.class);
    ToolActivity tool = screen.open(ToolActivity.class, new Intent().putExtras(extras));
    screen.idle(300);
    Fragment page = tool.getSupportFragmentManager().findFragmentById(R.id.sample_container);
    assertTrue(String.valueOf(page), page instanceof MeFragment);
    return page.requireView();
  }

  private static void confirm(Dialog dialog) {
    View root = dialog.getWindow().getDecorView();
    List<Button> buttons = new ArrayList<>();
    collect(root, Button.class, buttons);
    for (Button b : buttons) if ("Confirm".contentEquals(b.getText())) b.performClick();
  }

  private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
  }

  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), type);
        if (t != null) return t;
      }
    }
    return null;
  }
}
