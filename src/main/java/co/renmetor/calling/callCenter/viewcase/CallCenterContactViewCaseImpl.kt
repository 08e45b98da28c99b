/*
 * Builds the contact card stream for either side of a call-center call. Any participant type other
 * than OPERATOR gets one static card built from the call's contact and numbers. OPERATOR gets a
 * live card that merges the chronometer's running time with the call's group badge. That card is
 * rebuilt whenever either of those changes.
 */
package co.renmetor.calling.callCenter.viewcase

import android.content.res.Resources
import co.renmetor.calling.CallChronometer
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase
import co.renmetor.calling.presentation.view.CallContactView
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The agent shows as the call's operator participant (else its operator key), with the call's running time and its
 * group's badge; the caller as the call's contact (else the number).
 */
class CallCenterContactViewCaseImpl(
    private val resources: Resources,
    private val callChronometer: CallChronometer,
    private val groupBadgeDataUseCase: GroupBadgeDataUseCase,
) : CallCenterContactViewCase {

    override fun getContactInfo(call: Call, participantType: ParticipantType): Flow<CallContactView.CallContactInfo> {
        // Every non-OPERATOR type takes this branch, not only CONTACT.
        if (participantType != ParticipantType.OPERATOR) {
            // The name falls back from the contact's display name to the display number, and to
            // the raw phone number when that is empty. The content line always shows the display
            // number, even when it is empty.
            return flowOf(
                CallContactView.CallContactInfo(
                    contactImgUrl = call.contact?.imageUrl,
                    contactName = call.contact?.displayName ?: call.displayPhoneNumber.ifEmpty { call.phoneNumber },
                    content = call.displayPhoneNumber,
                )
            )
        }
        // A null participant list counts as empty. operator can then be null, and the name falls
        // back to operatorKey.
        val operators = call.participants.orEmpty().filter { it.participantType == ParticipantType.OPERATOR }
        // Prefers the operator whose contactKey matches the call's operatorKey; otherwise takes
        // the first operator in list order.
        val operator = operators.firstOrNull { it.contactKey == call.operatorKey } ?: operators.firstOrNull()
        // combine emits nothing until both flows have produced a value. After that it emits a new
        // card on each duration tick or badge change.
        return combine(callChronometer.observeDuration(call.uuid), groupBadgeDataUseCase.getBadgeDataForCall(call)) { duration, badge ->
            CallContactView.CallContactInfo(
                contactImgUrl = operator?.imageUrl,
                contactName = operator?.displayName ?: call.operatorKey,
                contactRole = resources.getString(R.string.call_center_agent_role),
                content = duration,
                groupBadgeData = badge,
            )
        }
    }
}
