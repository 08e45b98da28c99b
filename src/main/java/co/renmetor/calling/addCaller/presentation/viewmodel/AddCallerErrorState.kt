/*
 * Closed set of add-caller errors, where MainCallEndedAddCallerInitiated carries both calls'
 * contact names plus the merged call's UUID and target key.
 */
package co.renmetor.calling.addCaller.presentation.viewmodel

sealed class AddCallerErrorState {

    data class MainCallEnded(val contactName: String) : AddCallerErrorState()

    data class MainCallEndedAddCallerInitiated(
        val mergedCallUUID: String,
        val mergedCallContactName: String,
        val mergedCallTargetKey: String,
        val mainCallContactName: String
    ) : AddCallerErrorState()

    data class GenericError(val message: String) : AddCallerErrorState()
}
