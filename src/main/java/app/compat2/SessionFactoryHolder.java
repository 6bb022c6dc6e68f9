/*
 * Holds one SessionFactory, built by VersionedFactory when this class is first initialized, and
 * hands that same instance to every caller.
 */
package app.compat2;

public final class SessionFactoryHolder {

    /**
     * Created once during class initialization; the public field and getFactory return the same
     * object.
     */
    public static final SessionFactory factory = VersionedFactory.create();


    // ===========================================
    // ================ Factory ==================
    // ===========================================

    public static SessionFactory getFactory() {
        return factory;
    }

}
