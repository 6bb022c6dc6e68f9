package app.oaid.api;

import android.content.Context;

/**
 * One source of the advertising id; returns null when it has none.
 */
public interface OaidProvider {
    String getOaid(Context context);
}
