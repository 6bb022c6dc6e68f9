/*
 * Returns an identifier through OaidHelper. The first call creates the helper and caches whether
 * init returned 1 as the support flag, and later calls reuse both. It returns null for a null
 * context, an unsupported device or a helper that is not available at call time.
 */
package app.oaid;

import android.content.Context;

import app.oaid.api.OaidProvider;
import app.oaid.helper.OaidHelper;
import app.oaid.log.OaidLogger;

public class OaidHelperProvider implements OaidProvider {
    public OaidHelper helper;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!this.initialized) {
            this.helper = new OaidHelper();
            this.supported = this.helper.init(context, null) == 1;
            this.initialized = true;
        }
        OaidLogger.log("getOAID", "isSupported", this.supported);
        if (!this.supported) {
            return null;
        }
        if (!this.helper.isAvailable()) {
            return null;
        }
        return this.helper.getOaid();
    }
}
