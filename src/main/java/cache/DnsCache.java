package cache;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last address resolved for each host, kept in memory for HostResolver's fallback.
 */
public class DnsCache {

    public final ConcurrentHashMap<String, InetAddress> addresses = new ConcurrentHashMap<>();

    public void put(String hostname, InetAddress address) {
        if (hostname != null && address != null) addresses.put(hostname, address);
    }

    public InetAddress get(String hostname) {
        return hostname == null ? null : addresses.get(hostname);
    }
}
