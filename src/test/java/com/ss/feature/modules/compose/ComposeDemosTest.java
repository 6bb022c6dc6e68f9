package com.ss.feature.modules.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;
import com.ss.feature.ComposeScreens;
import com.ss.feature.ComposeScreens.Node;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import router.ArouterHelper;

/** The Material 3 demo list (/feature/testPage): its entries open their demos inside the page. */
@RunWith(RobolectricTestRunner.class)
public class ComposeDemosTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();

  @Before
  public void openDemoList() throws Exception {
    ComposeScreens.routeFromThisApp();
    ArouterHelper.getRouter().build("/feature/testPage").navigation();
    screen.openStarted(ComposeM3Activity.class);
  }

  @After
  public void closePages() {
    screen.closeAll();
  }

  @Test
  public void listOpensTheTextDemoWithItsSelectableTextsAndFields() {
    List<String> shown = screen.texts();
    assertTrue(shown.toString(), shown.contains("Text") && shown.contains("Theme"));

    screen.tap("Text");
    screen.settle(() -> screen.texts().contains("可以选中的文本"));
    shown = screen.texts();
    assertTrue(shown.toString(), shown.contains("可以选中的文本") && shown.contains("禁止选中的部分文本"));
    assertFalse(shown.toString(), shown.contains("Theme"));
    screen.type("填充样式的输入框", "hello");
    assertTrue(screen.texts().toString(), screen.texts().contains("hello"));
  }

  // One state holds the chosen theme, so choosing another option unselects the first.
  @Test
  public void themeDemoSelectsOneThemeAtATime() {
    screen.tap("Theme");
    screen.settle(() -> selected("默认"));
    assertFalse(selected("主题1"));

    screen.tap("主题1");
    screen.settle(() -> selected("主题1"));
    assertFalse(selected("默认"));
    assertFalse(selected("主题2"));
  }

  // The top bar's arrow finishes the whole page, also from inside a demo.
  @Test
  public void arrowClosesThePageFromInsideADemo() {
    screen.tap("Theme");
    // The arrow (no text) is the first thing to tap, above the demo.
    Node arrow = null;
    for (Node n : screen.nodes()) {
      if (n.info().isClickable()) {
        arrow = n;
        break;
      }
    }
    assertEquals("", arrow.label);
    arrow.perform(AccessibilityNodeInfo.ACTION_CLICK, null);
    screen.idle(100);
    assertTrue(screen.shown(ComposeM3Activity.class).isFinishing());
  }

  /** Whether the radio button in the row showing option is selected. */
  private boolean selected(String option) {
    List<Node> all = screen.nodes();
    Node row = screen.clickable(option);
    assertTrue("no option " + option, row != null);
    for (Node n : all) {
      for (Node at = n; at != null; at = at.parent < 0 ? null : all.get(at.parent)) {
        if (at.host == row.host && at.id == row.id && n.info().isSelected()) return true;
      }
    }
    return false;
  }
}
