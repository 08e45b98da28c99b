package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.domain.Transfer
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

internal interface TransferUseCase {

    operator fun invoke(transfer: Transfer): Flow<Resource<Transfer>>

    companion object {
        // One value for the whole process, shared by every implementation. It stays null until
        // assigned.
        var parkedCallId: Long? = null
    }
}
