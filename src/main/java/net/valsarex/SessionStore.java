package net.valsarex;

import java.io.IOException;

/**
 * Stores SessionData by its id; save reports success as a boolean.
 */
public interface SessionStore {

    SessionData load(String id) throws IOException, ClassNotFoundException;

    boolean save(SessionData session) throws IOException;

}
