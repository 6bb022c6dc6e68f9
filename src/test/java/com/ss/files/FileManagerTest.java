package com.ss.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.common.util.PathUtils;
import com.ss.files.app.AndServerFileActivity;
import com.ss.files.app.MainActivity;
import com.ss.files.app.super_.SuperActivity;
import com.ss.files.file.FileManagerActivity;
import com.ss.files.file.LocalImageFragment;
import com.ss.files.file.LocalMp3Fragment;
import com.ss.files.file.LocalVideoFragment;
import com.ss.files.ui.ZFileListActivity;
import com.ss.files.ui.ZFileListFragment;
import com.ss.files.ui.ZFilePicActivity;
import com.ss.files.ui.ZFileReadBookActivity;
import com.ss.files.ui.ZFileVideoPlayActivity;
import com.ss.files.ui.dialog.ZFileAudioPlayDialog;
import com.ss.files.ui.dialog.ZFileInfoDialog;
import com.ss.files.ui.dialog.ZFileRenameDialog;
import com.ss.files.ui.dialog.ZFileSelectFolderDialog;
import com.ss.files.ui.dialog.ZFileSortDialog;
import com.ss.nima.NimaAppModuleInitializer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import start.DeviceMedia;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The file manager (/files/fileList) and the files module's pages, on a folder tree made in the app's storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
  private Application app;
  private File root;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // As on a device: the package manager knows the app's own uid.
    shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
    root = new File(PathUtils.fileDir);
    write(new File(root, "notes.txt"), lines(60));
    write(new File(root, "readme.md"), "# Readme\n");
    DeviceMedia.clip(new File(root, "song.mp3"), 3);
    DeviceMedia.clip(new File(root, "clip.mp4"), 3);
    write(new File(root, "docs/plan.txt"), "Plan\n");
    new File(root, "empty").mkdirs();
    png(new File(root, "photo.png"), 320, 240);
    png(new File(PathUtils.imgDir, "a.png"), 10, 10);
    png(new File(PathUtils.imgDir, "b.png"), 10, 10);
    write(new File(PathUtils.videoDir, "v.mp4"), "v");
    write(new File(PathUtils.mp3Dir, "m.mp3"), "m");
    Calendar c = Calendar.getInstance();
    c.set(2024, Calendar.JANUARY, 2, 3, 4, 0);
    new File(root, "notes.txt").setLastModified(c.getTimeInMillis());
    DeviceMedia.lengthsFromFiles();
  }

  @After
  public void tearDown() throws Exception {
    FileUtils.deleteDirectory(new File(PathUtils.zToolsDir));
    ShadowMediaPlayer.resetStaticState();
  }

  @Test
  public void tabsListLocalFilesWithNameSizeAndDateAndClearEmptiesTheMediaTabs() {
    // As androidx.startup does at process start: the nima module installs the app's dialogs.
    new NimaAppModuleInitializer().create(app);
    FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
    idle();
    assertEquals(2, fragment(activity, LocalImageFragment.class).getImagePaths().size());
    assertEquals(1, fragment(activity, LocalVideoFragment.class).getData().size());
    assertEquals(1, fragment(activity, LocalMp3Fragment.class).getData().size());

    // The title bar's Clear, then Confirm: the media files are deleted and their tabs emptied.
    activity.findViewById(com.ss.baseui.R.id.iv_right_action_img).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(0, fragment(activity, LocalImageFragment.class).getImagePaths().size());
    assertEquals(0, fragment(activity, LocalVideoFragment.class).getData().size());
    assertEquals(0, fragment(activity, LocalMp3Fragment.class).getData().size());
    assertFalse(new File(PathUtils.imgDir, "a.png").exists());
    assertFalse(new File(PathUtils.mp3Dir, "m.mp3").exists());
    assertFalse(activity.isFinishing());

    activity.<android.widget.RadioGroup>findViewById(R.id.rg_page).check(R.id.btn_fuck_you);
    idle();
    ZFileListFragment files = fragment(activity, ZFileListFragment.class);
    assertFalse(files.isHidden());
    assertEquals("docs", files.getData().get(0).getFileName()); // folders first
    View row = row(files, "notes.txt");
    assertEquals("471B", this.<TextView>find(row, R.id.item_zfile_list_file_sizeTxt).getText().toString());
    assertEquals("2024-01-02 03:04", this.<TextView>find(row, R.id.item_zfile_list_file_dateTxt).getText().toString());
  }

  // Turning the phone rebuilds the screen: each tab still holds one page, not the restored one
  // plus a new one over it.
  @Test
  public void aRebuiltScreenKeepsOnePagePerTab() {
    ActivityController<FileManagerActivity> controller = Robolectric.buildActivity(FileManagerActivity.class).setup();
    controller.recreate();
    idle();
    for (int tab : new int[] {R.id.home_tab_one, R.id.home_tab_two, R.id.home_tab_three, R.id.home_tab_four}) {
      int pages = 0;
      for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f.getId() == tab) pages++;
      assertEquals(1, pages);
    }
  }

  // The audio and video tabs name each file.
  @Test
  public void audioAndVideoTabsNameEachFile() {
    FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
    idle();
    assertNotNull(rowIn(fragment(activity, LocalMp3Fragment.class).getBinding().recyclerView, "m.mp3", R.id.tv_play_url));
    assertNotNull(rowIn(fragment(activity, LocalVideoFragment.class).getBinding().recyclerView, "v.mp4", R.id.tv_play_url));
  }

  @Test
  public void browseIntoFolderAndUpThroughPathBarSortAndEmptyFolder() {
    ZFileListFragment files = fileTab();
    row(files, "docs").performClick();
    assertEquals(new File(root, "docs").getAbsolutePath(), files.getNowPath());
    assertEquals("docs >", pathTitles(files).get(1));
    assertEquals("plan.txt", files.getData().get(0).getFileName());

    pathRow(files, 0).performClick();
    assertEquals(root.getAbsolutePath(), files.getNowPath());
    assertEquals(1, pathTitles(files).size());

    files.getBinding().zfileListToolBar.getMenu().performIdentifierAction(R.id.menu_zfile_px, 0);
    ZFileSortDialog sort = (ZFileSortDialog) ShadowDialog.getLatestDialog();
    sort.getBinding().zfileSortBySize.setChecked(true);
    sort.getBinding().zfileSequenceDesc.setChecked(true);
    sort.getBinding().zfileDialogSortDown.performClick();
    List<String> names = new ArrayList<>();
    for (int i = 2; i < files.getData().size(); i++) names.add(files.getData().get(i).getFileName());
    assertEquals(List.of("clip.mp4", "song.mp3", "notes.txt"), names.subList(0, 3));

    row(files, "empty").performClick();
    assertEquals(View.VISIBLE, files.getBinding().zfileListEmptyLayout.getVisibility());
    assertTrue(files.handleBackPressed());
    assertEquals(View.GONE, files.getBinding().zfileListEmptyLayout.getVisibility());
  }

  @Test
  public void renameIsRefusedWhenEmptyOrTakenAndDoneOtherwise() {
    ZFileListFragment files = fileTab();
    action(files, "notes.txt", 0);
    ZFileRenameDialog rename = (ZFileRenameDialog) ShadowDialog.getLatestDialog();
    rename.getBinding().zfileDialogRenameEdit.setText("  ");
    rename.getBinding().zfileDialogRenameDown.performClick();
    assertEquals("Enter a file name", ShadowToast.getTextOfLatestToast());
    assertTrue(rename.isShowing());
    rename.getBinding().zfileDialogRenameEdit.setText("readme.md");
    rename.getBinding().zfileDialogRenameDown.performClick();
    assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast());
    assertTrue(rename.isShowing());
    assertTrue(new File(root, "notes.txt").exists());

    rename.getBinding().zfileDialogRenameEdit.setText("diary.txt");
    rename.getBinding().zfileDialogRenameDown.performClick();
    idle();
    assertFalse(rename.isShowing());
    assertFalse(new File(root, "notes.txt").exists());
    assertTrue(new File(root, "diary.txt").exists());
    assertNotNull(row(files, "diary.txt"));
  }

  @Test
  public void copyMoveDeleteAndInfo() {
    ZFileListFragment files = fileTab();
    action(files, "photo.png", 1);
    ZFileSelectFolderDialog copy = (ZFileSelectFolderDialog) ShadowDialog.getLatestDialog();
    folderRow(copy, "docs").performClick();
    copy.getBinding().zfileSelectFolderDownPic.performClick();
    assertTrue(new File(root, "docs/photo.png").exists());
    assertTrue(new File(root, "photo.png").exists());

    action(files, "readme.md", 2);
    ZFileSelectFolderDialog move = (ZFileSelectFolderDialog) ShadowDialog.getLatestDialog();
    folderRow(move, "docs").performClick();
    move.getBinding().zfileSelectFolderDownPic.performClick();
    assertTrue(new File(root, "docs/readme.md").exists());
    assertFalse(new File(root, "readme.md").exists());

    action(files, "song.mp3", 3);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertFalse(new File(root, "song.mp3").exists());
    assertEquals("Deleted", ShadowToast.getTextOfLatestToast());

    action(files, "photo.png", 4);
    ZFileInfoDialog info = (ZFileInfoDialog) ShadowDialog.getLatestDialog();
    assertEquals("Name: photo.png", info.getBinding().zfileDialogInfoFileName.getText().toString());
    assertEquals("Size: " + new File(root, "photo.png").length() + "B", info.getBinding().zfileDialogInfoFileSize.getText().toString());
    info.getBinding().zfileDialogInfoMoreBox.setChecked(true);
    assertEquals(View.VISIBLE, info.getBinding().zfileDialogInfoMoreLayout.getVisibility());
    assertEquals("Width x height: 320 x 240", info.getBinding().zfileDialogInfoFileFBL.getText().toString());
  }

  @Test
  public void opensPictureTextAudioAndVideoByType() {
    ZFileListFragment files = fileTab();
    row(files, "notes.txt").performClick();
    ZFileReadBookActivity reader = startNext(ZFileReadBookActivity.class);
    assertEquals("notes.txt", reader.getBinding().zfileQwCenterTitle.getText().toString());
    assertEquals(2, reader.getPages().size()); // 60 lines, 40 a page
    assertTrue(reader.getPages().get(0).startsWith("Line 1\nLine 2\n"));
    reader.getBinding().btnAdd.performClick();
    assertEquals(1, reader.getBinding().zfileQwViewPager.getCurrentItem());

    row(files, "photo.png").performClick();
    ZFilePicActivity pic = startNext(ZFilePicActivity.class);
    assertEquals("photo.png", pic.getTitle().toString());

    row(files, "song.mp3").performClick();
    ZFileAudioPlayDialog audio = (ZFileAudioPlayDialog) ShadowDialog.getLatestDialog();
    assertEquals("song.mp3", audio.getBinding().dialogZfileAudioName.getText().toString());
    assertEquals("00:03", audio.getBinding().dialogZfileAudioCountTime.getText().toString());
    assertTrue(audio.isPlaying());
    audio.getBinding().dialogZfileAudioPlay.performClick();
    assertFalse(audio.isPlaying());
    audio.dismiss();

    row(files, "clip.mp4").performClick();
    ZFileVideoPlayActivity video = startNext(ZFileVideoPlayActivity.class);
    video.getBinding().videoPlayerButton.performClick();
    assertTrue(video.getBinding().videoPlayer.isPlaying());
    assertEquals(View.GONE, video.getBinding().videoImg.getVisibility());

    row(files, "readme.md").performClick(); // a markdown file is text too
    assertEquals(ZFileReadBookActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void moduleEntryAndSharePageAskForAccessThenPickFiles() throws Exception {
    // Without all-files access the entry asks for it and goes no further.
    setAllFilesAccess(android.app.AppOpsManager.MODE_ERRORED);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("All-files access", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
    // Access granted on the settings screen: back in the app, the module's page opens.
    setAllFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
    main.pause().resume();
    idle();
    assertEquals(SuperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    main.destroy();

    // The share page in move mode: the picked files are copied into the app's file folder.
    File shared = new File(Environment.getExternalStorageDirectory(), "shared.txt");
    write(shared, "hello");
    Intent intent = new Intent(app, AndServerFileActivity.class).putExtra("flag", AndServerFileActivity.Companion.getMoveMode());
    ActivityController<AndServerFileActivity> page = Robolectric.buildActivity(AndServerFileActivity.class, intent).setup();
    idle();
    ZFileListActivity selector = startNext(ZFileListActivity.class);
    ZFileListFragment list = fragment(selector, ZFileListFragment.class);
    assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), list.getRootPath());
    row(list, "shared.txt").performClick();
    list.getBinding().zfileListToolBar.getMenu().performIdentifierAction(R.id.menu_zfile_down, 0);
    assertTrue(selector.isFinishing());
    assertTrue(page.get().isFinishing());
    File copied = new File(PathUtils.fileDir, "shared.txt");
    for (int i = 0; i < 50 && !copied.exists(); i++) {
      Thread.sleep(20);
      idle();
    }
    assertTrue(copied.exists());
    shared.delete();
  }

  // --- helpers: the screens as a person reaches them ---

  private ZFileListFragment fileTab() {
    FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
    activity.<android.widget.RadioGroup>findViewById(R.id.rg_page).check(R.id.btn_fuck_you);
    idle();
    return fragment(activity, ZFileListFragment.class);
  }

  /** Long press on a row, then the n-th action: rename, copy, move, delete, info. */
  private void action(ZFileListFragment files, String name, int which) {
    row(files, name).performLongClick();
    AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
    menu.getListView().performItemClick(null, which, which);
    idle();
  }

  private <T extends Activity> T startNext(Class<T> cls) {
    idle();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(cls.getName(), next.getComponent().getClassName());
    T activity = Robolectric.buildActivity(cls, next).setup().get();
    idle();
    return activity;
  }

  private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
    throw new AssertionError("no " + cls.getSimpleName());
  }

  private View row(ZFileListFragment files, String name) {
    View row = rowIn(files.getBinding().zfileListListRecyclerView, name, R.id.item_zfile_list_file_nameTxt, R.id.item_zfile_list_folderNameTxt);
    assertNotNull("no row " + name, row);
    return row;
  }

  private View folderRow(ZFileSelectFolderDialog dialog, String name) {
    View row = rowIn(dialog.getBinding().zfileSelectFolderRecyclerView, name, R.id.item_zfile_list_folderNameTxt);
    assertNotNull("no folder " + name, row);
    return row;
  }

  private View pathRow(ZFileListFragment files, int index) {
    layout(files.getBinding().zfileListPathRecyclerView);
    return files.getBinding().zfileListPathRecyclerView.getChildAt(index);
  }

  private List<String> pathTitles(ZFileListFragment files) {
    RecyclerView rv = files.getBinding().zfileListPathRecyclerView;
    layout(rv);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) titles.add(((TextView) rv.getChildAt(i)).getText().toString());
    return titles;
  }

  private View rowIn(RecyclerView rv, String name, int... textIds) {
    layout(rv);
    for (int i = 0; i < rv.getChildCount(); i++) {
      View child = rv.getChildAt(i);
      for (int id : textIds) {
        TextView t = child.findViewById(id);
        if (t != null && name.equals(t.getText().toString())) return child;
      }
    }
    return null;
  }

  private static void layout(RecyclerView rv) {
    idle();
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 480, 2000);
  }

  @SuppressWarnings("unchecked")
  private <T extends View> T find(View v, int id) {
    return (T) v.findViewById(id);
  }

  private void setAllFilesAccess(int mode) {
    android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
    shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String lines(int n) {
    StringBuilder sb = new StringBuilder();
    for (int i = 1; i <= n; i++) sb.append("Line ").append(i).append('\n');
    return sb.toString();
  }

  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    FileUtils.writeStringToFile(f, text, "UTF-8");
  }

  private static void png(File f, int w, int h) throws Exception {
    f.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f)) {
      Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
