package app.time;

/**
 * The server's clock as last reported in a response, kept as an offset from the local clock.
 */
public class ServerClock {

    public static final ServerClock instance = new ServerClock();

    /** Server time minus local time, in milliseconds; 0 until a response reports a time. */
    public volatile long offsetMs = 0;

    public static ServerClock getInstance() {
        return instance;
    }

    /**
     * The response's "timestamp", in seconds. Empty or non-numeric text is ignored.
     */
    public void setTimestamp(String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) return;
        try {
            long seconds = Long.parseLong(timestamp.trim());
            if (seconds > 0) offsetMs = seconds * 1000 - System.currentTimeMillis();
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * The response's "ts_ms", in milliseconds; more precise than setTimestamp. 0 is ignored.
     */
    public void setTimestampMs(long timestampMs) {
        if (timestampMs > 0) offsetMs = timestampMs - System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis() + offsetMs;
    }

    /**
     * The server's current time in seconds, as text.
     */
    public String getTimestamp() {
        return String.valueOf(currentTimeMillis() / 1000);
    }
}
