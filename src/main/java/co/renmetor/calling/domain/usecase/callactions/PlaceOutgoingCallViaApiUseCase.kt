/*
 * Contract for placing an outgoing call through the API, returning the network Call wrapped in a
 * Resource.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.Resource

interface PlaceOutgoingCallViaApiUseCase {
    suspend operator fun invoke(
        uuid: String,
        contactKey: String,
        targetKey: String,
        phoneNumber: String?,
    ): Resource<Call>
}
