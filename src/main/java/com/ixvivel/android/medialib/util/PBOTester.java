/*
 * Times two pixel-read paths, up to MAX_TEST_COUNT runs of each, and enablePBO reports whether the
 * PBO path averaged faster. Each run calls testPBOReadPixels or testReadPixels to stamp the shared
 * start time, performs the read, then calls the matching count method to measure it.
 */
package com.ixvivel.android.medialib.util;

public class PBOTester {
    
    private static final int MAX_TEST_COUNT = 3;

    private int pboCount = -1;
    private int count = -1;
    private long now;
    private int pboTime;
    private int time;
    
    public long countPBOTime() {
        // Counters start at -1, so the first measurement is only returned, not summed; four runs
        // per path leave three summed samples and a count of 3.
        pboCount ++;
        long has = System.currentTimeMillis() - now;
        if (pboCount > 0)  {
            pboTime += has;
        }
        return has;
    }
    
    
    public long countTime() {
        count ++;
        long has = System.currentTimeMillis() - now;
        if (count > 0) {
            time += has;
        }
        return has;
    }
    
    
    public boolean enablePBO() {
        ZLog.e(pboTime / pboCount + " : " + time / count);
        return ((float)pboTime / pboCount) < ((float)time / count);
    }
    
    
    public boolean testPBOReadPixels() {
        now = System.currentTimeMillis();
        return pboCount < MAX_TEST_COUNT;
    }
    
    
    public boolean testReadPixels() {
        now = System.currentTimeMillis();
        return count < MAX_TEST_COUNT;
    }
    
    
    public static PBOTester test() {
        return new PBOTester();
    }
    
    public boolean testFinish() {
        return !testPBOReadPixels() && !testReadPixels();
    }
}
