// Stands in for a phone maker's OUID service SDK, which only the maker's devices carry: on this host it is never enabled.
package app.ouid;

import android.content.Context;

public class OuidManager {
    public static void init(Context context) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getOuid(Context context) {
        return null;
    }
}
