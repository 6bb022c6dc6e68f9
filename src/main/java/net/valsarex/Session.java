/*
 * Session view: id, new and valid flags, named attributes.
 */
package net.valsarex;

public interface Session {

    boolean isNew();

    Object getAttribute(String name);

    String getId();

    boolean isValid();

    void setAttribute(String name, Object value);
}
