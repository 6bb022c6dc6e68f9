/*
 * Returns an identifier from OuidManager, initialising that manager with the context once per
 * provider instance. It returns null for a null context or when the manager reports itself
 * disabled.
 */
package app.oaid;

import android.content.Context;

import app.oaid.api.OaidProvider;
import app.oaid.log.OaidLogger;

public class FlaggedOaidProvider implements OaidProvider {
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!this.initialized) {
            app.ouid.OuidManager.init(context);
            this.initialized = true;
        }
        boolean isSupported = app.ouid.OuidManager.isEnabled();
        OaidLogger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return app.ouid.OuidManager.getOuid(context);
    }
}
