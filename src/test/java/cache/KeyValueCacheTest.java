package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import com.ss.base.bean.AppConfigEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.common.util.DataCache;
import com.ss.feature.AppPrefs;
import com.ss.feature.SplashActivity;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The key-value cache (MmkvStore/MmkvWrapper, DataCache): what is written is there after a restart. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueCacheTest {
  private static final String UNLISTED = "KvTestUnlisted";
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Wrappers cached by earlier tests point at their own files dir.
    dropInMemoryCopies();
  }

  @After
  public void tearDown() throws Exception {
    MmkvStore.knownNames.remove(UNLISTED);
    dropInMemoryCopies();
  }

  /** What a new process starts without: the stores MmkvStore and DataCache keep, and MMKV's loaded ids. */
  private static void dropInMemoryCopies() throws Exception {
    MmkvStore.stores.clear();
    DataCache.instances.clear();
    // The MMKV stand-in keeps each opened id's values in a private static map, which a new process
    // would not have: cleared by reflection so the next open reads the id's file.
    Field open = MMKV.class.getDeclaredField("OPEN");
    open.setAccessible(true);
    Map<?, ?> opened = (Map<?, ?>) open.get(null);
    synchronized (opened) {
      opened.clear();
    }
  }

  @Test
  public void valuesWrittenAreReadBackAfterTheActivityAndTheProcessRestart() throws Exception {
    ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
    // Nothing saved yet: the splash asks for the agreement.
    assertEquals(View.VISIBLE, first.get().loginSplashView.getVisibility());

    AppPrefs.INSTANCE.agreePolicy();
    AppPrefs.INSTANCE.setAppImageKey("img-42");
    MmkvStore.getStore("AppModuleSp").putInt("KV_TEST_COUNT", 42);
    AppConfigEntity config = new AppConfigEntity(7L, 3, "https://example.org/ad.png", "", "", 1, 0);
    AppPrefs.INSTANCE.saveAppConfig(config);
    DataCache.getDefault(app).put2("kv_test", "cached-text");
    // So the second start's guest check does not call the backend.
    GuestProtocolHelper.INSTANCE.setGuestUploaded(true);

    first.pause().stop().destroy();
    dropInMemoryCopies();

    ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
    // The saved agreement is read back: the splash takes the agreed branch (no login view, no dialog).
    assertEquals(View.GONE, second.get().loginSplashView.getVisibility());
    assertTrue(AppPrefs.INSTANCE.isPolicyAgreed());
    assertEquals("img-42", AppPrefs.INSTANCE.getAppImageKey());
    assertEquals(42, MmkvStore.getStore("AppModuleSp").getInt("KV_TEST_COUNT", 0));
    assertEquals(config, AppPrefs.INSTANCE.getAppConfig());
    assertEquals("cached-text", DataCache.getDefault(app).getObject("kv_test"));
    second.pause().stop().destroy();
  }

  @Test
  public void missingKeysComeBackAsTheDefaults() {
    MmkvWrapper store = MmkvStore.getStore("AppModuleSp");
    assertFalse(AppPrefs.INSTANCE.isPolicyAgreed());
    assertEquals("", store.getString("KV_NONE"));
    assertEquals("fallback", store.getStringWithDefault("KV_NONE", "fallback"));
    assertEquals(5, store.getInt("KV_NONE", 5));
    assertNull(store.getObject("KV_NONE"));
    assertNull(DataCache.getDefault(app).getObject("KV_NONE"));
  }

  @Test
  public void listedNamesTakeInTheirSharedPreferencesOnceOthersDoNot() throws Exception {
    // SettingModuleSP is in SpNameRegistry's list, which the app start hands to MmkvStore.
    SharedPreferences legacy = app.getSharedPreferences("SettingModuleSP", Context.MODE_PRIVATE);
    legacy.edit().putBoolean("flag", true).putString("name", "legacy").commit();
    SharedPreferences unlisted = app.getSharedPreferences(UNLISTED, Context.MODE_PRIVATE);
    unlisted.edit().putString("name", "v").commit();

    MmkvWrapper listedStore = MmkvStore.getStore("SettingModuleSP");
    assertTrue(listedStore.getBoolean("flag", false));
    assertEquals("legacy", listedStore.getString("name"));
    assertTrue(legacy.getAll().isEmpty());
    assertEquals("", MmkvStore.getStore(UNLISTED).getString("name"));
    assertEquals("v", unlisted.getString("name", null));

    // A later start does not take old preferences in again over newer values.
    listedStore.putString("name", "new");
    legacy.edit().putString("name", "stale").commit();
    dropInMemoryCopies();
    assertEquals("new", MmkvStore.getStore("SettingModuleSP").getString("name"));
  }

  @Test
  public void dataCacheEntriesComeBackUntilTheirLifetimeEnds() throws Exception {
    DataCache cache = DataCache.open(app, "kv-test");
    cache.putWithExpiry("live", "a", 60);
    cache.putWithExpiry("expired", "b", 0);
    cache.put2("no-expiry", "c");
    Thread.sleep(5);

    assertEquals("a", cache.getObject("live"));
    assertEquals("c", cache.getObject("no-expiry"));
    assertNull(cache.getObject("expired"));
    assertFalse(cache.store.fileForKey("expired").exists());
  }
}
