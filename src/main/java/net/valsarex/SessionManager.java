/*
 * Loads, creates and persists sessions; load and save may throw IO errors.
 */
package net.valsarex;

import java.io.IOException;

public interface SessionManager {

    Session load(String id) throws IOException, ClassNotFoundException;

    Session create();

    void save(Session session) throws IOException;

}
