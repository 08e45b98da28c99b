package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes

/** The banner of a supervised call's state. */
sealed class SupervisorStateBanner {

    /**
     * Seen by the supervisor: one text for the supervisor's own state and one for the operator's.
     */
    data class ForSelf(
        @StringRes val supervisorState: Int,
        @StringRes val operatorState: Int,
    ) : SupervisorStateBanner()

    /**
     * Seen by the others on the call: the supervisor's state only.
     */
    data class ForOthers(
        @StringRes val supervisorState: Int,
    ) : SupervisorStateBanner()
}
