/*
 * Declares a stream of contact groups for callers to collect.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow

interface ExecutiveContactsUseCase {
    fun observeContacts(): Flow<List<Group>>
}
