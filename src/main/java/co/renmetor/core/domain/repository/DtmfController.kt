/*
 * Declares a suspending operation that sends one DTMF tone, given as an Int.
 */
package co.renmetor.core.domain.repository

interface DtmfController {
    suspend fun send(tone: Int): Unit
}
