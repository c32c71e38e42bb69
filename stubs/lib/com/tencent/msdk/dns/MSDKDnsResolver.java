// Stand-in for the Tencent HTTPDNS SDK's resolver: resolves through the JDK's resolver (InetAddress)
// and answers in the SDK's format "<IPv4s>;<IPv6s>", entries separated by ';', "0" for a family
// with no address (so "0;0" when the host does not resolve).
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, unlike the Tencent SDK, whose init takes the account and
     * transport settings from the config.
     */
    public void init(Context context, DnsConfig config) {
    }

    public String getAddrByName(String host) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                (address instanceof Inet4Address ? v4 : v6).add(address.getHostAddress());
            }
        } catch (UnknownHostException e) {
            // Not resolvable: both families answer "0".
        }
        return (v4.isEmpty() ? "0" : String.join(";", v4)) + ";" + (v6.isEmpty() ? "0" : String.join(";", v6));
    }
}
