package com.ixvivel.android.medialib.videofilter;

import android.opengl.GLES20;

import com.ixvivel.android.medialib.videocapture.gl.GLHelper;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs its filters one after another: each draws into one of two inner frame buffers, which the
 * next one reads, and the last draws into the target.
 */
public class HardVideoGroupFilter extends BaseHardVideoFilter {
    private final List<BaseHardVideoFilter> filters = new ArrayList<>();
    private int[] frameBuffers;
    private int[] frameBufferTextures;
    private boolean initialized;

    public HardVideoGroupFilter() {
    }

    /**
     * After onInit, a filter added here is initialized at the group's size at once.
     */
    public void addFilter(BaseHardVideoFilter filter) {
        if (filter == null || filters.contains(filter)) {
            return;
        }
        filters.add(filter);
        if (initialized) {
            filter.onInit(SIZE_WIDTH, SIZE_HEIGHT);
            filter.onDirectionUpdate(directionFlag);
        }
    }

    public void removeFilter(BaseHardVideoFilter filter) {
        if (filters.remove(filter)) {
            filter.onDestroy();
        }
    }

    public List<BaseHardVideoFilter> getFilters() {
        return filters;
    }

    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        deleteFrameBuffers();
        frameBuffers = new int[2];
        frameBufferTextures = new int[2];
        for (int i = 0; i < 2; i++) {
            int[] fb = new int[1], fbt = new int[1];
            GLHelper.createCamFrameBuff(fb, fbt, VWidth, VHeight);
            frameBuffers[i] = fb[0];
            frameBufferTextures[i] = fbt[0];
        }
        for (BaseHardVideoFilter filter : filters) {
            filter.onInit(VWidth, VHeight);
        }
        initialized = true;
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        int input = cameraTexture;
        for (int i = 0; i < filters.size(); i++) {
            boolean last = i == filters.size() - 1;
            int target = last ? targetFrameBuffer : frameBuffers[i % 2];
            filters.get(i).onDraw(input, target, shapeBuffer, textrueBuffer);
            input = frameBufferTextures[i % 2];
        }
    }

    @Override
    public void onDirectionUpdate(int _directionFlag) {
        super.onDirectionUpdate(_directionFlag);
        for (BaseHardVideoFilter filter : filters) {
            filter.onDirectionUpdate(_directionFlag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BaseHardVideoFilter filter : filters) {
            filter.onDestroy();
        }
        deleteFrameBuffers();
        initialized = false;
    }

    private void deleteFrameBuffers() {
        if (frameBuffers == null) {
            return;
        }
        GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
        GLES20.glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
        frameBuffers = null;
        frameBufferTextures = null;
    }
}
