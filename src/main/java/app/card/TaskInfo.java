/*
 * Mutable record of one task's id, status, url, progress and speed; every field is public, so url
 * and taskId, which have only getters, are set by writing the fields directly.
 */
package app.card;

public final class TaskInfo {
    public float progress;
    public int taskId;
    public int status;
    public String url;
    public float speed;

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getTaskId() {
        return this.taskId;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

}
