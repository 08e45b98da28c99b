package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * What a call-center call shows for a participant's state: the banner and action texts of the
 * listen-in, barge and view states, or, from the supervisor's and operator's side, the state banner
 * and the call controls left enabled. Each implementation gives the members its state has.
 */
interface ParticipantView {

    @get:StringRes
    val bannerText: Int?
        get() = null

    @get:StringRes
    val actionText: Int?
        get() = null

    val supervisorStateBanner: SupervisorStateBanner?
        get() = null

    val enabledControlTypes: List<CallControlType>
        get() = emptyList()
}
