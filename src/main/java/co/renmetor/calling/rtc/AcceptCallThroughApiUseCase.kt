/*
 * Accepts a call by uuid, returning the updated ActiveCall or an error wrapped in a Resource.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.util.api.Resource

interface AcceptCallThroughApiUseCase {

    suspend operator fun invoke(uuid: String): Resource<ActiveCall>

}
