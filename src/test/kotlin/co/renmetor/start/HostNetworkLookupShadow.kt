package co.renmetor.start

import android.net.Network
import java.net.InetAddress
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork

/**
 * The host's name lookup for a network under Robolectric (registered in robolectric.properties). Android's
 * Network.getByName asks the platform's InetAddress.getByNameOnNet, which this JVM lacks, so the lookup threw
 * NoSuchMethodError on the connectivity manager's worker (IpVersionResolverImpl), uncaught and reported in a
 * later test; a device resolves the name on that network: here the host's resolver answers. The rest is Robolectric's
 * ShadowNetwork (its socket binding and factory), which this one extends.
 */
@Implements(Network::class)
class HostNetworkLookupShadow : ShadowNetwork() {
    @Implementation
    protected fun getByName(host: String): InetAddress = InetAddress.getByName(host)
}
