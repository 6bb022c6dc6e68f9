package com.ss.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.base.common.BaseActivity;
import com.ss.baseui.card.SimpleRecycleView;
import com.ss.baseui.dialog.r151.DialogBuilder;
import com.ss.baseui.dialog.r151.InputDialogFragment;
import com.ss.baseui.seekbar.LineSeekBar;
import com.ss.baseui.widget.BaseCard;
import com.ss.baseui.widget.CircleBackgroundViewV2;
import com.ss.baseui.widget.CircleRectBorderWithFullBackgroundView;
import com.ss.baseui.widget.SuperXRecycleView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.binding.SeekBarDialogBinding;
import app.ui.binding.SimpleListBinding;
import cardmodel.CardConfig;
import cardmodel.CardItem;
import p8.FeedbackBinding;
import ui.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared baseui widgets on screens that use them: title bar, dialogs, seek bar, lists. */
@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

  // Screens built as the app builds them: a BaseActivity layout and its binding.

  /** The feedback screen's title bar wiring (feature FeedbackActivity). */
  public static class FeedbackScreenActivity extends BaseActivity {
    FeedbackBinding vb;
    int submits;

    @Override public int getLayoutId() { return R.layout.activity_feedback; }

    @Override public void onCreate(android.os.Bundle state) {
      super.onCreate(state);
      vb = FeedbackBinding.bind(contentView);
      vb.titleBar.setTitle("Feedback");
      vb.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp);
      vb.titleBar.setOnLeftImageClick(v -> finish());
      vb.titleBar.setOnRightTextClick(v -> submits++);
    }
  }

  /** The font size panel (RedbookSettingFragment's dialog_red_book_mark_font_size). */
  public static class SeekBarScreenActivity extends BaseActivity {
    @Override public int getLayoutId() { return R.layout.dialog_red_book_mark_font_size; }
  }

  /** The link grid screen's layout (SimpleListBinding of activity_nav). */
  public static class CardListScreenActivity extends BaseActivity {
    @Override public int getLayoutId() { return R.layout.activity_nav; }
  }

  public static class HostActivity extends AppCompatActivity {
    @Override protected void onCreate(android.os.Bundle state) {
      super.onCreate(state);
      setContentView(new FrameLayout(this));
    }
  }

  private static void settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  // The title bar.

  @Test
  public void titleBarShowsTitleAndReactsToBackAndActionTaps() {
    FeedbackScreenActivity activity = Robolectric.buildActivity(FeedbackScreenActivity.class).setup().get();
    TitleBar bar = activity.vb.titleBar;
    TextView title = bar.findViewById(R.id.tv_title);
    View back = bar.findViewById(R.id.iv_left_action_img);
    TextView submit = bar.getRightTextView();

    assertEquals("Feedback", title.getText().toString());
    // The right text comes from the layout's app:rightActionText; no right image was given.
    assertEquals("Submit", submit.getText().toString());
    assertEquals(View.VISIBLE, submit.getVisibility());
    assertEquals(View.GONE, bar.findViewById(R.id.iv_right_action_img).getVisibility());
    assertEquals(View.VISIBLE, back.getVisibility());
    assertNotNull(((android.widget.ImageView) back).getDrawable());

    assertTrue(submit.performClick());
    assertEquals(1, activity.submits);
    assertFalse(activity.isFinishing());
    assertTrue(back.performClick());
    assertTrue(activity.isFinishing());

    // 0 takes an action image away again.
    bar.setLeftActionDrawable(0);
    assertEquals(View.GONE, back.getVisibility());
  }

  // The dialogs.

  @Test
  public void inputDialogReturnsTheTypedTextAndStaysOpenOnEmptyInput() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    InputDialogFragment dialog = new InputDialogFragment();
    dialog.setType(InputDialogFragment.DONATE);
    dialog.setTitle("Amount");
    dialog.setHint("Type an amount");
    List<String> received = new ArrayList<>();
    dialog.setInputCallback((d, text) -> {
      assertSame(dialog, d);
      received.add(text);
    });
    dialog.show(activity.getSupportFragmentManager(), "input");
    settle();

    View root = dialog.requireView();
    EditText input = root.findViewById(R.id.input_edit);
    assertTrue(dialog.getDialog().isShowing());
    assertEquals(View.VISIBLE, input.getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.input_button_layout).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.button_layout).getVisibility());
    assertEquals("Amount", ((TextView) root.findViewById(R.id.title_text)).getText().toString());
    assertEquals(View.GONE, root.findViewById(R.id.message_text).getVisibility());
    assertEquals("Type an amount", input.getHint().toString());

    // Empty input reaches the caller as "", and the dialog does not close itself.
    root.findViewById(R.id.input_confirm_button).performClick();
    input.setText("42");
    root.findViewById(R.id.input_confirm_button).performClick();
    settle();
    assertEquals(Arrays.asList("", "42"), received);
    assertTrue(dialog.isAdded());
    assertTrue(dialog.getDialog().isShowing());
  }

  @Test
  public void dialogBuilderShowsOneDialogAndHandsItToTheConfirmCallback() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    FragmentManager fm = activity.getSupportFragmentManager();
    int[] confirms = {0};
    // As NavActivity's delete dialog: type 2 (two buttons), the callback closes the dialog.
    DialogBuilder builder = new DialogBuilder()
        .setTitle("Delete link")
        .setMessage("Remove <b>this</b> link?")
        .setType(2)
        .setOnConfirmCallback(d -> {
          confirms[0]++;
          d.dismissAllowingStateLoss();
        });
    builder.show(fm);
    settle();
    builder.show(fm);
    settle();

    List<Fragment> shown = new ArrayList<>();
    for (Fragment f : fm.getFragments()) if (f instanceof InputDialogFragment) shown.add(f);
    assertEquals(1, shown.size());
    DialogFragment dialog = (DialogFragment) shown.get(0);
    View root = dialog.requireView();
    assertEquals(View.VISIBLE, root.findViewById(R.id.button_layout).getVisibility());
    assertEquals("Delete link", ((TextView) root.findViewById(R.id.title_text)).getText().toString());
    assertEquals("Remove this link?", ((TextView) root.findViewById(R.id.message_text)).getText().toString());

    root.findViewById(R.id.confirm_button).performClick();
    settle();
    assertEquals(1, confirms[0]);
    assertNull(fm.findFragmentByTag("InputDialogFragment"));
    assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
  }

  @Test
  public void confirmDialogButtonsRunTheirListenersAndClose() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    int[] oks = {0};
    int[] cancels = {0};
    ConfirmDialog dialog = ConfirmDialog.create(activity)
        .setTitleText("Open link")
        .setMessageText("Leave the app?")
        .setOkButton("OK", () -> oks[0]++)
        .setCancelButton("Cancel", d -> cancels[0]++)
        .showDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Open link", dialog.titleView.getText().toString());
    assertEquals(View.VISIBLE, dialog.buttonDivider.getVisibility());
    dialog.okView.performClick();
    settle();
    assertEquals(1, oks[0]);
    assertEquals(0, cancels[0]);
    assertFalse(dialog.isShowing());

    // Only one button: no divider. Cancel runs the cancel listener and closes.
    ConfirmDialog single = ConfirmDialog.create(activity).setCancelButton("Cancel", d -> cancels[0]++).showDialog();
    assertEquals(View.GONE, single.buttonDivider.getVisibility());
    single.cancelView.performClick();
    settle();
    assertEquals(1, cancels[0]);
    assertFalse(single.isShowing());
  }

  // The confirm dialog asks for a choice: back leaves it open.
  @Test
  public void backLeavesTheConfirmDialogOpen() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    ConfirmDialog dialog = ConfirmDialog.create(activity).setMessageText("Leave the app?").setOkButton("OK", () -> { }).showDialog();
    dialog.onBackPressed();
    settle();
    assertTrue(dialog.isShowing());
  }

  // Seek bar, card list, selectable list.

  @Test
  public void lineSeekBarDrawsAndReportsSteppedValuesFromTouch() {
    SeekBarScreenActivity activity = Robolectric.buildActivity(SeekBarScreenActivity.class).setup().get();
    LineSeekBar bar = SeekBarDialogBinding.bind(activity.contentView).lineSeekBar;
    List<String> reports = new ArrayList<>();
    bar.configure(0f, 100f, 5f, 35f, (value, fromInit) -> {
      reports.add(value + (fromInit ? " init" : ""));
      return kotlin.Unit.INSTANCE;
    });
    settle();
    SeekBar seekBar = bar.findViewById(R.id.seek_bar);
    assertEquals(20, seekBar.getMax());
    assertEquals(7, seekBar.getProgress());
    assertEquals(Collections.singletonList("35.0 init"), reports);

    // A touch in the middle of the track lands on step 10.
    ViewGroup track = (ViewGroup) seekBar.getParent();
    float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 2f;
    long t = SystemClock.uptimeMillis();
    track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
    track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 1, 0));
    assertEquals(10, seekBar.getProgress());
    assertEquals(50f, bar.getCurrentValue(), 0f);
    assertEquals("50.0", reports.get(reports.size() - 1));

    // The full bar is drawn up to the thumb; an empty one is not.
    View thumb = bar.findViewById(R.id.v_background);
    bar.setCurrentValue(100f, false);
    assertEquals(0xFF5E81AC, pixelAtCentre(thumb));
    bar.setCurrentValue(0f, false);
    assertTrue(pixelAtCentre(thumb) != 0xFF5E81AC);
  }

  @Test
  public void lineSeekBarClampsToItsRangeAndKeepsWholeSteps() {
    SeekBarScreenActivity activity = Robolectric.buildActivity(SeekBarScreenActivity.class).setup().get();
    LineSeekBar bar = SeekBarDialogBinding.bind(activity.contentView).lineSeekBar;
    bar.configure(0f, 100f, 5f, 0f, null);
    SeekBar seekBar = bar.findViewById(R.id.seek_bar);

    bar.setCurrentValue(38f, false);
    assertEquals(7, seekBar.getProgress());
    assertEquals(38f, bar.getCurrentValue(), 0f);
    bar.setCurrentValue(250f, false);
    assertEquals(100f, bar.getCurrentValue(), 0f);
    assertEquals(20, seekBar.getProgress());
    bar.findViewById(R.id.tv_increase).performClick();
    assertEquals(100f, bar.getCurrentValue(), 0f);
    bar.setCurrentValue(0f, false);
    bar.findViewById(R.id.tv_decrease).performClick();
    assertEquals(0f, bar.getCurrentValue(), 0f);
    assertEquals(0, seekBar.getProgress());
  }

  private static int pixelAtCentre(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
  }

  @Test
  public void simpleRecycleViewBindsCardsWithHeadersAcrossTheRow() {
    CardListScreenActivity activity = Robolectric.buildActivity(CardListScreenActivity.class).setup().get();
    SimpleRecycleView list = SimpleListBinding.bind(activity.contentView).simpleRecycleView;
    list.setup(new SimpleRecycleView.CardProvider() {
      @Override public CardConfig config() {
        return CardConfig.create()
            .addItemType(1, android.R.layout.simple_list_item_1)
            .addItemType(2, android.R.layout.simple_list_item_2);
      }
      @Override public void bind(BaseViewHolder helper, CardItem item) {
        helper.setText(android.R.id.text1,
            item.getItemType() == 1 ? item.getHeaderEntity().title() : item.getItemEntity().cid());
      }
      @Override public int spanCount() { return 3; }
      @Override public int spanSize(CardItem item) { return item.getItemType() == 1 ? 3 : 1; }
      @Override public int dividerWidth() { return 0; }
      @Override public int dividerHeight() { return 0; }
    });
    List<CardItem> cards = new ArrayList<>();
    CardItem header = new CardItem(1);
    header.setHeaderEntity(() -> "Links");
    cards.add(header);
    for (String cid : new String[] {"a", "b", "c", "d"}) {
      CardItem item = new CardItem(2);
      item.setItemEntity(() -> cid);
      cards.add(item);
    }
    list.setNewData(cards);
    settle();

    assertEquals(5, list.getChildCount());
    View head = list.getChildAt(0);
    assertEquals("Links", ((TextView) head.findViewById(android.R.id.text1)).getText().toString());
    assertNull(head.findViewById(android.R.id.text2));
    assertEquals(list.getWidth(), head.getWidth());
    View a = list.getChildAt(1), b = list.getChildAt(2), d = list.getChildAt(4);
    assertEquals("b", ((TextView) b.findViewById(android.R.id.text1)).getText().toString());
    assertNotNull(b.findViewById(android.R.id.text2));
    assertEquals(list.getWidth() / 3, b.getWidth(), 1);
    assertEquals(a.getTop(), b.getTop());
    assertTrue(a.getTop() >= head.getBottom());
    assertTrue(d.getTop() >= a.getBottom());

    // An empty list is ignored: the cards stay.
    list.setNewData(Collections.emptyList());
    assertEquals(5, list.getData().size());
  }

  @Test
  public void superXRecycleViewKeepsOneSelectedCard() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    SuperXRecycleView list = new SuperXRecycleView(activity, null);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    List<BaseCard> cards = Arrays.asList(new BaseCard(), new BaseCard(), new BaseCard());
    List<BaseCard> picked = new ArrayList<>();
    list.withLayout(android.R.layout.simple_list_item_1)
        .setCards(cards)
        .withItemSelectedCallback(new SuperXRecycleView.OnItemSelectedCallback() {
          @Override public void onCardSelected(BaseCard card) { picked.add(card); }
          @Override public void onItemSelected(int position, View itemView, BaseCard card) {
            ((TextView) itemView).setText("on");
          }
          @Override public void onItemDeselected(int position, View itemView, BaseCard card) {
            ((TextView) itemView).setText("off");
          }
        });
    settle();

    tap(list, 1);
    assertEquals(Arrays.asList("off", "on", "off"), texts(list));
    tap(list, 2);
    assertEquals(Arrays.asList("off", "off", "on"), texts(list));
    tap(list, 2);
    assertEquals(Arrays.asList(cards.get(1), cards.get(2)), picked);
    assertSame(cards.get(2), list.getSelected());
  }

  @Test
  public void circleBackgroundViewV2ShowsItsSelectedColorWhenSelected() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.day_default_color, "#FF0000FF")
        .addAttribute(R.attr.day_selected_color, "#FFFF0000")
        .build();
    CircleBackgroundViewV2 circle = new CircleBackgroundViewV2(activity, attrs);
    circle.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    circle.layout(0, 0, 100, 100);
    assertEquals(Color.BLUE, pixelAtCentre(circle));

    circle.setSelected(true);
    assertEquals(Color.RED, pixelAtCentre(circle));
    circle.setSelected(false);
    assertEquals(Color.BLUE, pixelAtCentre(circle));
  }

  @Test
  public void circleRectBorderWithFullBackgroundViewRedrawsWhenItsFillChangesOnScreen() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    CircleRectBorderWithFullBackgroundView swatch =
        new CircleRectBorderWithFullBackgroundView(activity, Robolectric.buildAttributeSet().build());
    activity.addContentView(swatch, new ViewGroup.LayoutParams(100, 100));
    settle();
    shadowOf(swatch).clearWasInvalidated();

    swatch.setFullColor(Color.RED);
    assertTrue(shadowOf(swatch).wasInvalidated());
  }

  private static void tap(RecyclerView list, int position) {
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    settle();
  }

  private static List<String> texts(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
    }
    return out;
  }
}
