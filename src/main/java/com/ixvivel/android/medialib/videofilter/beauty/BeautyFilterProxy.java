/*
 * Wraps one concrete beauty filter, chosen by an effect pattern (Custom, Dispatch, Original) and a
 * level (High, Medium), and forwards drawing and settings to it. The SparseArray passed to create,
 * keyed by pattern, fills one config array per pattern, indexed by level. active only marks a
 * switch; the next onDraw (or onInit) destroys the old filter, builds the new one and initialises
 * it. Setters store values in currentParams and forward them when the filter implements the
 * matching interface, and each onDraw pushes any mismatch, so values carry across rebuilds.
 * Setters, active, onDraw and createFilter share one lock.
 */
package com.ixvivel.android.medialib.videofilter.beauty;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.ixvivel.android.medialib.util.ZLog;
import com.ixvivel.android.medialib.videofilter.BaseHardVideoFilter;

import java.nio.FloatBuffer;

public class BeautyFilterProxy extends BaseHardVideoFilter implements DispatchBeauty, CustomBeauty, OriginalBeauty {

    private final static String TAG = "BeautyFilterProxy";

    /**
     * Configs per pattern, indexed by EffectLevel (0 High, 1 Medium); an entry stays null when the
     * configs passed to the constructor have no item for that level.
     */
    private BeautyFilterConfig[] customBeautyConfigs = new BeautyFilterConfig[LEVEL_COUNT];
    private BeautyFilterConfig[] dispatchBeautyConfigs = new BeautyFilterConfig[LEVEL_COUNT];
    private BeautyFilterConfig[] originalBeautyConfigs = new BeautyFilterConfig[LEVEL_COUNT];

    /**
     * The filter currently in use; it is replaced only by createFilter.
     */
    private BaseHardVideoFilter filter;
    private final Object lock = new Object();
    /**
     * Set by active and cleared by onDraw, which does the rebuild; active itself never builds a
     * filter.
     */
    private boolean requestActive = false;

    private int effectLevel;
    private int effectPattern;

    public static class EffectLevel {
        public static final int High = 0;
        public static final int Medium = 1;
    }

    public static class EffectPattern {
        public static final int Custom = 0;
        public static final int Dispatch = 1;
        public static final int Original = 2;
    }

    public static final int LEVEL_COUNT = 2;

    public static boolean isHighestEffect(int effectLevel) {
        return EffectLevel.High == effectLevel;
    }

    public static boolean isLowestEffect(int effectLevel) {
        return EffectLevel.Medium == effectLevel;
    }

    public boolean isDispatchBeauty() {
        return EffectPattern.Dispatch == effectPattern;
    }

    public boolean isCustomBeauty() {
        return EffectPattern.Custom == effectPattern;
    }

    public boolean isOriginalBeauty() {
        return EffectPattern.Original == effectPattern;
    }

