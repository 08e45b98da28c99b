/*
 * Builds the contact profile screen as one reactive list of adapter rows. Each section (contact
 * details, executive assistants, tags, last interaction, Salesforce, events, Gmail, Docs and
 * helpdesk) is its own Flow that maps DAO or repository emissions to a list of AdapterObject. A
 * section with no data emits an empty list, so it adds no rows. profileFlow combines all sections
 * in a fixed order and flattens them into the final list. The helpdesk section is rebuilt whenever
 * the current user's installed helpdesks change.
 */
package co.renmetor.livedata.presentation

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.renmetor.R
import co.renmetor.db.dao.ContactTagDao
import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.db.dao.InteractionDao
import co.renmetor.db.dao.ProfileContactDao
import co.renmetor.db.dao.ProfileEventDao
import co.renmetor.db.dao.ProfileGdocDao
import co.renmetor.db.dao.ProfileGmailDao
import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.dao.UserDao
import co.renmetor.db.entity.Helpdesk
import co.renmetor.db.entity.HelpdeskTicket
import co.renmetor.db.entity.Pronouns
import co.renmetor.db.entity.Salesforce
import co.renmetor.interfaces.AdapterObject
import co.renmetor.interfaces.ProfileGoogle
import co.renmetor.objects.profile.ProfileBlockedOrSpam
import co.renmetor.objects.profile.ProfileEvent
import co.renmetor.objects.profile.ProfileExecutiveAssistant
import co.renmetor.objects.profile.ProfileInfo
import co.renmetor.objects.profile.ProfileLastInteraction
import co.renmetor.objects.profile.ProfileLineItem
import co.renmetor.objects.profile.ProfileLineItemPhone
import co.renmetor.objects.profile.ProfileLink
import co.renmetor.objects.profile.ProfileSalesforce
import co.renmetor.objects.profile.ProfileSectionHeader
import co.renmetor.objects.profile.ProfileSso
import co.renmetor.objects.profile.ProfileStatus
import co.renmetor.objects.profile.ProfileTags
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.usecase.GetContactLocalTimeFormattedUseCase
import com.garbeno.coreui.R as CoreUiR
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Adds a header, up to six tickets and, when there are more, a "view all" link.
private fun addHelpdeskSection(list: MutableList<AdapterObject>, resources: Resources, helpdesk: Helpdesk, defaultAppAnalytics: DefaultAppAnalytics, tickets: List<HelpdeskTicket>?, @StringRes header: Int) {
    // isNullOrEmpty also smart-casts tickets to non-null, and both null and empty add nothing, not
    // even the header.
    if (!tickets.isNullOrEmpty()) {
        list.add(ProfileSectionHeader(header))
        // For example, 9 tickets give 6 rows plus the link below, while exactly 6 give 6 rows and
        // no link.
        list.addAll(tickets.take(6).map { ProfileLineItem(it) })

        if (tickets.size > 6) {
            // Clicking the link opens helpdesk.url and records a view-all helpdesk action in
            // analytics.
            list.add(
                ProfileLink(
                    resources.getString(R.string.e4),
                    url = helpdesk.url,
                    onclick = {
                        defaultAppAnalytics.trackIntegrationAction(
                            DefaultAppAnalytics.IntegrationType.HELPDESK,
                            DefaultAppAnalytics.IntegrationActionType.VIEW_ALL
                        )
                    })
            )
        }
    }
}

// Preset pronouns map to an index in the pronouns string array; unknown presets give null.
private fun Pronouns?.getText(resources: Resources): String? {
    if (this == null) return null
    // A non-null preset takes priority: an unrecognised preset returns null and never falls back
    // to custom.
    if (preset != null) {
        return when (preset) {
            "she" -> 0
            "he" -> 1
            "they" -> 2
            "ze" -> 3
            else -> null
        }?.let { index ->
            resources.getStringArray(R.array.b)[index]
        }
    }
    // custom is reached only when preset is null.
    return custom
}

fun executivesAssistants(
    contactRepository: ContactRepository,
    contactKey: String,
    targetKey: String
): Flow<List<AdapterObject>> {
    // Each contact becomes one row tagged with targetKey, and an empty result gives no rows.
    return contactRepository.observeExecutivesAssistants(contactKey, targetKey).map { contacts ->
        contacts.map { ProfileExecutiveAssistant(it, targetKey) }
    }
}

