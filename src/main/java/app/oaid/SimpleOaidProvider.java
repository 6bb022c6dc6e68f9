/*
 * Returns an identifier from SimpleOaidHelper after a context-free support check that is logged on
 * every call; a null context or an unsupported device gives null.
 */
package app.oaid;

import android.content.Context;

import app.oaid.api.OaidProvider;
import app.oaid.log.OaidLogger;
import app.oaid.simple.SimpleOaidHelper;

public class SimpleOaidProvider implements OaidProvider {
    @Override // app.oaid.api.OaidProvider
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupport = SimpleOaidHelper.isSupported();
        OaidLogger.log("getOAID", "isSupported", isSupport);
        if (!isSupport) {
            return null;
        }

        return SimpleOaidHelper.getOaid(context);
    }
}
