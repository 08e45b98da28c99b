package co.renmetor.start

import android.net.Network
import java.net.InetAddress
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's name lookup for a network under Robolectric (registered in robolectric.properties). Android's
 * Network.getByName asks the platform's InetAddress.getByNameOnNet, which this JVM lacks, so the lookup threw
 * NoSuchMethodError on the connectivity manager's worker (IpVersionResolverImpl), uncaught and reported in a
 * later test; a device resolves the name on that network: here the host's resolver answers.
 */
@Implements(Network::class)
class HostNetworkLookupShadow {
    @Implementation
    protected fun getByName(host: String): InetAddress = InetAddress.getByName(host)
}
