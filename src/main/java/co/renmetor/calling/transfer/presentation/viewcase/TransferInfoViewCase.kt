/*
 * Contract producing a stream of transfer details for a call and a chosen contact selection.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import com.garbeno.search.domain.model.ContactSelection
import kotlinx.coroutines.flow.Flow

interface TransferInfoViewCase {
    fun getTransferInfo(
        callUUID: String,
        contactSelection: ContactSelection
    ): Flow<TransferInfo>
}
