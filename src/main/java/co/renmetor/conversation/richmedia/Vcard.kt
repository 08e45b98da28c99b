/*
 * Renders a shared contact card inside a conversation, with an avatar, a name, a
 * title-and-organization subtitle, tappable phone, email and web rows, and an add-to-contacts
 * button. The Vcard composable gets every displayed value from the model through the top-level
 * getters below. Each getter skips blank entries and turns a missing list into an empty result.
 * Each row is drawn by VcardItem, and a link click goes through addVcardLink and notifyLinkClick,
 * so the listener is told first and the same action then reaches onAction. The button sends the
 * collected contact fields both as a feed action and to the listener.
 */
package co.renmetor.conversation.richmedia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import co.renmetor.conversation.richmedia.models.VcardModel
import com.garbeno.core.data.store.model.VcardOrg
import com.garbeno.core.data.store.model.VcardPhoneNumber
import com.garbeno.coreui.R as CoreUiR
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneLink
import dialtone.dialpad.components.ClickableIndicator
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

/**
 * Lays out the card for one model; listener may be null, and then only onAction hears clicks.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun Vcard(listener: BaseConversationItemClickListener?,
                   model: VcardModel,
                   onAction: (FeedAction) -> Unit,
                   modifier: Modifier = Modifier,) {

    // Read during composition because the button's click lambda runs outside it and passes this
    // context inside the add-contact action.
    val context = LocalContext.current
    // The model is remembered per model passed in, and every value derived below is worked out
    // again when a different model is passed.
    val vcardModel = remember(model) { model }

    Box(
        modifier = modifier
            .testTag("vcard")
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .wrapContentHeight()
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface, RoundedCornerShape(8.dp))
            .dialtoneBorder(1f, DialtoneTheme.colors.semantic.border.subtle, RoundedCornerShape(8.dp))
    ) {
        val avatarUrl = remember(vcardModel) { getAvatarUrl(vcardModel) }
        val contactName = remember(vcardModel) { getContactName(vcardModel) }
        // The subtitle and phone list are not wrapped in remember because their getters are
        // composable (they read string resources), and remember's calculation block cannot call
        // composables.
        val vcardSubtitle = getVcardSubTitle(vcardModel)
        val phones = getPhoneNumbers(vcardModel)
        val emails = remember(vcardModel) { getEmailAddresses(vcardModel) }
        val urls = remember(vcardModel) { getUrls2(vcardModel) }

        Column (
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // avatarUrl may be an empty string here when no avatar has a non-blank URL.
                DialtoneAvatar(
                    rememberDialtoneAvatarType(contactName, contactName, avatarUrl),
                    null,
                    styleInfo = AvatarStyle.Medium,
                )

                // Taking the remaining width lets a long name or subtitle end in an ellipsis
                // instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    // A blank name or subtitle drops its line entirely rather than leaving an
                    // empty one.
                    if (contactName.isNotBlank()) {
                        DialtoneText(
                            contactName,
                            DialtoneTheme.typography.body.title,
                            DialtoneTheme.colors.semantic.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    if (vcardSubtitle.isNotBlank()) {
                        DialtoneText(
                            vcardSubtitle,
                            DialtoneTheme.typography.body.regular,
                            DialtoneTheme.colors.semantic.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only the number is made a link, because startIdx points at the number and the
                // link runs to the end of the text. For a formatted text such as "Mobile
                // 555-0100", startIdx is 7, so the number must be the last part of the formatted
                // string.
                phones.forEach { info ->
                    val numberAndLabel = stringResource(R.string.call_number_with_number_plus_type, info.type, info.number)
                    VcardItem(
                        listener = listener,
                        endIdx = numberAndLabel.length,
                        icon = null,
                        linkText = numberAndLabel,
                        linkType = Vcard.LinkType.PHONE_NUMBER,
                        onAction = onAction,
                        startIdx = numberAndLabel.indexOf(info.number),
                    )
                }

                // Email and URL rows link their whole text from index 0 and show an icon, while
                // phone rows show none.
                emails.forEach { email ->
                    VcardItem(
                        listener = listener,
                        endIdx = email.length,
                        icon = DialtoneTheme.icons.regular.mail,
                        linkText = email,
                        linkType = Vcard.LinkType.EMAIL,
                        onAction = onAction,
                        startIdx = 0,
                    )
                }

                urls.forEach { url ->
                    VcardItem(
                        listener = listener,
                        endIdx = url.length,
                        icon = DialtoneTheme.icons.regular.link,
                        linkText = url,
                        linkType = Vcard.LinkType.URL,
                        onAction = onAction,
                        startIdx = 0,
                    )
                }
            }

            val addToContactsText = stringResource(id = R.string.vcard_add_to_contacts)
            val textStyle = DialtoneTheme.colors.components.button.defaultOutlined

            // The action goes to onAction first, and then the same fields go to the listener when
            // one is set. Organization name and title are worked out again at click time rather
            // than taken from the remembered values.
            DialtoneButton(
                text = addToContactsText, onClick = {
                    onAction(
                        FeedAction.BaseAction.OnVcardAddContactClick(
                            avatarUrl,
                            context,
                            emails,
                            contactName,
                            getOrganizationName(vcardModel),
                            getOrgTitle2(vcardModel),
                            phones,
                            urls
                        )
                    )

                    listener?.onContactCardClick(
                        avatarUrl,
                        emails,
                        contactName,
                        getOrganizationName(vcardModel),
                        getOrgTitle2(vcardModel),
                        phones,
                        urls,
                    )
                }, color = textStyle, style = DialtoneItemStyle.Medium, modifier = Modifier.fillMaxWidth()
            )
        }

    }
}

/**
 * Draws one row of the card: an optional icon and a single-line link whose span from startIdx to
 * endIdx is underlined and clickable. A long press on the link gives long-press haptic feedback.
 */
