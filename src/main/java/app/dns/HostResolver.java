/*
 * Resolves host names through the system resolver and remembers the first address of each
 * successful lookup. When a later lookup fails, it can still return that remembered address as a
 * one-element list. A single shared instance is reached through getInstance.
 */
package app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

import cache.DnsCache;
import logging.Logger;

public class HostResolver {

    /**
     * Filled with the first address of every successful lookup, and read only when the system
     * resolver throws.
     */
    public DnsCache dnsCache;

    public HostResolver() {
        dnsCache = new DnsCache();
    }

    public static class DnsHolder {
        public static final HostResolver INSTANCE = new HostResolver();
        public static HostResolver get() {
            return INSTANCE;
        }
    }


    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }

        List<InetAddress> addresses = null;

        try {
            System.currentTimeMillis();
            addresses = Dns.SYSTEM.lookup(hostname);
            if (addresses.size() > 0) dnsCache.put(hostname, addresses.get(0));
        } catch (UnknownHostException e) {
            Logger.log(e.getMessage());
            // System lookup failed: fall back to the last cached address
            InetAddress ip = dnsCache.get(hostname);
            if (ip != null) {
                addresses = new ArrayList<>();
                addresses.add(ip);
            }
        }

        // Reached only when the system lookup threw and nothing is cached for the host, so the
        // caller gets UnknownHostException rather than a null list.
        if (addresses == null) {
            throw new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
        }

        return addresses;
    }

    public static HostResolver getInstance(){
        return DnsHolder.get();
    }

}
