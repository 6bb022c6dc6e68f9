/*
 * Declares how to open a Session and how to wrap a string value into a Token.
 */
package app.compat2;

public interface SessionFactory {


    // ===========================================
    // ============= Public Methods ==============
    // ===========================================

    Session openSession();

    Token createToken(String value);

}