@Composable
fun VcardItem(
    listener: BaseConversationItemClickListener?,
    endIdx: Int,
    icon: Icon?,
    linkText: String,
    linkType: Vcard.LinkType,
    onAction: (FeedAction) -> Unit,
    startIdx: Int,
    modifier: Modifier = Modifier
) {
    // Read here because composition locals can only be read during composition, not inside the
    // long-press callback.
    val hapticFeedback = LocalHapticFeedback.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            DialtoneIcon(
                icon,
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.icons.normal.icon.medium,
            )
        }

        // Plain text with no styles; the underline and click handling come from the span that
        // addVcardLink sets.
        val phoneAnnotatedString = AnnotatedString.Builder().apply { this.append(linkText) }.toAnnotatedString()
        DialtoneLink(
            text = phoneAnnotatedString,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onLongPress = {
                performLongPressFeedback(hapticFeedback)
            },
        ) {
            // this is the ClickableIndicator receiver of DialtoneLink's content lambda, passed on
            // so the link range can be set on it.
            addVcardLink(
                startIdx,
                endIdx,
                linkText,
                linkType,
                listener,
                onAction,
                this
            )
        }
    }

}

private fun performLongPressFeedback(
    hapticFeedback: HapticFeedback
) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

/**
 * Registers an underlined link over startIdx to endIdx. A click builds the action through
 * notifyLinkClick, which also tells the listener, and then hands the action to onAction.
 */
private fun addVcardLink(
    startIdx: Int,
    endIdx: Int,
    linkText: String,
    linkType: Vcard.LinkType,
    listener: BaseConversationItemClickListener?,
    onAction: (FeedAction) -> Unit,
    thisLink: ClickableIndicator
) {
    thisLink.setLink(
        startIdx,
        endIdx,
        textDecoration = TextDecoration.Underline,
    ) {
        onAction(
            notifyLinkClick(linkText, startIdx, linkType, listener)
        )
    }
}

// Builds the click action for the link part starting at startIdx and reports it to the listener.
private fun notifyLinkClick(
    linkText: String,
    startIdx: Int,
    linkType: Vcard.LinkType,
    listener: BaseConversationItemClickListener?,
): FeedAction.LinkAction.SingleClick {
    // For phone rows this cuts off the type label, so "Mobile 555-0100" from index 7 gives
    // "555-0100"; email and URL rows start at 0 and keep the whole text.
    val trimmed = linkText.substring(startIdx)

    val linkAction = when (linkType) {
        Vcard.LinkType.PHONE_NUMBER -> FeedAction.LinkAction.Link.PhoneNumber(trimmed)
        Vcard.LinkType.EMAIL -> {
            val email = "mailto:$trimmed"
            FeedAction.LinkAction.Link.ExternalLink(email)
        }

        Vcard.LinkType.URL -> FeedAction.LinkAction.Link.ExternalLink(trimmed)
    }
    val action = FeedAction.LinkAction.SingleClick(
        linkAction
    )

    // The listener gets the same action object that is returned to onAction.
    listener?.onLinkClick(action)

    return action
}

/**
 * Returns the first non-blank avatar URL, or an empty string when the list is null or every URL is
 * blank.
 */
fun getAvatarUrl(vcardModel: VcardModel): String {
    return vcardModel.vcard.avatars?.firstNotNullOfOrNull {
        if (it.url.isNotBlank()) {
            it.url
        } else {
            null
        }
    }.orEmpty()
}

/**
 * Keeps the vcard's order and drops blank addresses; a null list gives an empty list.
 */
fun getEmailAddresses(vcardModel: VcardModel): List<String> {
    return vcardModel.vcard.emails?.filter { it.email.isNotBlank() }?.map { it.email }.orEmpty()
}

/**
 * Composable only because it reads the phone label array. Each non-blank number is paired with the
 * label chosen by getPhoneLabel.
 */
@Composable
fun getPhoneNumbers(vcardModel: VcardModel): List<PhoneNumberTypePair> {
    val labels = stringArrayResource(CoreUiR.array.phone_labels)
    return vcardModel.vcard.phoneNumbers
        ?.filter { it.phoneNumber.isNotBlank() }
        ?.map { PhoneNumberTypePair(it.phoneNumber, getPhoneLabel(it, labels.toList())) }
        .orEmpty()
}

