package net.valsarex;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The session kept by SessionManagerImpl: its id, times, flags and attributes, written whole to
 * the store.
 */
public class SessionData implements Session, Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private long creationTime;
    private long lastAccessedTime;
    private boolean isNew;
    private boolean valid;
    private final Map<String, Object> attributes = new HashMap<>();

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getLastAccessedTime() {
        return lastAccessedTime;
    }

    public void setLastAccessedTime(long lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    @Override
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
