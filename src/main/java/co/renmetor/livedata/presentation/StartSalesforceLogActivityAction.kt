/*
 * A tap handler for the log-activity link: invoking it records a Salesforce open-new-activity
 * analytics event, then starts SalesforceLogActivity with the stored Salesforce id and name.
 */
package co.renmetor.livedata.presentation

import androidx.fragment.app.FragmentActivity
import co.renmetor.activity.SalesforceLogActivity
import com.garbeno.analytics.DefaultAppAnalytics

internal class StartSalesforceLogActivityAction(
    private val analytics: DefaultAppAnalytics,
    private val salesforceId: String,
    private val salesforceName: String
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) =
        startSalesforceLogActivity(activity)

    fun startSalesforceLogActivity(activity: FragmentActivity) {
        activity.apply {
            // The event is tracked before startActivity is called, so it is recorded even if the
            // launch itself throws.
            analytics.trackIntegrationAction(DefaultAppAnalytics.IntegrationType.SALESFORCE,
                DefaultAppAnalytics.IntegrationActionType.OPEN_NEW_ACTIVITY)
            startActivity(
                SalesforceLogActivity.newIntent(
                    this,
                    salesforceId,
                    salesforceName
                )
            )
        }
    }
}
