package com.ss.feature.compose.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen's delayed step into the app: the action runs on the main thread once its delay is over. */
@RunWith(RobolectricTestRunner.class)
public class DelayHelperTest {

  @Test
  public void runsEachActionOnTheMainThreadAfterItsDelay() {
    List<String> ran = new ArrayList<>();
    DelayHelper.INSTANCE.runAfterDelay(500L, () -> {
      ran.add(Thread.currentThread() == Looper.getMainLooper().getThread() ? "late on main" : "late off main");
      return Unit.INSTANCE;
    });
    DelayHelper.INSTANCE.runAfterDelay(100L, () -> {
      ran.add("early");
      return Unit.INSTANCE;
    });

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
    assertEquals(List.of("early"), ran);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(List.of("early", "late on main"), ran);
  }
}
