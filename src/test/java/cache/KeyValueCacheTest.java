package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.ss.common.util.DataCache;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The key-value cache (MmkvStore/MmkvWrapper, DataCache): which stores take in their old SharedPreferences, and how long DataCache entries live. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueCacheTest {
  private static final String UNLISTED = "KvTestUnlisted";
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Wrappers cached by earlier tests point at their own files dir.
    dropInMemoryCopies();
  }

  @After
  public void tearDown() {
    MmkvStore.knownNames.remove(UNLISTED);
    dropInMemoryCopies();
  }

  /** What a new process starts without: the stores MmkvStore and DataCache keep. */
  private static void dropInMemoryCopies() {
    MmkvStore.stores.clear();
    DataCache.instances.clear();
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
