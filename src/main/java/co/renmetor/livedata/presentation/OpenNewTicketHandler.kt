/*
 * Click action that logs an open-new-ticket helpdesk analytics event, then starts
 * HelpdeskCreateActivity for the contact and the helpdesk's service.
 */
package co.renmetor.livedata.presentation

import androidx.fragment.app.FragmentActivity

import co.renmetor.activity.HelpdeskCreateActivity
import co.renmetor.db.entity.Helpdesk

import com.garbeno.analytics.DefaultAppAnalytics

class OpenNewTicketHandler(private val analytics: DefaultAppAnalytics,
                           private val contactId: String?,
                           private val helpdesk: Helpdesk): (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        analytics.trackIntegrationAction(DefaultAppAnalytics.IntegrationType.HELPDESK, DefaultAppAnalytics.IntegrationActionType.OPEN_NEW_TICKET)
        val intent = HelpdeskCreateActivity.createIntent(activity, contactId, helpdesk.service)
        // Started for a result, so the outcome comes back to this activity's result callback under
        // request code 2.
        activity.startActivityForResult(intent, 2)
    }
}
