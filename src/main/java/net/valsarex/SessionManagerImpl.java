/*
 * Creates sessions with random ids and keeps them in a file store under the app cache directory.
 * create() only builds the session in memory; the session reaches the store when save() is called
 * while it is still marked new.
 */
package net.valsarex;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class SessionManagerImpl implements SessionManager {

    public IdGenerator idGenerator;

    public SessionStore store;

    public SessionManagerImpl(Context context) {
        this.idGenerator = new RandomIdGenerator();
        File baseDir = new File(context.getCacheDir(),"_andserver_session_");
        this.store = new FileSessionStore(baseDir);
    }

    @Override
    public Session load(String id) throws IOException, ClassNotFoundException {
        // On a hit, the last-access time is refreshed; a null from the store is returned
        // unchanged.
        SessionData session = this.store.load(id);
        if (session != null) {
            session.setLastAccessedTime(System.currentTimeMillis());
        }
        return session;
    }

    @Override
    public Session create() {
        SessionData session = this.newSession();
        String id = this.idGenerator.generate();
        session.setId(id);
        return session;
    }

    @Override
    public void save(Session session) throws IOException {
        // Session objects that are not SessionData are ignored without error.
        if (!(session instanceof SessionData)) {
            return;
        }
        SessionData data = (SessionData) session;
        if (session.isNew()) {
            // The new flag is cleared before storing and restored in finally if the store returns
            // false or throws, so a failed save leaves the session new for a retry.
            data.setNew(false);
            boolean saved = false;
            try {
                saved = this.store.save(data);
            } finally {
                if (!saved) {
                    data.setNew(true);
                }
            }
        }
    }

    public final SessionData newSession() {
        SessionData session = new SessionData();

        long now = System.currentTimeMillis();
        session.setCreationTime(now);
        session.setLastAccessedTime(now);
        session.setNew(true);
        session.setValid(true);
        return session;
    }

}