/**
 * Applies the same rule as getEmailAddresses to URLs: order kept, blanks dropped, and null becomes
 * an empty list.
 */
fun getUrls2(vcardModel: VcardModel): List<String> {
    return vcardModel.vcard.urls?.filter { it.url.isNotBlank() }?.map { it.url }.orEmpty()
}

/**
 * Returns the joined parts of the first organization with at least one non-blank part, or an empty
 * string when no organization qualifies.
 */
fun getOrganizationName(vcardModel: VcardModel): String {
    return vcardModel.vcard.orgs?.firstNotNullOfOrNull {
        if (it.orgValue != null) {
            // Blank parts are dropped and the rest are joined, e.g. ["A", "", "B"] becomes "A, B".
            // An org whose parts are all blank gives null, so the search moves on to the next org.
            it.orgValue?.filter { value -> value.isNotBlank() }?.joinToString(", ")
                ?.takeIf { joined -> joined.isNotEmpty() }
        } else {
            null
        }
    }.orEmpty()
}

// The stored org value is untyped: a list gives its parts, a single value is the one part.
private val VcardOrg.orgValue: List<String>?
    get() = (org as? List<*>)?.map { it.toString() } ?: org?.let { listOf(it.toString()) }

/**
 * Returns the first non-blank title, or an empty string.
 */
fun getOrgTitle2(vcardModel: VcardModel): String {
    return vcardModel.vcard.orgTitles?.firstNotNullOfOrNull {
        if (it.orgTitle.isNotBlank()) {
            it.orgTitle
        } else {
            null
        }
    }.orEmpty()
}

/**
 * Picks a label from the phone label array by a case-insensitive substring match on the combined
 * type fields. The order of checks decides overlaps, so "Work Fax" gets the fax label at index 4
 * before the work check is reached. Indices 0, 1, 2, 4 and 6 are read, so the array needs at least
 * seven entries.
 */
fun getPhoneLabel(vcardPhoneNumber: VcardPhoneNumber, phoneLabels: List<String>): String {
    // With no meta the label is empty. With meta present but both types null, the joined text is
    // "" and falls through to index 6.
    if (vcardPhoneNumber.meta == null) return ""
    // For example, type "WORK" with type1 null gives "WORK ", which trims to "WORK" and matches
    // the work check.
    val phoneType = "${vcardPhoneNumber.meta?.type.orEmpty()} ${vcardPhoneNumber.meta?.type1.orEmpty()}".trim()
    return when {
        phoneType.contains(Vcard.PhoneType.FAX.type, ignoreCase = true) -> phoneLabels[4]
        phoneType.contains(Vcard.PhoneType.CELL.type, ignoreCase = true) ||
            phoneType.contains(Vcard.PhoneType.MOBILE.type, ignoreCase = true) -> phoneLabels[0]
        phoneType.contains(Vcard.PhoneType.WORK.type, ignoreCase = true) -> phoneLabels[1]
        phoneType.contains(Vcard.PhoneType.HOME.type, ignoreCase = true) -> phoneLabels[2]
        else -> phoneLabels[6]
    }
}

/**
 * When both title and organization are present, they are combined through the format string. For
 * example, "Engineer" and "Acme" fill R.string.vcard_org_title_at_org. Otherwise whichever one is
 * non-blank is returned. When both are blank the result is empty, and the subtitle line is hidden.
 */
@Composable
fun getVcardSubTitle(vcardModel: VcardModel): String {
    val orgTitle = remember(vcardModel) { getOrgTitle2(vcardModel) }
    val orgName = remember(vcardModel) { getOrganizationName(vcardModel) }
    return if (orgTitle.isNotBlank() && orgName.isNotBlank()) {
        stringResource(R.string.vcard_org_title_at_org, orgTitle, orgName)
    } else if (orgTitle.isBlank()) {
        orgName
    } else {
        orgTitle
    }
}

/**
 * Returns the first non-blank name entry, or an empty string, which hides the name line.
 */
fun getContactName(vcardModel: VcardModel): String {
    return vcardModel.vcard.name?.firstNotNullOfOrNull {
        if (it.name.isNotBlank()) {
            it.name
        } else {
            null
        }
    }.orEmpty()
}

/**
 * Holds only the two enums used by the card and has no instance members.
 */
class Vcard {
    /**
     * Chooses how notifyLinkClick turns the clicked text into an action.
     */
    enum class LinkType {
        PHONE_NUMBER,
        EMAIL,
        URL
    }

    /**
     * getPhoneLabel matches type as a case-insensitive substring and tests FAX, CELL, MOBILE, WORK
     * and HOME; any other text gets the fallback label.
     */
    enum class PhoneType(val type: String) {
        CELL("Cell"),
        MOBILE("Mobile"),
        WORK("Work"),
        HOME("Home"),
        FAX("Fax"),
        OTHER("Other")
    }
}
