package com.garbeno.connectivity

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for connectivity management.
 */
interface DialpadConnectivityManager {

    /**
     * A flow for currently active network connection.
     *
     * @return A flow emitting [ConnectionStatus] instances representing changes in network connectivity.
     */
    fun observeConnectionStatus(): Flow<ConnectionStatus>

    /**
     * Sets the connectivity status of the device.
     *
     * @param hasConnectivity A boolean indicating whether the device has connectivity.
     */
    fun setHasConnectivity(hasConnectivity: Boolean)

    /**
     * A flow for device observable connectivity.
     *
     * @return A flow emitting a boolean that indicates the observed connectivity.
     */
    fun observeHasConnectivity(): StateFlow<Boolean>

    /**
     * The default resolver is built from the same context, dispatcher and logger. A passed-in
     * resolver is used as given.
     */
    companion object {
        /**
         * Creates an instance of the DialpadConnectivityManager.
         *
         * @param context The application context.
         * @param ioDispatcher A [CoroutineDispatcher] on which network calls needs to be made.
         * @param logger An instance of the [Logger] interface.
         * @param ipVersionResolver An instance defining how to resolve an Ip version status.
         * @return A new instance of the DialpadConnectivityManager.
         */
        fun create(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            logger: Logger? = null,
            ipVersionResolver: IpVersionResolver = IpVersionResolverImpl(
                context = context,
                ioDispatcher = ioDispatcher,
                logger = logger,
            ),
        ): DialpadConnectivityManager {
            // Each call creates its own NetworkStatusCache, so separate managers never share
            // cached network status.
            return DialpadConnectivityManagerImpl(
                context = context,
                ioDispatcher = ioDispatcher,
                ipVersionResolver,
                NetworkStatusCache(),
                logger = logger,
            )
        }
    }
}