    public int getEffectPattern() {
        return effectPattern;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    /**
     * Values the proxy wants the filter to have: setters write here first and onDraw pushes any
     * difference into the filter, so settings made while the filter is null or before a rebuild
     * still reach the new filter.
     */
    private BeautyParams currentParams = BeautyParams.getLocalDefaultParams();

    private BeautyFilterProxy(SparseArray<EffectWrapper> configs, int level, int pattern) {
        this.effectLevel = level;
        this.effectPattern = pattern;
        // Configs are filled before activeCurrent so that the filter built later can find its
        // config.
        configBeauty(configs);
        activeCurrent(configs);
    }

    /**
     * The SparseArray key is the EffectPattern value. With no configs or no entry for the pattern,
     * currentParams keeps the local defaults and no switch is requested.
     */
    private void activeCurrent(SparseArray<EffectWrapper> configs) {
        if (configs == null) return;
        int currentIndex = effectPattern;
        EffectWrapper wrapper = configs.get(currentIndex);
        if (wrapper == null) return;
        // The defaults come from the first item of the pattern's wrapper, whatever the requested
        // level.
        BeautyFilterConfig config = wrapper.items.get(0).config;
        currentParams = config.getDefaultParams();
        active(effectLevel);
    }

    private void configBeauty(SparseArray<EffectWrapper> configs) {
        if (configs != null) {
            // Keys other than 0, 1 and 2 are skipped.
            for (int i = 0; i < configs.size(); i++) {
                int index = configs.keyAt(i);
                EffectWrapper wrapper = configs.valueAt(i);
                if (index == 0) {
                    configCustomBeauty(wrapper);
                } else if (index == 1) {
                    configDispatchBeauty(wrapper);
                } else if (index == 2) {
                    configOriginalBeauty(wrapper);
                }
            }
        }
    }

    private void configCustomBeauty(EffectWrapper wrapper) {
        // A later item with the same effectLevel replaces an earlier one, and an effectLevel
        // outside 0 to LEVEL_COUNT - 1 throws ArrayIndexOutOfBoundsException; the same holds for
        // the two methods below.
        for (EffectItem item : wrapper.items) {
            BeautyFilterConfig config = item.config;
            // Every config of a wrapper receives the same server default parameters before it is
            // stored by level.
            config.setServerDefaultParams(wrapper.serverParams);
            customBeautyConfigs[item.effectLevel] = config;
        }
    }

    private void configDispatchBeauty(EffectWrapper wrapper) {
        for (EffectItem item : wrapper.items) {
            BeautyFilterConfig config = item.config;
            config.setServerDefaultParams(wrapper.serverParams);
            dispatchBeautyConfigs[item.effectLevel] = config;
        }
    }

    private void configOriginalBeauty(EffectWrapper wrapper) {
        for (EffectItem item : wrapper.items) {
            BeautyFilterConfig config = item.config;
            config.setServerDefaultParams(wrapper.serverParams);
            originalBeautyConfigs[item.effectLevel] = config;
        }
    }

    private void createFilter() {
        // The old filter is destroyed before the lock is taken here; onDraw already holds the lock
        // when it calls this method, and Java monitors are reentrant.
        if (filter != null) {
            filter.onDestroy();
        }
        synchronized (lock) {
            // Any pattern other than Custom or Dispatch builds an Original filter, and any level
            // other than High builds the Minus variant; e.g. Medium with Dispatch gives
            // DispatchBeautyMinusFilter. A level that has no config passes null to the
            // constructor.
            if (effectPattern == EffectPattern.Custom) {
                if (effectLevel == BeautyFilterProxy.EffectLevel.High) {
                    filter = new CustomBeautyPlusFilter(customBeautyConfigs[effectLevel]);
                } else {
                    filter = new CustomBeautyMinusFilter(customBeautyConfigs[effectLevel]);
                }
            } else if (effectPattern == EffectPattern.Dispatch){
                if (effectLevel == BeautyFilterProxy.EffectLevel.High) {
                    filter = new DispatchBeautyPlusFilter(dispatchBeautyConfigs[effectLevel]);
                } else {
                    filter = new DispatchBeautyMinusFilter(dispatchBeautyConfigs[effectLevel]);
                }
            } else {
                if (effectLevel == BeautyFilterProxy.EffectLevel.High) {
                    filter = new OriginalBeautyPlusFilter(originalBeautyConfigs[effectLevel]);
                } else {
                    filter = new OriginalBeautyMinusFilter(originalBeautyConfigs[effectLevel]);
                }
            }
        }
        // The new filter is initialised at the proxy's SIZE_WIDTH and SIZE_HEIGHT.
        filter.onInit(SIZE_WIDTH, SIZE_HEIGHT);
    }

    public void active(int level) {
        // Only records the request; nothing is built until the next onDraw or onInit.
        synchronized (lock) {
            this.effectLevel = level;
            requestActive = true;
        }
    }

    public void active(int level, int pattern) {
        synchronized (lock) {
            this.effectLevel = level;
            this.effectPattern = pattern;
            requestActive = true;
        }
    }

    public static BeautyFilterProxy create(int level, int pattern, SparseArray<EffectWrapper> configs) {
        return new BeautyFilterProxy(configs, level, pattern);
    }

    private boolean equalsCustomBeautyParams(float[] params) {
        // Exact float comparison; the filter's array must hold at least four entries here, two for
        // dispatch and one for original.
        return params[0] == currentParams.beauty
                && params[1] == currentParams.white
                && params[2] == currentParams.rosy
                && params[3] == currentParams.pink;
    }

    private boolean equalsDispatchBeautyParams(float[] params) {
        return params[0] == currentParams.beauty && params[1] == currentParams.mixingRatio;
    }

    private boolean equalsOriginalBeautyParams(float[] params) {
        return params[0] == currentParams.beauty;
    }

    private float[] getConfigParams() {
        // A new five-entry array in the order beauty, white, rosy, pink, mixingRatio, so callers
        // cannot change currentParams through it.
        float[] params = new float[5];
        params[0] = currentParams.beauty;
        params[1] = currentParams.white;
        params[2] = currentParams.rosy;
        params[3] = currentParams.pink;
        params[4] = currentParams.mixingRatio;
        return params;
    }

    private void setConfigParams(float beauty, float white, float rosy, float pink) {
        currentParams.beauty = beauty;
        currentParams.white = white;
        currentParams.rosy = rosy;
        currentParams.pink = pink;
    }

    private void setConfigParams(float beauty, float ratio) {
        currentParams.beauty = beauty;
        currentParams.mixingRatio = ratio;
    }

    @Override
    public float[] getCurrentParams() {
        synchronized (lock) {
            return getConfigParams();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the inner filter is destroyed only if one was ever built.
        synchronized (lock) {
            if (filter == null) {
                return;
            }
            ZLog.i(TAG + " onDestroy");
            filter.onDestroy();
        }
    }

    @Override
    public void onDirectionUpdate(int dir) {
        synchronized (lock) {
            if (filter == null) return;
            filter.onDirectionUpdate(dir);
        }
    }

    @Override
    public void onDraw(int cameraTexture, int targetFrameBuffer, FloatBuffer shapeBuffer, FloatBuffer textrueBuffer) {
        synchronized (lock) {
            // The pending switch is applied under the same lock the setters take, so a parameter
            // change cannot interleave with the rebuild.
            if (requestActive) {
                requestActive = false;
                createFilter();
            }
            if (filter == null) {
                return;
            }
            // Only the parameter group of the filter's own interface is pushed; e.g. a
            // CustomBeauty filter never receives mixingRatio.
            if (filter instanceof CustomBeauty) {
                if (!equalsCustomBeautyParams(((CustomBeauty) filter).getCurrentParams())) {
                    ((CustomBeauty) filter).setCustomParams(currentParams.beauty, currentParams.white, currentParams.rosy, currentParams.pink);
                }
            } else if (filter instanceof DispatchBeauty) {
                if (!equalsDispatchBeautyParams(((DispatchBeauty) filter).getCurrentParams())) {
                    ((DispatchBeauty) filter).setCustomParams(currentParams.beauty, currentParams.mixingRatio);
                }
                // Bitmaps are compared by reference, so a different object is pushed even if its
                // pixels match.
                if (curBitmap != null && curBitmap != ((DispatchBeauty) filter).getCurBitmap()) {
                    ((DispatchBeauty) filter).setImg(curBitmap);
                }
            } else if (filter instanceof OriginalBeauty) {
                if (!equalsOriginalBeautyParams(((OriginalBeauty) filter).getCurrentParams())) {
                    ((OriginalBeauty) filter).setOriginalGrind(currentParams.beauty);
                }
            }
            filter.onDraw(cameraTexture, targetFrameBuffer, shapeBuffer, textrueBuffer);
        }
    }

    /**
     * Builds the filter only when the constructor requested a switch; the first onDraw then builds
     * it once more.
     */
    @Override
    public void onInit(int VWidth, int VHeight) {
        super.onInit(VWidth, VHeight);
        if (requestActive) createFilter();
    }

    private Bitmap curBitmap;

    @Override
    public Bitmap getCurBitmap() {
        // Returns null rather than curBitmap; the stored bitmap reaches the filter only through
        // setImg and onDraw.
        return null;
    }

    @Override
    public void setImg(Bitmap img) {
        synchronized (lock) {
            // Stored before the null check so that onDraw can pass it to a dispatch filter built
            // later.
            this.curBitmap = img;
            if (filter == null) return;
            if (filter instanceof DispatchBeauty) ((DispatchBeauty) filter).setImg(img);
        }
    }

    @Override
    public void setMixingRatio(float ratio) {
        synchronized (lock) {
            currentParams.mixingRatio = ratio;
            if (filter == null) return;
            if (filter instanceof DispatchBeauty) ((DispatchBeauty) filter).setMixingRatio(ratio);
        }
    }

    @Override
    public void setGrind(float gring) {
        synchronized (lock) {
            // Updates the shared beauty value but forwards only to a DispatchBeauty filter; other
            // filters receive the value at the next onDraw.
            currentParams.beauty = gring;
            if (filter == null) return;
            if (filter instanceof DispatchBeauty) ((DispatchBeauty) filter).setGrind(gring);
        }
    }

    @Override
    public void setCustomParams(float beauty, float ratio) {
        synchronized (lock) {
            setConfigParams(beauty, ratio);
            if (filter == null) return;
            if (filter instanceof DispatchBeauty) ((DispatchBeauty) filter).setCustomParams(beauty, ratio);
        }
    }

    @Override
    public void setOriginalGrind(float level) {
        synchronized (lock) {
            // Forwards only to an OriginalBeauty filter; other filters receive the beauty value
            // through the next onDraw sync.
            currentParams.beauty = level;
            if (filter == null) return;
            if (filter instanceof OriginalBeauty) ((OriginalBeauty) filter).setOriginalGrind(level);
        }
    }

    @Override
    public void setInputSize(float dWidth, float dHeight) {
        synchronized (lock) {
            // Not stored, so a filter built after this call does not receive this size from the
            // proxy.
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setInputSize(dWidth, dHeight);
        }
    }

    @Override
    public void setBeauty(float level) {
        synchronized (lock) {
            currentParams.beauty = level;
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setBeauty(level);
        }
    }

    @Override
    public void setWhite(float level) {
        synchronized (lock) {
            currentParams.white = level;
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setWhite(level);
        }
    }

    @Override
    public void setRosy(float level) {
        synchronized (lock) {
            currentParams.rosy = level;
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setRosy(level);
        }
    }

    @Override
    public void setPink(float level) {
        synchronized (lock) {
            currentParams.pink = level;
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setPink(level);
        }
    }

    @Override
    public void setCustomParams(float beauty, float white, float rosy, float pink) {
        synchronized (lock) {
            setConfigParams(beauty, white, rosy, pink);
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setCustomParams(beauty, white, rosy, pink);
        }
    }

    @Override
    public float[] resetServerDefaultParams() {
        synchronized (lock) {
            // Returns null when no filter exists or it is not CustomBeauty; otherwise the first
            // four returned values replace currentParams, so onDraw does not push the old values
            // back.
            if (filter == null) return null;
            if (filter instanceof CustomBeauty) {
                float[] params = ((CustomBeauty) filter).resetServerDefaultParams();
                setConfigParams(params[0], params[1], params[2], params[3]);
                return params;
            }
            return null;
        }
    }

    @Override
    public void setDisableFilter(boolean isDisable) {
        synchronized (lock) {
            // Not stored, so a rebuilt filter does not receive this setting from the proxy.
            if (filter == null) return;
            if (filter instanceof CustomBeauty) ((CustomBeauty) filter).setDisableFilter(isDisable);
        }
    }
}
