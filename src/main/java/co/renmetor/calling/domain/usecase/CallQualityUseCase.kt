package co.renmetor.calling.domain.usecase

import com.garbeno.switchrtcinfra.data.CallQuality
import kotlinx.coroutines.flow.Flow

/**
 * Use case for getting call quality events.
 */
interface CallQualityUseCase {

    /**
     * Gets a flow of call quality events for a specific call.
     *
     * @param uuid The UUID of the call to get quality events for
     * @return A flow of call quality events
     */
    fun getCallQuality(uuid: String): Flow<CallQuality>
}
