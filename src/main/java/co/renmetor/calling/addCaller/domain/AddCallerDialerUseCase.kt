/*
 * Declares dialing a caller by raw number or by contact key for a uuid, reporting progress as a
 * Resource flow.
 */
package co.renmetor.calling.addCaller.domain

import co.renmetor.core.util.api.Resource

import kotlinx.coroutines.flow.Flow

interface AddCallerDialerUseCase {
    fun dialCallerFromPhoneNumber(uuid: String, dialNumber: String): Flow<Resource<String>>
    fun dialCallerFromContact(uuid: String, contactKey: String): Flow<Resource<String>>
}
