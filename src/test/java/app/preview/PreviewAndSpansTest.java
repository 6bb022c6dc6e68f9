package app.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.base.R;
import com.ss.base.preview.ImageInfo;
import com.ss.base.preview.ImagePreviewActivity;
import com.ss.base.preview.NineGridViewClickAdapter;
import com.ss.common.util.ImageSpanUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.drawable.ClipAnimationDrawable;
import app.loading.LoadingDrawable;
import app.loading.LoadingDrawableState;
import app.span.ColorBlockSpan;
import app.span.LoggingSpan;
import app.span.RichText;
import app.span.RichTextOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Spans and drawables, and the image preview pager. */
@RunWith(RobolectricTestRunner.class)
public class PreviewAndSpansTest {

  /** A loading state as the app would write one: a bar filled to the progress. */
  static class BarState extends LoadingDrawableState {
    final Paint paint = new Paint();
    float progress;

    BarState(Context context) {
      super(context);
      paint.setColor(Color.BLUE);
    }

    @Override public void setProgress(float value) { progress = value; }
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }
    @Override public void resetState() { progress = 0; }

    @Override public void drawFrame(Canvas canvas) {
      canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, paint);
    }
  }

  /** The loading view: an ImageView that counts the redraws its drawable asks for. */
  static class LoadingView extends ImageView {
    int invalidations;

    LoadingView(Context context) { super(context); }

    @Override public void invalidateDrawable(Drawable drawable) {
      invalidations++;
      super.invalidateDrawable(drawable);
    }
  }

  @After
  public void resumeFrames() {
    ShadowChoreographer.setPaused(false);
  }

  private static void idleFor(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** With frames paused, one idleFor runs about one frame: step the clock frame by frame. */
  private static void runFrames(long ms) {
    for (long t = 0; t < ms; t += 10) idleFor(10);
  }

  private static Bitmap draw(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  // The loading drawable animates in a loading view.

  @Test
  public void loadingDrawableAnimatesInALoadingView() {
    ShadowChoreographer.setPaused(true);
    Context context = RuntimeEnvironment.getApplication();
    BarState state = new BarState(context);
    LoadingDrawable loading = new LoadingDrawable(state);
    LoadingView view = new LoadingView(context);
    view.setImageDrawable(loading);
    view.layout(0, 0, loading.getIntrinsicWidth(), loading.getIntrinsicHeight());
    int width = view.getWidth();
    assertTrue(width > 0);

    loading.start();
    runFrames(333); // a quarter of the 1333 ms loop
    assertTrue(loading.isRunning());
    assertTrue("progress " + state.progress, state.progress > 0.2f && state.progress < 0.3f);
    assertTrue(view.invalidations > 10);
    Bitmap frame = draw(view);
    assertEquals(Color.BLUE, frame.getPixel(width / 10, width / 2));
    assertEquals(Color.TRANSPARENT, frame.getPixel(width / 2, width / 2));

    // It loops: a full loop later it is a quarter through again.
    runFrames(1333);
    assertTrue(loading.isRunning());
    assertTrue("progress " + state.progress, state.progress > 0.2f && state.progress < 0.3f);

    // Stopped, it stays where it was and no longer asks for redraws.
    float stoppedAt = state.progress;
    int redraws = view.invalidations;
    loading.stop();
    runFrames(500);
    assertFalse(loading.isRunning());
    assertEquals(stoppedAt, state.progress, 0f);
    assertEquals(redraws, view.invalidations);
  }

  // Rule: the clip drawable fills by level (round end) and scrolls its content within the fill.

  @Test
  public void clipAnimationDrawableFillsToItsLevelAndScrolls() {
    ShadowChoreographer.setPaused(true);
    // 200 x 20 content: red for x < 50, blue after.
    Bitmap content = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
    new Canvas(content).drawColor(Color.BLUE);
    Paint red = new Paint();
    red.setColor(Color.RED);
    new Canvas(content).drawRect(0, 0, 50, 20, red);
    ClipAnimationDrawable clip = new ClipAnimationDrawable(
        new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), content), 1000, null);
    clip.setBounds(0, 0, 200, 20);
    clip.setLevel(5000); // filled to 100 px

    Bitmap still = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
    clip.draw(new Canvas(still));
    assertEquals(Color.RED, still.getPixel(25, 10));
    assertEquals(Color.BLUE, still.getPixel(75, 10));
    assertEquals(Color.TRANSPARENT, still.getPixel(150, 10)); // beyond the level
    assertEquals(Color.TRANSPARENT, still.getPixel(98, 1)); // the rounded end
    assertEquals(Color.BLUE, still.getPixel(98, 10));

    runFrames(500); // half a cycle: the content moved left by half the fill
    Bitmap moved = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
    clip.draw(new Canvas(moved));
    assertEquals(Color.BLUE, moved.getPixel(25, 10));
    assertEquals(Color.RED, moved.getPixel(75, 10)); // the second copy follows without a gap
    assertEquals(Color.TRANSPARENT, moved.getPixel(150, 10));
    clip.setVisible(false, false);
  }

  @Test
  public void clipAnimationDrawableStopsRedrawingWhileHiddenAndResumesWhenShown() {
    ShadowChoreographer.setPaused(true);
    Context context = RuntimeEnvironment.getApplication();
    ClipAnimationDrawable clip = new ClipAnimationDrawable(new ColorDrawable(Color.BLUE), 1000, null);
    LoadingView view = new LoadingView(context);
    clip.setCallback(view); // the host view, as a shown view holds its drawable
    clip.setBounds(0, 0, 200, 20);
    clip.setLevel(5000);
    runFrames(100);
    assertTrue(view.invalidations > 0);

    // Hidden by its host, it asks for no more redraws.
    clip.setVisible(false, false);
    assertFalse(clip.isVisible());
    int redraws = view.invalidations;
    runFrames(500);
    assertEquals(redraws, view.invalidations);

    // Shown again, it scrolls on.
    clip.setVisible(true, false);
    runFrames(100);
    assertTrue(view.invalidations > redraws);
    clip.setVisible(false, false);
  }

  @Test
  public void clipAnimationDrawableStaysTheDrawableOfATintedImageView() {
    ShadowChoreographer.setPaused(true);
    ImageView image = new ImageView(RuntimeEnvironment.getApplication());
    image.setImageTintList(ColorStateList.valueOf(Color.RED)); // the tint makes ImageView mutate() and keep the result
    ClipAnimationDrawable clip = new ClipAnimationDrawable(new ColorDrawable(Color.BLUE), 1000, null);
    image.setImageDrawable(clip);
    assertSame(clip, image.getDrawable());
    clip.setVisible(false, false);
  }

  // The spans format the text they are given, drawn in a TextView.

  @Test
  public void spansFormatTheTextTheyAreGivenInATextView() {
    Context context = RuntimeEnvironment.getApplication();
    RichText text = new RichText("XX **ok** ");
    text.setSpan(new ColorBlockSpan(30, Color.GREEN), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setSpan(new LoggingSpan(Color.RED, "ok"), 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    int tallAt = text.length();
    text.appendWithSpan("", ImageSpanUtils.createImageSpan(new ColorDrawable(Color.BLUE), 20, 60));
    int smallAt = text.length();
    text.appendWithSpan("", ImageSpanUtils.createImageSpan(new ColorDrawable(Color.MAGENTA), 20, 8));
    assertEquals("XX **ok** \uFFFC\uFFFC", text.toString());

    List<String> drawnBySpans = new ArrayList<>();
    TextView view = new TextView(context);
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
    view.setIncludeFontPadding(false);
    view.setText(text);
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap) {
      @Override public void drawText(CharSequence t, int start, int end, float x, float y, Paint paint) {
        drawnBySpans.add(t.subSequence(start, end) + "/" + Integer.toHexString(paint.getColor()));
        super.drawText(t, start, end, x, y, paint);
      }
    });
    Layout layout = view.getLayout();
    int left = view.getTotalPaddingLeft();
    int top = view.getTotalPaddingTop();
    int lineTop = top + layout.getLineTop(0);
    int lineBottom = top + layout.getLineBottom(0);

    // ColorBlockSpan: a block of its width and colour over the whole line in place of its text.
    assertEquals(30f, layout.getPrimaryHorizontal(2), 0f);
    assertEquals(Color.GREEN, bitmap.getPixel(left + 15, lineTop));
    assertEquals(Color.GREEN, bitmap.getPixel(left + 15, lineBottom - 1));

    // LoggingSpan: the bold markdown shows its text without the marks, in its colour.
    assertEquals(Arrays.asList("ok/ffff0000"), drawnBySpans);

    // CenteredImageSpan: the line grows to a tall image; images are centred on the text.
    int[] tall = rowsOf(bitmap, left + (int) layout.getPrimaryHorizontal(tallAt) + 10, Color.BLUE);
    int[] small = rowsOf(bitmap, left + (int) layout.getPrimaryHorizontal(smallAt) + 10, Color.MAGENTA);
    assertEquals(60, tall[1] - tall[0]);
    assertTrue(tall[0] >= lineTop && tall[1] <= lineBottom);
    assertEquals(8, small[1] - small[0]);
    Paint.FontMetricsInt fm = view.getPaint().getFontMetricsInt();
    int textCentre = top + layout.getLineBaseline(0) + (fm.ascent + fm.descent) / 2;
    assertEquals(textCentre, (tall[0] + tall[1]) / 2, 1);
    assertEquals(textCentre, (small[0] + small[1]) / 2, 1);
  }

  /** The first row and the row after the last where the column x has the colour. */
  private static int[] rowsOf(Bitmap bitmap, int x, int colour) {
    int first = -1;
    int last = -1;
    for (int y = 0; y < bitmap.getHeight(); y++) {
      if (bitmap.getPixel(x, y) == colour) {
        if (first < 0) first = y;
        last = y;
      }
    }
    return new int[] {first, last + 1};
  }

  // Rule: RichText spans every occurrence, each with its own span; the whole text; appended parts.

  @Test
  public void richTextSpansEveryOccurrenceTheWholeTextAndAppendedParts() {
    RichText text = new RichText("hi, say hi");
    text.addSpan("hi", () -> new ForegroundColorSpan(Color.RED));
    ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    assertEquals(2, colours.length);
    Set<String> ranges = new HashSet<>();
    for (ForegroundColorSpan span : colours) {
      ranges.add(text.getSpanStart(span) + "-" + text.getSpanEnd(span));
    }
    assertEquals(new HashSet<>(Arrays.asList("0-2", "8-10")), ranges);
    assertNotSame(colours[0], colours[1]);

    RichText repeats = new RichText("aaaa").addSpan("aa", () -> new ForegroundColorSpan(Color.RED));
    assertEquals(2, repeats.getSpans(0, 4, ForegroundColorSpan.class).length); // 0-2 and 2-4, no overlap

    // As ConfirmDialog styles its buttons: the whole text in bold.
    RichText bold = new RichText("OK", new RichTextOptions());
    StyleSpan style = bold.getSpans(0, 2, StyleSpan.class)[0];
    assertEquals(android.graphics.Typeface.BOLD, style.getStyle());
    assertEquals(0, bold.getSpanStart(style));
    assertEquals(2, bold.getSpanEnd(style));

    // An image that could not be made (null span) leaves the text alone.
    RichText appended = new RichText("a").appendWithSpan("b", null);
    assertEquals("ab", appended.toString());
    assertEquals(0, appended.getSpans(0, 2, Object.class).length);
  }

  // The preview, opened as the nine-grid opens it, shows the given images and pages.

  private static File png(String name, int colour) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(colour);
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  private static ActivityController<ImagePreviewActivity> openPreview(List<ImageInfo> images, int index) {
    ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    new NineGridViewClickAdapter(host.get(), images).onImageItemClick(host.get(), null, index, images);
    Intent intent = shadowOf(host.get()).getNextStartedActivity();
    assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
  }

  /** The colour shown by the PhotoView of a page, or 0 while its image has not come. */
  private static int shownColour(View page) {
    Drawable drawable = ((ImageView) page.findViewById(R.id.pv)).getDrawable();
    return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
  }

  /** Glide loads off the main thread: wait until every page shows an image. */
  private static Set<Integer> awaitImages(ViewGroup pager) throws InterruptedException {
    Set<Integer> colours = new HashSet<>();
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      colours.clear();
      for (int c = 0; c < pager.getChildCount(); c++) colours.add(shownColour(pager.getChildAt(c)));
      if (!colours.contains(0)) break;
      Thread.sleep(25);
    }
    return colours;
  }

  @Test
  public void previewShowsTheGivenImagesAndPagesBetweenThem() throws Exception {
    File red = png("preview_red.png", Color.RED);
    File blue = png("preview_blue.png", Color.BLUE);
    List<ImageInfo> images = Arrays.asList(
        new ImageInfo(red.getPath(), red.getPath()), new ImageInfo(blue.getPath(), blue.getPath()));
    ActivityController<ImagePreviewActivity> controller = openPreview(images, 1);
    ImagePreviewActivity activity = controller.get();
    TextView indicator = activity.findViewById(R.id.tv_pager);

    assertEquals(new HashSet<>(Arrays.asList(Color.RED, Color.BLUE)), awaitImages(activity.viewPager));
    assertEquals(1, activity.viewPager.getCurrentItem());
    assertEquals(Color.BLUE, shownColour(activity.adapter.currentView));
    assertEquals("2/2", indicator.getText().toString());

    activity.viewPager.setCurrentItem(0);
    idleFor(1000);
    assertEquals(Color.RED, shownColour(activity.adapter.currentView));
    assertEquals("1/2", indicator.getText().toString());
    controller.pause().stop().destroy();
  }

  @Test
  public void aTapOnThePreviewClosesIt() throws Exception {
    File red = png("preview_tap.png", Color.RED);
    ActivityController<ImagePreviewActivity> controller =
        openPreview(new ArrayList<>(Arrays.asList(new ImageInfo(red.getPath(), red.getPath()))), 0);
    ImagePreviewActivity activity = controller.get();
    assertEquals(new HashSet<>(Arrays.asList(Color.RED)), awaitImages(activity.viewPager));
    assertEquals("1/1", ((TextView) activity.findViewById(R.id.tv_pager)).getText().toString());

    View decor = activity.getWindow().getDecorView();
    float x = decor.getWidth() / 2f;
    float y = decor.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    assertFalse(activity.isFinishing());
    idleFor(ViewConfiguration.getDoubleTapTimeout() + 50); // a single tap, not a double
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();
  }
}
