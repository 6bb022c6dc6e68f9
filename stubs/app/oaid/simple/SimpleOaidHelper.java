// Stands in for a phone maker's OAID service, which only the maker's devices carry: on this host it is not supported.
package app.oaid.simple;

import android.content.Context;

public class SimpleOaidHelper {
    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
