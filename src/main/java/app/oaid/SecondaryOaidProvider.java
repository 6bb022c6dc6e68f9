/*
 * Returns an identifier from SecondaryOaidHelper, checking support with the context on every call
 * and logging the result; it returns null for a null context or an unsupported device.
 */
package app.oaid;

import android.content.Context;

import app.oaid.api.OaidProvider;
import app.oaid.log.OaidLogger;
import app.oaid.secondary.SecondaryOaidHelper;

public class SecondaryOaidProvider implements OaidProvider {
    @Override // app.oaid.api.OaidProvider
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = SecondaryOaidHelper.isSupported(context);
        OaidLogger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return SecondaryOaidHelper.getOaid(context);
    }
}
