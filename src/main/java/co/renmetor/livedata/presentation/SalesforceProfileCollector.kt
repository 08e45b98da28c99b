/*
 * Turns each Salesforce record update into the rows of the Salesforce profile section and emits
 * them to the wrapped collector. A missing or disconnected record yields an empty list. Otherwise
 * a header always comes first, and the remaining rows depend on which of id, triedSalesforceId and
 * people is set, checked in that order. Tap handlers are built here from the injected analytics,
 * browser and wrong-contact callback, and none of them runs until its row is tapped. A record with
 * none of the three set is reported to Crashlytics and shows only the header.
 */
package co.renmetor.livedata.presentation

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import co.renmetor.R
import co.renmetor.activity.IntegrationChooseActivity
import co.renmetor.db.entity.Salesforce
import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.profile.ProfileHeader
import co.renmetor.objects.profile.ProfileLineItem
import co.renmetor.objects.profile.ProfileLink
import co.renmetor.objects.profile.ProfileSalesforceUnavailable
import co.renmetor.objects.profile.ProfileSectionHeader
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CognitiveComplexMethod")
private class SalesforceProfileCollector(
    private val collector: FlowCollector<List<AdapterObject>>,
    private val analytics: DefaultAppAnalytics,
    private val onWrongContact: (
        String, String, IntegrationChooseActivity.Companion.IntegrationType, String,
    ) -> StartActivityLivedata,
    private val salesforceId: String,
    private val salesforceName: String,
    private val resources: Resources,
    private val crashlytics: FirebaseCrashlytics,
    private val browser: Browser,
) : FlowCollector<Salesforce?> {
    override suspend fun emit(value: Salesforce?) {
        val list = when {
            // Null or disconnected records still emit, sending an empty list rather than skipping
            // the emission.
            value == null || !value.isConnected -> emptyList()
            else -> {
                // Runs only when the user taps a "wrong contact" link
                val wrongContactClickListener: (FragmentActivity) -> Unit = {
                    onWrongContact(
                        salesforceId, salesforceName,
                        IntegrationChooseActivity.Companion.IntegrationType.SALESFORCE, "salesforce",
                    )
                }
                mutableListOf<AdapterObject>().apply {
                    // The last argument is true only when url is non-empty, so both null and ""
                    // give false.
                    add(
                        ProfileHeader(
                            resources.getString(R.string.P3),
                            R.drawable.g,
                            value.url,
                            !value.url.isNullOrEmpty(),
                        )
                    )
                    // Branches are tested top to bottom, so a record with an id never reaches the
                    // later cases, even if people or triedSalesforceId is also set.
                    when {
                        value.id != null -> {
                            add(
                                ProfileLineItem(
                                    resources.getString(R.string.c4),
                                    value.titleDisplay, null, ProfileLineItem.LineItemType.NONE
                                )
                            )
                            // Owner and status rows are each added only when their text is
                            // non-null and non-empty, while the c4 title row is always added.
                            if (!value.ownerName.isNullOrEmpty()) {
                                add(
                                    ProfileLineItem(
                                        resources.getString(R.string.Z3),
                                        value.ownerName, null, ProfileLineItem.LineItemType.NONE
                                    )
                                )
                            }
                            if (!value.status.isNullOrEmpty()) {
                                add(
                                    ProfileLineItem(
                                        resources.getString(R.string.a4),
                                        value.status, null, ProfileLineItem.LineItemType.NONE
                                    )
                                )
                            }
                            // For a matched record the log-activity link is always present and
                            // sits between the detail rows and any activity sections.
                            add(
                                ProfileLink(
                                    resources.getString(R.string.V3),
                                    null, null, R.drawable.i,
                                    StartSalesforceLogActivityAction(analytics, salesforceId, salesforceName)
                                )
                            )
                            // Fetched once and passed to every toViewModel call in both activity
                            // lists below.
                            val salesforceActivity = resources.getString(R.string.W3)
                            // An open-activities block is a section header, one line item per
                            // activity, then a link carrying activitiesUrl; none of it appears for
                            // a null or empty list.
                            if (!value.openActivities.isNullOrEmpty()) {
                                add(ProfileSectionHeader(R.string.Y3))
                                addAll(value.openActivities.map { ProfileLineItem(it.toViewModel(salesforceActivity)) })
                                add(
                                    ProfileLink(
                                        resources.getString(R.string.e4),
                                        null, value.activitiesUrl, 0, null, null,
                                        salesforceActivitiesAction(analytics)
                                    )
                                )
                            }
                            // Exactly one wrong-contact entry results: it is carried by the
                            // history link when history exists, and is a standalone link
                            // otherwise.
                            if (!value.activityHistory.isNullOrEmpty()) {
                                add(ProfileSectionHeader(R.string.U3))
                                addAll(value.activityHistory.map { ProfileLineItem(it.toViewModel(salesforceActivity)) })
                                add(
                                    ProfileLink(
                                        resources.getString(R.string.e4),
                                        resources.getString(R.string.f4),
                                        null, 0,
                                        salesforceActivityHistoryAction(analytics, browser, value),
                                        wrongContactClickListener
                                    )
                                )
                            } else {
                                add(
                                    ProfileLink(
                                        resources.getString(R.string.f4), null, null, 0, wrongContactClickListener
                                    )
                                )
                            }
                        }
                        // Adds nothing, so the emitted list holds only the header; the exception
                        // is recorded, not thrown, and emission still happens.
                        value.id == null && value.people == null && value.triedSalesforceId == null ->
                            crashlytics.recordException(
                                IllegalStateException("Encountered a Salesforce missing all three of `id`, `people` and `tried_salesforce_id`")
                            )
                        // Reached only with a null id, so a tried id takes precedence over people
                        // when both are present.
                        value.triedSalesforceId != null -> {
                            add(ProfileSalesforceUnavailable)
                            add(ProfileLink(resources.getString(R.string.R3), null, null, 0, wrongContactClickListener))
                        }
                        value.people != null -> {
                            // Example: three people give quantity 3, with 3 and the P3 string as
                            // format arguments; an empty list uses quantity 0.
                            val salesforceText = resources.getQuantityString(
                                R.plurals.b,
                                value.people.size,
                                value.people.size,
                                resources.getString(R.string.P3)
                            )
                            // Zero matches show plain text, and any match turns the same text into
                            // a link handled by StartChooseActivityAction.
                            if (value.people.isEmpty()) {
                                add(ProfileLineItem(salesforceText, null, null, ProfileLineItem.LineItemType.NONE))
                            } else {
                                add(
                                    ProfileLink(
                                        salesforceText, null, null, 0,
                                        StartChooseActivityAction(analytics, salesforceId, salesforceName)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // toList emits a read-only copy, so the builder list is not handed downstream.
        collector.emit(list.toList())
    }
}
