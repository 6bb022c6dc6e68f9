/*
 * Stores per-video resume positions in a private shared-preferences file keyed by video id, and
 * formats millisecond times as clock strings.
 */
package playback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Formatter;
import java.util.Locale;

public class PlaybackPositionUtil {

    public static void savePosition(Context context, String vid, long position) {
        SharedPreferences preferences = context.getSharedPreferences("nono_video_player_position", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(vid, position);
        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void resetPosition(Context context, String vid) {
        SharedPreferences preferences = context.getSharedPreferences("nono_video_player_position", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores 0 rather than removing the key.
        editor.putLong(vid, 0);
        editor.apply();
    }

    /**
     * Example: 3725000 ms gives 3725 s, so hours 1, minutes 2, seconds 5 and "01:02:05"; 59000 ms
     * gives "00:59"; zero or negative gives "00:00".
     */
    public static String formatTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.US);

        if (timeMs <= 0) {
            return "00:00";
        }

        if (hours > 0) {
            return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
