/*
 * Returns an identifier from TertiaryOaidHelper when its context-free support check passes,
 * logging that check on each call, and returns null for a null context or no support.
 */
package app.oaid;

import android.content.Context;

import app.oaid.api.OaidProvider;
import app.oaid.log.OaidLogger;
import app.oaid.tertiary.TertiaryOaidHelper;

public class TertiaryOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = TertiaryOaidHelper.isSupported();
        OaidLogger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return TertiaryOaidHelper.getOaid(context);
    }
}
