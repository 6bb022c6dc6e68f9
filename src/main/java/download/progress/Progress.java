/*
 * Mutable snapshot of a byte transfer. startTime is fixed when the object is created and uses
 * elapsedRealtime, which counts from boot and ignores wall-clock changes. Callers set every other
 * field, and toString reports only the current, total and finish values.
 */
package download.progress;

import android.os.SystemClock;

public final class Progress{
    public  final  long startTime= SystemClock.elapsedRealtime();
    public long currentByteCount;
    public long totalByteCount;
    /**
     * Has no getter; callers read it and lastUpdateTime directly as fields, for example to work
     * out bytes moved since the last update.
     */
    public long previousByteCount;
    public boolean finish;
    public long lastUpdateTime;

    public final void setCurrentByteCount(long currentByteCount) {
        this.currentByteCount = currentByteCount;
    }

    public final void setTotalByteCount(long totalByteCount) {
        this.totalByteCount = totalByteCount;
    }

    public final boolean isFinish() {
        return this.finish;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    public final void setPreviousByteCount(long previousByteCount) {
        this.previousByteCount = previousByteCount;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String toString() {
        return "Progress(currentByteCount=" + this.currentByteCount + ", totalByteCount=" + this.totalByteCount + ", finish=" + this.finish + ")";
    }
}
