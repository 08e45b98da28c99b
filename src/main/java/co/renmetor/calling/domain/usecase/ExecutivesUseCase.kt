/*
 * Contract for a stream of the groups counted as executives.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Group

import kotlinx.coroutines.flow.Flow

interface ExecutivesUseCase {
    fun getExecutives(): Flow<List<Group>>
}
