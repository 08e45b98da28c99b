/*
 * A reusable tap handler that, when invoked with an activity, logs a Salesforce choose-match
 * analytics event and then opens the integration chooser for the stored Salesforce id and name.
 */
package co.renmetor.livedata.presentation

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.IntegrationChooseActivity
import com.garbeno.analytics.DefaultAppAnalytics

internal class StartChooseActivityAction(
    private val analytics: DefaultAppAnalytics,
    private val salesforceId: String,
    private val salesforceName: String
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = startChooseActivity(activity)
    fun startChooseActivity(activity: FragmentActivity) {
        // apply makes the given activity the receiver, so startActivity and the this passed to
        // newIntent both refer to it.
        activity.apply {
            analytics.trackIntegrationAction(
                DefaultAppAnalytics.IntegrationType.SALESFORCE,
                DefaultAppAnalytics.IntegrationActionType.CHOOSE_MATCH
            )
            startActivity(
                IntegrationChooseActivity.newIntent(
                    this, salesforceId, salesforceName,
                    IntegrationChooseActivity.Companion.IntegrationType.SALESFORCE, "salesforce"
                )
            )
        }
    }
}
