// Stands in for a phone maker's OAID helper SDK, which only the maker's devices carry: init answers "not supported" (a code other than 1).
package app.oaid.helper;

import android.content.Context;

public class OaidHelper {
    public static final int NOT_SUPPORTED = 0;

    public int init(Context context, Object listener) {
        return NOT_SUPPORTED;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
