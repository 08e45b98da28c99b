package com.garbeno.telecom

import android.telecom.Connection

/**
 * An observer for telecom creation changes
 */
interface TelecomConnectionObserver {

    /**
     * Callback invoked when a new connection is added
     *
     * @param uuid the UUID of the connection
     * @param connection the connection instance linked to the UUID
     */
    fun onConnectionAdded(uuid: String, connection: Connection)

    /**
     * Callback invoked when a connection is removed
     *
     * @param uuid the UUID of the connection
     * @param connection the connection instance linked to the UUID
     */
    fun onConnectionRemoved(uuid: String, connection: Connection)
}
