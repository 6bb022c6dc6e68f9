// Stands in for a phone maker's OAID service, which only the maker's devices carry: on this host it is not supported.
package app.oaid.secondary;

import android.content.Context;

public class SecondaryOaidHelper {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
