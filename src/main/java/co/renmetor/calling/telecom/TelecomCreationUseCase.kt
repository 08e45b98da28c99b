/*
 * Declares how a call is registered with Telecom as incoming or outgoing.
 */
package co.renmetor.calling.telecom

import co.renmetor.core.domain.model.Call

interface TelecomCreationUseCase {
    fun initiateAnIncomingTelecomConnection(localCall: Call)
    fun initiateAnOutgoingTelecomConnection(localCall: Call)
}
