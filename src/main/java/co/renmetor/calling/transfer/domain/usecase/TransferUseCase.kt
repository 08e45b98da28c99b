package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.domain.Transfer
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

interface TransferUseCase {

    fun execute(transfer: Transfer): Flow<Resource<Transfer>>

    companion object {
        // One value for the whole process, shared by every implementation. It stays null until
        // assigned.
        var parkedCallId: Long? = null

        /** Sets the transfer's call for the whole process (null: none; a call push clears it). */
        fun execute(callId: Long?) {
            parkedCallId = callId
        }
    }
}
