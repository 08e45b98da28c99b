package com.garbeno.telecom

/**
 * Declares hooks run with a connection on connect and disconnect, plus clear().
 */
interface TelecomAudioStateVerifier {
    fun clear()
    fun verifyConnected(connection: TelecomVoipConnection)
    fun verifyDisconnected(connection: TelecomVoipConnection)
}
