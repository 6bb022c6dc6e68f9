package com.ixvivel.android.medialib.videofilter;

import com.ixvivel.android.medialib.gles.PixelsReader;
import com.ixvivel.android.medialib.gles.impl.SinglePixelsReader;

import java.nio.FloatBuffer;
import java.util.List;

/**
 * The camera pipeline's filter chain, which filters join and leave while frames are drawn.
 */
public class EditableVideoGroupFilter extends BaseHardVideoFilter {
    private final HardVideoGroupFilter innerFilter;

    public EditableVideoGroupFilter(HardVideoGroupFilter innerFilter, int glVersion) {
        this.innerFilter = innerFilter;
    }

    public List<BaseHardVideoFilter> getInnerVideoFilter() {
        return innerFilter.getFilters();
    }

    /**
     * Takes a group that the caller has already initialized, as one more filter.
     */
    public void put(HardVideoGroupFilter group) {
        if (group != null && !innerFilter.getFilters().contains(group)) {
            innerFilter.getFilters().add(group);
        }
    }

    public void addFilter(BaseHardVideoFilter filter) {
        innerFilter.addFilter(filter);
    }

    public void removeFilter(BaseHardVideoFilter filter) {
        innerFilter.removeFilter(filter);
    }

    /**
     * Hands the unfiltered frame in frameBuffer to a pixel reader: the given one, or else the
     * shared SinglePixelsReader, which reads only once it is configured and its last frame was
     * recycled.
     */
    public void onDrawBefore(int frameBuffer, PixelsReader reader) {
        PixelsReader pixelsReader = reader != null ? reader : SinglePixelsReader.instance();
        pixelsReader.readPixels(frameBuffer);
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        innerFilter.onInit(VWidth, VHeight);
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        onDraw(FilterTarget.SCREEN, cameraTexture, targetFrameBuffer, shapeBuffer, textrueBuffer);
    }

    /**
     * Both targets draw the same chain into targetFrameBuffer.
     */
    public void onDraw(FilterTarget target, int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer,
                       FloatBuffer textrueBuffer) {
        innerFilter.onDraw(cameraTexture, targetFrameBuffer, shapeBuffer, textrueBuffer);
    }

    @Override
    public void onDirectionUpdate(int _directionFlag) {
        super.onDirectionUpdate(_directionFlag);
        innerFilter.onDirectionUpdate(_directionFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        innerFilter.onDestroy();
    }
}
