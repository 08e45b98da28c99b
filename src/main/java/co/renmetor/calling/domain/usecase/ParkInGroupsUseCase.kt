/*
 * Contract for a stream of groups in which calls can be parked.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow

interface ParkInGroupsUseCase {
    fun getGroups(): Flow<List<Group>>
}
