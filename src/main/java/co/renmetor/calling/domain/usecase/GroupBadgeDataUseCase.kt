/*
 * Declares badge lookups as streams, either for a call or for a possibly null group key.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

interface GroupBadgeDataUseCase {
    fun getBadgeDataForCall(call: Call): Flow<GroupBadgeData?>

    fun get(groupKey: String?): Flow<GroupBadgeData?>
}
