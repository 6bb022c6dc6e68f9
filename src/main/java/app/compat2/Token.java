/*
 * Wraps a single string value behind a read-only getter.
 */
package app.compat2;

public interface Token {


    // ===========================================
    // ============= Public Methods ==============
    // ===========================================

    String getValue();

}