fun contactProfileFlow(
    resources: Resources,
    profileContactDao: ProfileContactDao,
    getContactLocalTimeFormatted: GetContactLocalTimeFormattedUseCase,
    contactKey: String,
    targetKey: String,
): Flow<List<AdapterObject>> {
    // combine waits until both the local time and the contact have emitted once, then rebuilds the
    // whole section whenever either changes.
    return combine(
        getContactLocalTimeFormatted.getLocalTimeFormatted(contactKey),
        profileContactDao.get(contactKey, targetKey)
    ) { localTime, contact ->
        if (contact == null) return@combine emptyList<AdapterObject>()
        // A missing contact gives an empty section, so neither the info header nor the blocked
        // banner appears.
        val list = mutableListOf<AdapterObject>()

        if (!contact.statusMessage.isNullOrEmpty()) {
            list.add(ProfileStatus(contact))
        }

        // For example, one phone number sets single to true on that row, and two or more set it to
        // false on every row.
        val single = contact.phoneNumbers.size == 1
        list.addAll(contact.phoneNumbers.map { ProfileLineItemPhone(it, single, contact) })
        // A null or empty email list falls back to primaryEmail. For example, emails null and
        // primaryEmail "a@b" give one row, while an empty primaryEmail gives none.
        val emails = (contact.emails ?: emptyList()).ifEmpty {
            contact.primaryEmail?.takeIf { it.isNotEmpty() }
                ?.let { listOf(it) }
                ?: emptyList()
        }
        // Only the first email row carries the label. Later rows get an empty label, so the label
        // shows once for the group.
        list.addAll(emails.indices.map {
            ProfileLineItem(
                if (it == 0) resources.getString(CoreUiR.string.G0) else "", emails[it],
                type = ProfileLineItem.LineItemType.EMAIL
            )
        })

        // Null urls add nothing. Each URL gets the same label and is also passed as the row's link
        // target.
        contact.urls?.let { urls ->
            list.addAll(urls.map {
                ProfileLineItem(
                    resources.getString(R.string.k5), it,
                    type = ProfileLineItem.LineItemType.URL, url = it
                )
            })
        }

        // The info row is built after the detail rows and inserted at index 0. Its last argument
        // is evaluated before the insert, so it reports whether any status, phone, email or URL
        // rows exist.
        list.add(
            0,
            ProfileInfo(
                contact.companyName.orEmpty(), contact.displayName,
                contact.getImageUrl(1),
                contact.isBlocked,
                contact.isBlockedToVoicemail,
                contact.jobTitle.orEmpty(),
                contact.pronouns.getText(resources).orEmpty(),
                contact.key, contact.location.orEmpty(),
                localTime, list.isNotEmpty()
            )
        )
        // Inserted at index 0 after the info row, so the blocked or spam banner sits above it.
        if (contact.isBlocked || contact.isSpam) {
            list.add(0, ProfileBlockedOrSpam(contact))
        }

        list
    }
}

fun salesforceProfileFlow(
    resources: Resources,
    salesforceDao: SalesforceDao,
    contactKey: String,
    targetKey: String,
    deleteSalesforce: (String, String, (Salesforce) -> Unit, () -> Unit) -> Unit,
    firebaseCrashlytics: FirebaseCrashlytics,
    browser: Browser,
    defaultAppAnalytics: DefaultAppAnalytics
): Flow<List<AdapterObject>> = salesforceDao.get(contactKey, targetKey).map { salesforce ->
    listOfNotNull(salesforce?.let {
        // onDelete forwards to deleteSalesforce with this profile's keys. listOfNotNull turns a
        // missing record into an empty section.
        ProfileSalesforce(
            it, resources, firebaseCrashlytics, browser, defaultAppAnalytics,
            onDelete = { onSuccess, onError -> deleteSalesforce(contactKey, targetKey, onSuccess, onError) }
        )
    })
}

fun profileEventFlow(
    profileEventDao: ProfileEventDao,
    contactKey: String,
    nextEventText: String,
    currEventText: String,
    @DrawableRes nextEventIcon: Int,
    @DrawableRes currEventIcon: Int
): Flow<List<AdapterObject>> =
    profileEventDao.get(contactKey).map { events ->
        events.map { event ->
            if (event.isCurrent) ProfileEvent(event, currEventText, currEventIcon)
            else ProfileEvent(event, nextEventText, nextEventIcon)
        }
    }

