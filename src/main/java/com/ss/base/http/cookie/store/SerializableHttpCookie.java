/*
 * Lets an OkHttp Cookie be stored through Java serialization by writing its fields one by one and
 * rebuilding a Cookie from them when the object is read. The wrapped cookie is transient, so a
 * deserialized instance holds null there. In that case getCookie() returns the rebuilt
 * clientCookie instead.
 */
package com.ss.base.http.cookie.store;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A simple adapter that implements Serializable for a Cookie.
 */
public class SerializableHttpCookie implements Serializable {

    /**
     * Changing this value makes previously stored cookies fail to deserialize.
     */
    private static final long serialVersionUID = 6374381323722046732L;

    private transient final Cookie cookie;
    private transient Cookie clientCookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads must follow writeObject's order exactly: name, value, expiry, domain, path, then
        // the secure, httpOnly, hostOnly and persistent flags.
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        // persistent is useless here
        
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt);
        
        // hostOnly decides whether the domain is restored as host-only or as a domain that also
        // matches subdomains.
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        }else {
            builder = builder.domain(domain);
        }
        builder = builder.path(path);

        if (secure) {
            builder = builder.secure();
        }
        
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        
        // Kept in a separate field because the final cookie field cannot be assigned here.
        clientCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }
}
