/*
 * Turns a list of Helpdesk records into flat profile rows (headers, line items and links) and
 * emits them to the wrapped collector. Only records whose service is "zendesk" contribute rows.
 * Each such record gets one of two layouts. Without a users list, it shows a ticket preview, a
 * new-ticket link and ticket sections. With a users list, it shows a single row offering to choose
 * among the matched users. The click handlers built here capture the analytics instance and the
 * contact identity given to the constructor.
 */
package co.renmetor.livedata.presentation

import kotlinx.coroutines.flow.FlowCollector

import android.content.res.Resources

import co.renmetor.R
import co.renmetor.activity.IntegrationChooseActivity
import co.renmetor.db.entity.Helpdesk
import co.renmetor.objects.profile.ProfileHeader
import co.renmetor.objects.profile.ProfileLineItem
import co.renmetor.objects.profile.ProfileLink

import com.garbeno.analytics.DefaultAppAnalytics

class HelpdeskProfileCollector(private val collector: FlowCollector<List<Any>>,
                              private val resources: Resources,
                              private val analytics: DefaultAppAnalytics,
                              private val contactId: String,
                              private val contactName: String) : FlowCollector<List<Helpdesk>> {
    override suspend fun emit(value: List<Helpdesk>) {
        val data = mutableListOf<Any>()
        // Rows are built per helpdesk in a separate list and appended in input order, so each
        // helpdesk's block stays contiguous in the output.
        value.forEach { helpdesk ->
            val helpdeskData = mutableListOf<Any>()
            // Records for any other service are skipped entirely and add nothing to the output.
            if ("zendesk" == helpdesk.service) {
                val headerTitle = resources.getString(R.string.helpdesk_zendesk_title)
                val headerIcon = R.drawable.ic_zendesk
                val integrationType = IntegrationChooseActivity.Companion.IntegrationType.ZENDESK
                val url = helpdesk.url
                val showLink = "zendesk" != helpdesk.service && !url.isNullOrEmpty()
                helpdeskData.add(ProfileHeader(headerTitle, headerIcon, url, showLink))
                // Without matched helpdesk users, preview the first ticket and list the tickets
                if (helpdesk.users == null) {
                    /**
                     * Preview the first entry of all tickets
                     */
                    val tickets = helpdesk.allTickets
                    // Only the first ticket is previewed. It gives a two-line ticket row from its
                    // leftText and a status row from its statusText. An empty or null ticket list
                    // skips the preview.
                    if (!tickets.isNullOrEmpty()) {
                        val user = tickets[0]
                        val text = user.leftText
                        helpdeskData.add(ProfileLineItem(
                                resources.getString(R.string.helpdesk_ticket),
                                text,
                                type = ProfileLineItem.LineItemType.TWO_LINE))
                        // Status
                        val status = user.statusText
                        helpdeskData.add(ProfileLineItem(
                                resources.getString(R.string.helpdesk_ticket_status),
                                status,
                                type = ProfileLineItem.LineItemType.NONE))
                    }
                    // The new-ticket link is added whether or not any tickets exist. It opens
                    // ticket creation through OpenNewTicketHandler.
                    helpdeskData.add(ProfileLink(
                            resources.getString(R.string.helpdesk_new_ticket),
                            icon = R.drawable.ic_new_ticket,
                            onClickListener = OpenNewTicketHandler(analytics, contactId, helpdesk)))
                    // Open tickets come first, then all tickets, each handed to addHelpdeskSection
                    // under its own title string.
                    addHelpdeskSection(helpdeskData, resources, helpdesk, analytics, helpdesk.openTickets, R.string.helpdesk_open_tickets)
                    addHelpdeskSection(helpdeskData, resources, helpdesk, analytics, helpdesk.allTickets, R.string.helpdesk_all_tickets)
                } else {
                    /**
                     * Offer to choose among the helpdesk users when there are more than 0 users
                     */
                    val chooseUsers = resources.getQuantityString(R.plurals.helpdesk_choose_users, helpdesk.users!!.size,
                            helpdesk.users!!.size, headerTitle)
                    // The plural string takes the user count both to pick its form and as a format
                    // argument, with the header title as the second argument. With zero users the
                    // text is shown as a plain row. With one or more it becomes a link that opens
                    // user matching.
                    if (helpdesk.users!!.size == 0) {
                        helpdeskData.add(ProfileLineItem(
                                chooseUsers,
                                type = ProfileLineItem.LineItemType.NONE))
                    } else {
                        helpdeskData.add(ProfileLink(
                                chooseUsers,
                                onClickListener = OpenChooseMatchHandler(analytics, contactId, contactName, integrationType, helpdesk)))
                    }
                }
                data.addAll(helpdeskData)
            }
        }
        // Emits even when no helpdesk matched, so the collector receives an empty list in that
        // case.
        collector.emit(data)
    }
}