fun helpdeskProfileFlow(
    resources: Resources,
    helpdeskDao: HelpdeskDao,
    contactKey: String,
    targetKey: String,
    options: Set<String>,
    defaultAppAnalytics: DefaultAppAnalytics
): Flow<List<AdapterObject>> {
    // Helpdesks add sections in the order they are emitted, and a helpdesk with no tickets
    // contributes nothing.
    return helpdeskDao.observeHelpdesks(contactKey, options).map { helpdesks ->
        buildList<AdapterObject> {
            helpdesks.forEach { helpdesk ->
                addHelpdeskSection(this, resources, helpdesk, defaultAppAnalytics, helpdesk.tickets, helpdesk.titleRes)
            }
        }
    }
}

fun <T : ProfileGoogle> ssoProfileFlow(
    flow: Flow<List<T>>,
    headerText: String,
    @DrawableRes icon: Int,
    @DrawableRes addIcon: Int
): Flow<List<AdapterObject>> = flow.map { items ->
    if (items.isEmpty()) emptyList() else listOf(ProfileSso(headerText, icon, addIcon, items))
}

fun profileTagFlow(
    contactTagDao: ContactTagDao,
    contactKey: String,
    targetKey: String,
    title: String,
    @DrawableRes icon: Int
): Flow<List<AdapterObject>> {
    // Tags are looked up under the two keys joined with no separator. For example, "c1" and "t1"
    // give "c1t1".
    return contactTagDao.getTags(contactKey + targetKey)
        .map { contactTags ->
            if (contactTags.isEmpty()) emptyList() else listOf(ProfileTags(title, icon, contactTags))
        }
}

fun interactionProfileFlow(
    interactionDao: InteractionDao,
    contactKey: String,
    targetKey: String
): Flow<List<ProfileLastInteraction>> = interactionDao.get(contactKey, targetKey).map { interaction ->
    listOfNotNull(interaction?.let { ProfileLastInteraction(it) })
}

fun profileFlow(
    resources: Resources,
    contactRepository: ContactRepository,
    userDao: UserDao,
    contactTagDao: ContactTagDao,
    helpdeskDao: HelpdeskDao,
    interactionDao: InteractionDao,
    profileContactDao: ProfileContactDao,
    profileEventDao: ProfileEventDao,
    profileGdocDao: ProfileGdocDao,
    profileGmailDao: ProfileGmailDao,
    salesforceDao: SalesforceDao,
    getContactLocalTimeFormatted: GetContactLocalTimeFormattedUseCase,
    filter: ProfileFilter,
    deleteSalesforce: (String, String, (Salesforce) -> Unit, () -> Unit) -> Unit,
    firebaseCrashlytics: FirebaseCrashlytics,
    browser: Browser,
    defaultAppAnalytics: DefaultAppAnalytics
): Flow<List<AdapterObject>> = combine(
    contactProfileFlow(
        resources, profileContactDao, getContactLocalTimeFormatted, filter.contactKey, filter.targetKey
    ),
    executivesAssistants(contactRepository, filter.contactKey, filter.targetKey),
    profileTagFlow(contactTagDao, filter.contactKey, filter.targetKey, resources.getString(R.string.P1), R.drawable.P),
    interactionProfileFlow(interactionDao, filter.contactKey, filter.targetKey),
    salesforceProfileFlow(
        resources,
        salesforceDao,
        filter.contactKey,
        filter.targetKey,
        deleteSalesforce,
        firebaseCrashlytics,
        browser,
        defaultAppAnalytics
    ),
    profileEventFlow(
        profileEventDao, filter.contactKey,
        resources.getString(R.string.v2), resources.getString(R.string.E0), R.drawable.b, R.drawable.a
    ),
    ssoProfileFlow(profileGmailDao.get(filter.contactKey), resources.getString(R.string.e1), R.drawable.d, R.drawable.f),
    ssoProfileFlow(profileGdocDao.get(filter.contactKey), resources.getString(R.string.b1), R.drawable.c, R.drawable.e),
    userDao.observeCurrentUser()
        .map { user -> user?.installedHelpdesks }
        .distinctUntilChanged()
        .flatMapLatest {
            // distinctUntilChanged restarts the helpdesk query only when the installed set
            // changes, and flatMapLatest cancels the previous query. A null or empty set emits one
            // empty list so the combine is not held back.
            if (!it.isNullOrEmpty()) helpdeskProfileFlow(
                resources = resources,
                helpdeskDao = helpdeskDao,
                contactKey = filter.contactKey,
                targetKey = filter.targetKey,
                options = it,
                defaultAppAnalytics = defaultAppAnalytics
            ) else flowOf(emptyList<AdapterObject>())
        }
) {
    // Flattens the section lists in argument order. The final distinctUntilChanged drops a rebuilt
    // list that equals the previous one.
    it.flatMap { it }
}.distinctUntilChanged()
