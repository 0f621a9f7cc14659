/*
 * Finds an IPv4 address of this device by walking the network interfaces.
 */
package dji.midware.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtil {

    /**
     * The first IPv4 address of an interface that is up and not the loopback, or null.
     */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses come in the order the platform lists them, so "first" means
            // first in that order.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        // IPv6 addresses are skipped; the first IPv4 address of the first
                        // interface that has one is returned.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException while listing or checking interfaces gives null, the same as
            // finding no address.
            return null;
        }
        return null;
    }
}
