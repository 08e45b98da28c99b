package co.renmetor.calling.addCaller.domain

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.util.api.Resource

/**
 * addCaller and observeCallerAdded return Flow values, while the checks, state resolution and merge
 * are suspend calls.
 */
interface AddCallerUseCase {

    /**
     * Method to check if a caller can be merged.
     *
     * @param uuid of the call to check.
     * @return If the call can be merged.
     */
    suspend fun canAddCaller(uuid: String): Boolean

    /**
     * Method to get the merge information of a call from the active calls.
     *
     * @param localCall Call information of merge call
     * @param activeCalls List of ActiveCalls
     */
    suspend fun getCallMergeInfo(localCall: ActiveCall, activeCalls: List<ActiveCall>)

    /**
     * Method to add a caller on top of the call with the provided [uuid].
     *
     * @param uuid UUID of the main call with which we will merge the new call.
     * @param contactKey Contact key of the call we want to add on top of an active call (the caller contact key).
     * @param dialNumber Number of the call we want to add on top of an active call (the caller phone number).
     */
    fun addCaller(uuid: String, contactKey: String, dialNumber: String): Flow<Resource<String>>

    /**
     * Method to observe the add caller progress for the provided [uuid].
     *
     * @param uuid UUID of the main call we are adding the caller to.
     */
    fun observeCallerAdded(uuid: String): Flow<Boolean>

    /**
     * @param uuid of the call
     * @param localCallState call state of the call
     */
    suspend fun resolveCallState(uuid: String, localCallState: LocalCallState): String?

    /**
     * Merges the call with the given uuid and returns its outcome as one Resource, where addCaller
     * returns Flow instead.
     */
    suspend fun mergeCall(uuid: String): Resource<String>
}
