package app.aspect;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ss.nima.R;
import com.ss.nima.playback.PlaybackTextureController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video's AspectTextureView, sized inside PlaybackTextureController as the players use it. */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays the controller out at parentW x parentH and returns the texture view's size. */
    private static int[] measure(PlaybackTextureController controller, int parentW, int parentH) {
        controller.measure(View.MeasureSpec.makeMeasureSpec(parentW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parentH, View.MeasureSpec.EXACTLY));
        controller.layout(0, 0, parentW, parentH);
        return new int[]{controller.textureView.getMeasuredWidth(), controller.textureView.getMeasuredHeight()};
    }

    @Test
    public void fitKeepsVideoRatioInBothDirections() {
        PlaybackTextureController controller = new PlaybackTextureController(context);

        // A landscape video in a portrait parent fills the width.
        controller.setTextureBounds(1920, 1080, 1, 1);
        int[] size = measure(controller, 1080, 1920);
        assertEquals(1080, size[0]);
        assertEquals(607, size[1]);

        // A portrait video in a landscape parent fills the height.
        controller.setTextureBounds(1080, 1920, 1, 1);
        size = measure(controller, 1920, 1080);
        assertEquals(607, size[0]);
        assertEquals(1080, size[1]);
    }

    @Test
    public void sampleAspectRatioWidensThePicture() {
        PlaybackTextureController controller = new PlaybackTextureController(context);
        // 720x576 stored pixels shown at 16:15 give 4:3.
        controller.setTextureBounds(720, 576, 16, 15);
        int[] size = measure(controller, 1080, 1920);
        assertEquals(1080, size[0]);
        assertEquals(810, size[1]);
    }

    @Test
    public void fillAspectTypeOverflowsTheParent() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.t_aspect_type, "1")
                .build();
        PlaybackTextureController controller = new PlaybackTextureController(context, attrs);
        controller.setTextureBounds(1920, 1080, 1, 1);
        int[] size = measure(controller, 1080, 1920);
        assertEquals(3413, size[0]);
        assertEquals(1920, size[1]);
    }

    @Test
    public void rotatedTextureSwapsTheParentSides() {
        PlaybackTextureController controller = new PlaybackTextureController(context);
        controller.setTextureBounds(1920, 1080, 1, 1);
        controller.rotateTexture(90);
        // Turned a quarter, the 16:9 picture fills the whole portrait parent.
        int[] size = measure(controller, 1080, 1920);
        assertEquals(1920, size[0]);
        assertEquals(1080, size[1]);
    }
}
