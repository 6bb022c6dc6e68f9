package com.ixvivel.android.medialib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.util.SparseArray;
import com.ixvivel.android.medialib.gles.PixelsReader;
import com.ixvivel.android.medialib.gles.impl.PixelsReaderImpl;
import com.ixvivel.android.medialib.gles.impl.ScalePixelsReaderImpl;
import com.ixvivel.android.medialib.gles.impl.SinglePixelsReader;
import com.ixvivel.android.medialib.videocapture.CameraCapture;
import com.ixvivel.android.medialib.videocapture.config.CameraCaptureConfig;
import com.ixvivel.android.medialib.videocapture.gl.GLHelper;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;
import com.ixvivel.android.medialib.videofilter.beauty.BeautyFilterProxy;
import com.ixvivel.android.medialib.videofilter.beauty.BeautyFilterProxy.EffectLevel;
import com.ixvivel.android.medialib.videofilter.beauty.BeautyFilterProxy.EffectPattern;
import com.ixvivel.android.medialib.videofilter.beauty.BeautyParams;
import com.ixvivel.android.medialib.videofilter.beauty.CustomBeautyMinusFilter;
import com.ixvivel.android.medialib.videofilter.beauty.CustomBeautyPlusFilter;
import com.ixvivel.android.medialib.videofilter.beauty.DispatchBeautyPlusFilter;
import com.ixvivel.android.medialib.videofilter.beauty.EffectWrapper;
import com.ixvivel.android.medialib.videofilter.beauty.OriginalBeautyMinusFilter;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/**
 * medialib: camera capture, the beauty filter proxy and the pixel readers. The camera is
 * Robolectric's ShadowCamera; EGL and GLES are Robolectric's stand-ins, which draw nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLibTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void reset() {
    ShadowCamera.clearCameraInfo();
    SinglePixelsReader.instance().stop();
  }

  /** What the capture tells its caller, in order. */
  static class Events implements CameraCapture.CameraCaptureCallback {
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    String next() throws InterruptedException {
      String event = events.poll(10, TimeUnit.SECONDS);
      assertNotNull("no camera event", event);
      return event;
    }

    @Override public void onCameraStart() { events.add("start"); }
    @Override public void onCameraStop() { events.add("stop"); }
    @Override public void onCameraError(String error) { events.add("error " + error); }
    @Override public void onVideoOutputSize(int width, int height) { events.add("size " + width + "x" + height); }
    @Override public void onFrameAvailable(int textureId, int width, int height, EGLContext eglContext, boolean isFrontCamera) {
      events.add("frame");
    }
  }

  private static void addCamera(int id, int facing, int orientation) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    info.facing = facing;
    info.orientation = orientation;
    ShadowCamera.addCameraInfo(id, info);
    // The device's cameras also offer 1280x720.
    Camera camera = Camera.open(id);
    shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
    camera.release();
  }

  private static Camera.Parameters parametersOf(int id) {
    return Camera.open(id).getParameters();
  }

  @Test
  public void captureStartsThePreviewAtTheConfiguredSizeAndRateSwitchesCameraAndStops() throws Exception {
    addCamera(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
    addCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
    CameraCaptureConfig config = new CameraCaptureConfig();
    config.cameraIndex = Camera.CameraInfo.CAMERA_FACING_BACK;
    config.desireOutputWidth = 720;
    config.desireOutputHeight = 1280;
    config.videoFPS = 15;
    Events events = new Events();

    CameraCapture capture = new CameraCapture(config, events);
    capture.start();
    assertEquals("size 720x1280", events.next());
    assertEquals("start", events.next());
    assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
    Camera.Parameters back = parametersOf(Camera.CameraInfo.CAMERA_FACING_BACK);
    assertEquals(1280, back.getPreviewSize().width);
    assertEquals(720, back.getPreviewSize().height);
    int[] range = new int[2];
    back.getPreviewFpsRange(range);
    assertArrayEquals(new int[] {15000, 15000}, range);

    capture.swithCamera();
    assertEquals("stop", events.next());
    assertEquals("size 720x1280", events.next());
    assertEquals("start", events.next());
    assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
    assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, config.cameraIndex);
    assertEquals(1280, parametersOf(Camera.CameraInfo.CAMERA_FACING_FRONT).getPreviewSize().width);

    capture.stop();
    assertEquals("stop", events.next());
    capture.release();
  }

  @Test
  public void captureOfAPreviewTheCameraLacksTakesTheNearestSizeAndCropsTheOutput() throws Exception {
    addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
    CameraCaptureConfig config = new CameraCaptureConfig();
    config.desireOutputWidth = 360;
    config.desireOutputHeight = 640;
    config.videoFPS = 24;
    Events events = new Events();

    CameraCapture capture = new CameraCapture(config, events);
    capture.start();
    assertEquals("size 360x640", events.next());
    assertEquals("start", events.next());
    Camera.Parameters back = parametersOf(0);
    assertEquals(640, back.getPreviewSize().width);
    assertEquals(480, back.getPreviewSize().height);
    int[] range = new int[2];
    back.getPreviewFpsRange(range);
    assertArrayEquals(new int[] {10000, 30000}, range);

    // One camera: a switch is ignored.
    capture.swithCamera();
    capture.stop();
    assertEquals("stop", events.next());
    capture.release();
  }

  @Test
  public void captureInLandscapeOnAOneCameraDeviceGivesALandscapeOutput() throws Exception {
    addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
    CameraCaptureConfig config = new CameraCaptureConfig();
    config.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    Events events = new Events();

    CameraCapture capture = new CameraCapture(config, events);
    capture.start();
    assertEquals("size 640x360", events.next());
    assertEquals("start", events.next());
    capture.stop();
    assertEquals("stop", events.next());
    capture.release();
  }

  @Test
  public void releasingARunningCaptureClosesTheCamera() throws Exception {
    addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
    Events events = new Events();

    CameraCapture capture = new CameraCapture(new CameraCaptureConfig(), events);
    capture.start();
    assertEquals("size 360x640", events.next());
    assertEquals("start", events.next());
    // Released without a stop first: the camera is still closed.
    capture.release();
    assertEquals("stop", events.next());
  }

  private static BaseHardVideoFilter chosen(BeautyFilterProxy proxy) throws Exception {
    Field field = BeautyFilterProxy.class.getDeclaredField("filter");
    field.setAccessible(true);
    return (BaseHardVideoFilter) field.get(proxy);
  }

  private static float[] paramsOf(BaseHardVideoFilter filter) throws Exception {
    return (float[]) filter.getClass().getMethod("getCurrentParams").invoke(filter);
  }

  private static EffectWrapper bothLevels(BeautyParams serverParams) {
    return EffectWrapper.build(serverParams)
        .add(EffectLevel.High, null, 0, 0)
        .add(EffectLevel.Medium, null, 0, 0)
        .add(EffectLevel.Medium, null, 0, 0);
  }

  @Test
  public void beautyProxyChoosesTheFilterForPatternAndLevelAndCarriesTheParams() throws Exception {
    BeautyParams server = BeautyParams.getLocalDefaultParams();
    server.beauty = 0.3f;
    server.white = 0.2f;
    server.rosy = 0.1f;
    server.pink = 0.4f;
    server.mixingRatio = 0.5f;
    SparseArray<EffectWrapper> configs = new SparseArray<>();
    configs.put(EffectPattern.Custom, bothLevels(server));
    configs.put(EffectPattern.Dispatch, bothLevels(server));
    configs.put(EffectPattern.Original, bothLevels(null));
    assertEquals(2, configs.get(EffectPattern.Custom).items.size());

    BeautyFilterProxy proxy = BeautyFilterProxy.create(EffectLevel.High, EffectPattern.Custom, configs);
    proxy.onInit(720, 1280);
    assertSame(CustomBeautyPlusFilter.class, chosen(proxy).getClass());
    assertArrayEquals(new float[] {0.3f, 0.2f, 0.1f, 0.4f}, paramsOf(chosen(proxy)), 0f);

    proxy.setCustomParams(0.9f, 0.8f, 0.7f, 0.6f);
    assertArrayEquals(new float[] {0.9f, 0.8f, 0.7f, 0.6f}, paramsOf(chosen(proxy)), 0f);

    // A lower level is built on the next frame and gets the params set before.
    FloatBuffer shape = GLHelper.getShapeVerticesBuffer();
    FloatBuffer texture = GLHelper.getCameraTextureVerticesBuffer();
    proxy.active(EffectLevel.Medium);
    proxy.onDraw(1, 0, shape, texture);
    assertSame(CustomBeautyMinusFilter.class, chosen(proxy).getClass());
    assertArrayEquals(new float[] {0.9f, 0.8f, 0.7f, 0.6f}, paramsOf(chosen(proxy)), 0f);
    assertArrayEquals(new float[] {0.3f, 0.2f, 0.1f, 0.4f}, proxy.resetServerDefaultParams(), 0f);

    proxy.active(EffectLevel.High, EffectPattern.Dispatch);
    proxy.setMixingRatio(0.25f);
    proxy.onDraw(1, 0, shape, texture);
    assertSame(DispatchBeautyPlusFilter.class, chosen(proxy).getClass());
    assertArrayEquals(new float[] {0.3f, 0.25f}, paramsOf(chosen(proxy)), 0f);
    assertNull(proxy.resetServerDefaultParams());

    proxy.active(EffectLevel.Medium, EffectPattern.Original);
    proxy.setOriginalGrind(0.75f);
    proxy.onDraw(1, 0, shape, texture);
    assertSame(OriginalBeautyMinusFilter.class, chosen(proxy).getClass());
    assertArrayEquals(new float[] {0.75f}, paramsOf(chosen(proxy)), 0f);
    assertTrue(BeautyFilterProxy.isLowestEffect(proxy.getEffectLevel()));
    proxy.onDestroy();
  }

  @Test
  public void beautyProxyWithoutAConfigForItsPatternDrawsUntilSwitchedToOneThatHasIt() throws Exception {
    SparseArray<EffectWrapper> configs = new SparseArray<>();
    configs.put(EffectPattern.Custom, bothLevels(null));
    BeautyFilterProxy proxy = BeautyFilterProxy.create(EffectLevel.High, EffectPattern.Original, configs);
    proxy.onInit(720, 1280);
    FloatBuffer shape = GLHelper.getShapeVerticesBuffer();
    FloatBuffer texture = GLHelper.getCameraTextureVerticesBuffer();
    proxy.onDraw(1, 0, shape, texture);
    assertNull(chosen(proxy));
    proxy.setBeauty(0.5f);

    // Switched to the pattern that has a config, its filter gets the value set before.
    proxy.active(EffectLevel.High, EffectPattern.Custom);
    proxy.onDraw(1, 0, shape, texture);
    assertSame(CustomBeautyPlusFilter.class, chosen(proxy).getClass());
    assertEquals(0.5f, paramsOf(chosen(proxy))[0], 0f);
    proxy.onDestroy();
  }

  @Test
  public void aFrameReadBackArrivesWithItsSizeAndBytes() throws Exception {
    int width = 8;
    int height = 8;
    PixelsReaderImpl reader = PixelsReaderImpl.create(0x20000, width, height);
    reader.start();
    assertEquals(width * height * 4, reader.getPixelsBuffer().getBuffer().capacity());
    byte[] frame = new byte[width * height * 4];
    for (int i = 0; i < frame.length; i += 4) {
      frame[i] = (byte) 200;
      frame[i + 1] = 40;
      frame[i + 2] = 90;
      frame[i + 3] = (byte) 255;
    }
    // The consumer gives the last frame back, so the next readPixels reads. Robolectric's
    // glReadPixels (the GPU's part) writes nothing, so the frame's RGBA pixels are put where it
    // writes them.
    reader.recycleBuffer();
    ByteBuffer target = reader.getPixelsBuffer().getBuffer();
    target.put(frame);
    reader.readPixels(3);
    assertArrayEquals(frame, reader.get());

    File shot = new File(tmp.getRoot(), "shot.jpg");
    reader.shoot(shot.getPath());
    Bitmap bitmap = BitmapFactory.decodeFile(shot.getPath());
    assertEquals(width, bitmap.getWidth());
    assertEquals(height, bitmap.getHeight());
    int pixel = bitmap.getPixel(4, 4);
    assertTrue(Math.abs(Color.red(pixel) - 200) < 8);
    assertTrue(Math.abs(Color.green(pixel) - 40) < 8);
    assertTrue(Math.abs(Color.blue(pixel) - 90) < 8);
    reader.stop();

    // A scaling reader reads a copy whose shorter side is dest.
    PixelsReader scaled = ScalePixelsReaderImpl.create(0x20000, 1280, 720, 360);
    assertEquals(640, scaled.getWidth());
    assertEquals(360, scaled.getHeight());
    assertEquals(640 * 360 * 4, scaled.get().length);
    scaled.stop();
  }

  @Test
  public void theSharedReaderReadsOnlyOnceConfiguredAndKeepsItsFirstSize() {
    SinglePixelsReader shared = SinglePixelsReader.instance();
    assertNull(shared.get());
    shared.readPixels(3);
    shared.config(0x20000, 4, 2);
    shared.config(0x20000, 16, 16);
    assertEquals(4, shared.getWidth());
    assertEquals(4 * 2 * 4, shared.get().length);
    shared.stop();
    assertNull(shared.get());
    assertEquals(-1, shared.currentIndex());
  }
}
