package com.ss.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.ss.base.ToolActivity;
import com.ss.base.bean.UserEntity;
import com.ss.base.common.EventWrapper;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.compose.viewmodel.UserViewModel;
import com.ss.ffm.fragment.DownloadM3u8Activity;
import com.ss.ffm.fragment.GifFragmentActivity;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Compose home (/feature/featurePage): its navigation bar pages, the user reload on events, and the home tools from the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeatureMainActivityTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private Application app;
  private FeatureMainActivity home;

  @Before
  public void openHome() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ComposeScreens.routeFromThisApp();
    home = screen.open(FeatureMainActivity.class, new Intent());
  }

  // Off the event bus again.
  @After
  public void closeHome() {
    screen.closeAll();
  }

  @Test
  public void homeShowsTheToolsAndAboutSwitchesTitleAndPage() {
    String homeTitle = app.getString(R.string.feature_home);
    String about = app.getString(R.string.feature_about);
    screen.settle(() -> screen.texts().contains("GIF maker") && count(screen.texts(), homeTitle) == 2);
    List<String> shown = screen.texts();
    for (String tool : new String[] {"AI chat", "AI drawing", "App store", "Search tips", "Movies", "GIF maker", "Audio extract", "M3U8 download", "Hide in image", "Compress image", "Browser", "LAN file transfer"}) {
      assertTrue(tool + " in " + shown, shown.contains(tool));
    }
    assertEquals("title and rail item", 2, count(shown, homeTitle));
    assertEquals(1, count(shown, about));

    screen.tap(about);
    screen.settle(() -> count(screen.texts(), about) == 2);
    shown = screen.texts();
    assertEquals("title and rail item", 2, count(shown, about));
    assertEquals(1, count(shown, homeTitle));
    assertTrue(shown.contains(app.getString(R.string.cmm_vip)));
    assertFalse(shown.contains("GIF maker"));
  }

  @Test
  public void backgroundEvents45063And45079ReloadTheUser() {
    String token = GuestProtocolHelper.INSTANCE.getAccessToken();
    UserEntity saved = UserManager.INSTANCE.getUser();
    UserViewModel users = new ViewModelProvider(home).get(UserViewModel.class);
    UserEntity user = new UserEntity();
    user.id = 9L;
    user.use_times = 4;
    try {
      GuestProtocolHelper.INSTANCE.setAccessToken("t");
      UserManager.INSTANCE.setUser(user);
      EventBus.getDefault().post(new EventWrapper<>(45063));
      assertTrue(users.isLoggedIn().getValue());
      assertSame(user, users.getUser().getValue());
      assertEquals(Integer.valueOf(4), users.getCoinCount().getValue());

      UserManager.INSTANCE.clearUser();
      EventBus.getDefault().post(new EventWrapper<>(45079));
      assertFalse(users.isLoggedIn().getValue());
      assertNull(users.getUser().getValue());
    } finally {
      if (saved != null) UserManager.INSTANCE.setUser(saved);
      else UserManager.INSTANCE.clearUser();
      GuestProtocolHelper.INSTANCE.setAccessToken(token);
    }
  }

  @Test
  public void toolTilesOpenTheScreenOrRouteTheyName() {
    screen.settle(() -> screen.texts().contains("Hide in image"));
    screen.tap("Hide in image");
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", started);
    assertEquals(ToolActivity.class.getName(), started.getComponent().getClassName());

    // The GIF tile goes by the route /ffmpeg/gifPage.
    screen.tap("GIF maker");
    started = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", started);
    assertEquals(GifFragmentActivity.class.getName(), started.getComponent().getClassName());

    // The Media group's last tile, below the screen's edge, goes by /ffmpeg/m3u8Page.
    screen.tap("M3U8 download");
    started = shadowOf(app).getNextStartedActivity();
    assertNotNull("no activity started", started);
    assertEquals(DownloadM3u8Activity.class.getName(), started.getComponent().getClassName());
  }

  private static int count(List<String> texts, String t) {
    int n = 0;
    for (String s : texts) if (s.equals(t)) n++;
    return n;
  }
}
