package com.ss.nima.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.ss.nima.R;
import com.ss.nima.delegate.FullScreenPostVideoDelegate;
import com.ss.nima.module.me.AboutUsActivity;
import com.ss.feature.ComposeScreens;
import com.ss.nima.bean.SplashItem;
import com.ss.nima.server.bean.CategoryEntity;
import com.ss.nima.server.bean.MovieEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The nima movie pages' data: MovieFragment's home list, DetailMovieActivity's
 * category list and the post-video dialog's categories and posting, through the view models
 * against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieAndCategoryTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();

  @Before
  public void setUp() {
    Robolectric.setupContentProvider(InitializationProvider.class, "com.ss.feature.androidx-startup");
    ShadowToast.reset();
  }

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // The admin's post dialog (FullScreenPostVideoDelegate): empty fields, a link that is no http
  // link and a missing category are refused; with a category chosen from the backend's tabs the
  // video is posted, the dialog closes and the video is listed under that category.
  @Test
  public void postDialogRefusesIncompleteInputThenPostsIntoTheChosenCategory() {
    AboutUsActivity page = screen.open(AboutUsActivity.class, new Intent());
    FrameLayout root = new FrameLayout(page);
    View adminPost = new View(page);
    adminPost.setId(R.id.v_admin_post);
    root.addView(adminPost);
    new FullScreenPostVideoDelegate(page).setRootView(root);
    adminPost.performClick();
    screen.idle(100);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());

    ((EditText) dialog.findViewById(R.id.et_input_title)).setText("");
    tapPost(dialog);
    assertEquals("The input cannot be empty", ShadowToast.getTextOfLatestToast());
    ((EditText) dialog.findViewById(R.id.et_input_title)).setText("Evening ferry");
    ((EditText) dialog.findViewById(R.id.et_input_image)).setText(backend.server().baseUrl() + "/img/ferry.png");
    ((EditText) dialog.findViewById(R.id.et_input_link)).setText("ferry.mp4");
    tapPost(dialog);
    assertEquals("Not a valid link", ShadowToast.getTextOfLatestToast());
    ((EditText) dialog.findViewById(R.id.et_input_link)).setText("http://example.org/ferry.mp4");
    tapPost(dialog);
    assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());

    // A new category through the add button's input dialog.
    dialog.findViewById(R.id.btn_add_category).performClick();
    screen.idle(100);
    AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Category name", ((TextView) input.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    find(input.getWindow().getDecorView(), EditText.class).setText("Ferries");
    ShadowToast.reset();
    input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    screen.settle(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Done", ShadowToast.getTextOfLatestToast());

    dialog.findViewById(R.id.btn_select_category).performClick();
    RecyclerView tabs = dialog.findViewById(R.id.superXRecycleView);
    screen.settle(() -> tabs.getAdapter() != null && tabs.getChildCount() >= 2);
    assertEquals("City", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_tab_title)).getText().toString());
    tabs.getChildAt(1).performClick();
    screen.idle(100);
    ShadowToast.reset();
    tapPost(dialog);
    screen.settle(() -> !dialog.isShowing());
    assertEquals("Done", ShadowToast.getTextOfLatestToast());

    List<CategoryEntity> categories = this.<CategoryEntity>await(done -> new CategoryViewModel().loadCategories(list -> done(done, list)));
    assertEquals("Ferries", categories.get(categories.size() - 1).getTitle());
    List<MovieEntity> city = moviesOf(categories.get(1).getZj_category_id());
    MovieEntity posted = city.get(city.size() - 1);
    assertEquals("Evening ferry", posted.getTitle());
    assertEquals("http://example.org/ferry.mp4", posted.getLink());
    ShadowToast.reset();
    new MovieViewModel().deleteMovie(posted);
    screen.settle(() -> ShadowToast.getLatestToast() != null);
  }

  // The home list: each backend category as a head item followed by its videos; the categories
  // and one category's videos as the dialog and the detail page ask for them.
  @Test
  public void homeListCategoriesAndACategorysVideosComeFromTheBackend() {
    List<SplashItem> home = this.<SplashItem>await(done -> new MovieViewModel().fetchSplashItems(list -> done(done, list)));
    assertEquals(SplashItem.TYPE_HEAD, home.get(0).getItemType());
    assertEquals("Nature", home.get(0).getSplashItemHead().getTitle());
    assertEquals(SplashItem.TYPE_ITEM, home.get(1).getItemType());
    assertEquals("River Walk", home.get(1).getSplashItemContent().getTitle());
    assertEquals(backend.server().baseUrl() + "/img/movie-river.png", home.get(1).getSplashItemContent().getImage());
    assertEquals("Mountain Day", home.get(2).getSplashItemContent().getTitle());
    assertEquals("City", home.get(3).getSplashItemHead().getTitle());
    assertEquals("Night Lights", home.get(4).getSplashItemContent().getTitle());

    List<CategoryEntity> categories = this.<CategoryEntity>await(done -> new CategoryViewModel().loadCategories(list -> done(done, list)));
    assertEquals("Nature", categories.get(0).getTitle());
    assertEquals("City", categories.get(1).getTitle());
    long city = categories.get(1).getZj_category_id();
    assertEquals(home.get(3).getSplashItemHead().getZj_category_id(), city);

    assertEquals(List.of("Night Lights"), titles(moviesOf(city)));
  }

  // Posting: a new category, a video posted into it is listed there and on the home list;
  // deleting it from the detail page's view model takes it off again.
  @Test
  public void postedVideoIsListedUnderItsCategoryUntilDeleted() {
    new CategoryViewModel().addCategory("Travel");
    screen.settle(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Done", ShadowToast.getTextOfLatestToast());
    List<CategoryEntity> categories = this.<CategoryEntity>await(done -> new CategoryViewModel().loadCategories(list -> done(done, list)));
    CategoryEntity travel = categories.get(categories.size() - 1);
    assertEquals("Travel", travel.getTitle());

    AtomicBoolean posted = new AtomicBoolean();
    new MovieViewModel().addCategoryItem(travel.getZj_category_id(), "Travel", "Harbour at dawn",
        backend.server().baseUrl() + "/img/harbour.png", "http://example.org/harbour.mp4", () -> {
          posted.set(true);
          return Unit.INSTANCE;
        });
    screen.settle(posted::get);

    List<MovieEntity> listed = moviesOf(travel.getZj_category_id());
    assertEquals(List.of("Harbour at dawn"), titles(listed));
    assertEquals("http://example.org/harbour.mp4", listed.get(0).getLink());
    List<SplashItem> home = this.<SplashItem>await(done -> new MovieViewModel().fetchSplashItems(list -> done(done, list)));
    SplashItem last = home.get(home.size() - 1);
    assertEquals("Harbour at dawn", last.getSplashItemContent().getTitle());
    assertEquals("Travel", home.get(home.size() - 2).getSplashItemHead().getTitle());

    ShadowToast.reset();
    new MovieViewModel().deleteMovie(listed.get(0));
    screen.settle(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Done", ShadowToast.getTextOfLatestToast());
    assertTrue(moviesOf(travel.getZj_category_id()).isEmpty());
  }

  // Refusals come back as the failure toast: a second category of the same name, and a video
  // posted into a category the backend does not have, whose done-callback never runs.
  @Test
  public void duplicateCategoryAndPostIntoAnUnknownCategoryFail() {
    new CategoryViewModel().addCategory("Nature");
    screen.settle(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Failed", ShadowToast.getTextOfLatestToast());

    ShadowToast.reset();
    AtomicBoolean posted = new AtomicBoolean();
    new MovieViewModel().addCategoryItem(999, "Nowhere", "Lost", backend.server().baseUrl() + "/img/lost.png",
        "http://example.org/lost.mp4", () -> {
          posted.set(true);
          return Unit.INSTANCE;
        });
    screen.settle(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Failed", ShadowToast.getTextOfLatestToast());
    assertFalse(posted.get());
    assertTrue(moviesOf(999).isEmpty());
  }

  // A finger on the post button: it acts on a quick press and release.
  private void tapPost(Dialog dialog) {
    ComposeScreens.touch(dialog.findViewById(R.id.tv_post_video));
    screen.idle(50);
  }

  private static <V extends View> V find(View v, Class<V> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) v;
      for (int i = 0; i < group.getChildCount(); i++) {
        V found = find(group.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  private List<MovieEntity> moviesOf(long categoryId) {
    return this.<MovieEntity>await(done -> new MovieViewModel().loadMoviesByCategory(categoryId, list -> done(done, list)));
  }

  private static List<String> titles(List<MovieEntity> movies) {
    List<String> out = new ArrayList<>();
    for (MovieEntity m : movies) out.add(m.getTitle());
    return out;
  }

  private static <T> Unit done(AtomicReference<List<T>> done, List<? extends T> list) {
    done.set(new ArrayList<>(list));
    return Unit.INSTANCE;
  }

  private interface Request<T> {
    void start(AtomicReference<List<T>> done);
  }

  // Starts the request and runs the main looper until its callback has delivered the list.
  private <T> List<T> await(Request<T> request) {
    AtomicReference<List<T>> done = new AtomicReference<>();
    request.start(done);
    screen.settle(() -> done.get() != null);
    assertTrue("the view model answered", done.get() != null);
    return done.get();
  }
}
