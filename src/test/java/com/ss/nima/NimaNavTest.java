package com.ss.nima;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cardmodel.CardItem;
import com.ss.baseui.card.SimpleRecycleView;
import com.ss.feature.ComposeScreens;
import com.ss.nima.module.nav.NavActivity;
import com.ss.nima.module.nav.bean.NavEntity;
import com.ss.nima.module.nav.bean.NavFolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** nima NavActivity: the folders of sites built by NavFolderFactory, and opening a site. */
@RunWith(RobolectricTestRunner.class)
public class NimaNavTest {

  private void clearSavedFolders() {
    RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        .edit().remove("nav_cache").commit();
  }

  @Before
  public void setUp() throws ReflectiveOperationException {
    ComposeScreens.routeFromThisApp();
    clearSavedFolders();
  }

  @After
  public void tearDown() {
    clearSavedFolders();
  }

  @Test
  public void listsFactoryFoldersAndTappingSiteOpensItsPage() {
    NavActivity activity = Robolectric.buildActivity(NavActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    SimpleRecycleView list = activity.findViewById(R.id.simpleRecycleView);
    List<CardItem> cards = list.getData();

    // Each folder: a header, its sites, the add tile; one footer at the end.
    List<NavFolder> folders = activity.getFolders();
    assertEquals(2, folders.size());
    List<String> expected = new ArrayList<>();
    List<String> shown = new ArrayList<>();
    for (NavFolder folder : folders) {
      expected.add("# " + folder.getTitle());
      for (NavEntity site : folder.getList()) expected.add(site.getName() + " " + site.getLink());
      expected.add("+");
    }
    for (CardItem card : cards) {
      if (card.getItemType() == 1) shown.add("# " + card.getHeaderEntity().title());
      if (card.getItemType() == 2) {
        NavEntity e = (NavEntity) card.getItemEntity();
        shown.add(e.isAddPoint() ? "+" : e.getName() + " " + e.getLink());
      }
    }
    assertEquals(expected, shown);
    assertEquals("# 高频站点", shown.get(0));
    assertEquals("Hao123导航 https://www.hao123.com", shown.get(1));
    assertEquals(31, cards.size());

    // The first site's card shows its name; tapping it asks the router for the web page with its URL.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
    TextView site = holder.itemView.findViewById(R.id.tv_link_name);
    assertEquals("Hao123导航", site.getText().toString());
    assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_link_add).getVisibility());

    long t = SystemClock.uptimeMillis();
    site.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    site.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
    ShadowLooper.idleMainLooper();

    Application app = RuntimeEnvironment.getApplication();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("https://www.hao123.com", started.getStringExtra("url"));
  }
}
