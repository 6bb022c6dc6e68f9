/*
 * Picks the SessionFactory implementation that matches the running Android API level.
 */
package app.compat2;

import android.os.Build;

public final class VersionedFactory {


    // ===========================================
    // ================ Factory ==================
    // ===========================================

    public static SessionFactory create() {
        // VERSION_CODES.N is API level 24, so devices on 24 or newer get the Api24 factory and all
        // older ones get the base factory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new SessionFactoryApi24();
        } else {
            return new SessionFactoryBase();
        }
    }

}
