package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps each stored user to the call location of its domain model.
 */
internal fun Flow<UserWithDetails>.callLocations(): Flow<UserCallLocation> =
    map { it.user.asDomainModel().callLocation }
