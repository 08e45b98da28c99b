/*
 * Click action, invoked with the hosting FragmentActivity, that records a helpdesk choose-match
 * analytics event and then opens IntegrationChooseActivity. It passes the contact id and name, the
 * integration type and the helpdesk's service. Both contact fields may be null and are passed
 * through as given.
 */
package co.renmetor.livedata.presentation

import androidx.fragment.app.FragmentActivity

import co.renmetor.activity.IntegrationChooseActivity
import co.renmetor.db.entity.Helpdesk

import com.garbeno.analytics.DefaultAppAnalytics

class OpenChooseMatchHandler(private val analytics: DefaultAppAnalytics,
                             private val contactId: String?,
                             private val contactName: String?,
                             private val type: IntegrationChooseActivity.Companion.IntegrationType,
                             private val helpdesk: Helpdesk) : (FragmentActivity) -> Unit {
    /**
     * The analytics event is tracked before the activity starts.
     */
    override fun invoke(activity: FragmentActivity) {
        analytics.trackIntegrationAction(DefaultAppAnalytics.IntegrationType.HELPDESK, DefaultAppAnalytics.IntegrationActionType.CHOOSE_MATCH)
        activity.startActivity(IntegrationChooseActivity.createIntent(activity, contactId, contactName, type, helpdesk.service))
    }
}
