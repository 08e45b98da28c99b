/*
 * Renders one contact as a header row (avatar, name, optional job title) followed by one clickable
 * row per phone number. Two lists derived from ContactInfo.numbers are remembered: the primary
 * number used by the header click, and a sorted copy that drives the number rows. Every click is
 * sent to the same onPhoneNumberClick callback. A number with a group gets a badge: GroupBadge
 * maps the group's style to a dark background colour and hands off to the generic Badge, which
 * draws a rounded label exposed to accessibility as one description.
 */
package co.renmetor.calling.contacts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatars.avatarModel
import com.garbeno.common.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.util.DPViewUtil
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.getAvatarUrl
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneText
import modifiers.clickableItem
import dialtone.theme.DialtoneTheme

/**
 * Shows a contact's avatar, name and job title, followed by its phone numbers.
 * Clicking the header reports the primary number, clicking a number row reports that number.
 *
 * @param contactInfo ContactInfo containing information to display
 * @param modifier Modifier for the item
 * @param onPhoneNumberClick Called with the clicked phone number
 */
@Composable
fun ContactSelectionItemView(
    contactInfo: ContactInfo,
    modifier: Modifier = Modifier,
    onPhoneNumberClick: (ContactNumber) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        // Keyed on the numbers list, so it is only recomputed when that list changes. If no number
        // is primary the result is null. If several are primary, the first one wins.
        val primaryNumber = remember(contactInfo.numbers) {
            contactInfo.numbers.firstOrNull { it.isPrimary }
        }

        // Because of the safe call, tapping the header does nothing when the contact has no
        // primary number.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem(onClick = { primaryNumber?.let(onPhoneNumberClick) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name's source text is passed as both leading avatarModel arguments. A small
            // avatar URL is built only when imageModel is non-null; otherwise null is passed.
            DialtoneAvatar(
                avatarModel(
                    contactInfo.name.source,
                    contactInfo.name.source,
                    contactInfo.imageModel?.let { getAvatarUrl(it, ImageSizeEnum.SMALL) }
                ),
                null,
                styleInfo = AvatarStyle.Small
            )
            Spacer(Modifier.width(8.dp))
            Column {
                DialtoneText(
                    annotatedText = contactInfo.name.convertToAnnotatedString(),
                    style = DialtoneTheme.typography.body.title,
                    color = DialtoneTheme.colors.semantic.text.primary
                )
                // The job-title line is left out entirely when it is null. Smart casting the val
                // lets the branch use it without !!.
                if (contactInfo.jobTitle != null) {
                    DialtoneText(
                        annotatedText = contactInfo.jobTitle.convertToAnnotatedString(),
                        style = DialtoneTheme.typography.body.regular,
                        color = DialtoneTheme.colors.semantic.text.primary
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))

        // Numbers without a group come first
        val sortedNumbers = remember(contactInfo.numbers) {
            // sortedBy on a Boolean puts false before true and keeps the original order within
            // each part. For example, [A(group), B, C(group)] becomes [B, A, C].
            contactInfo.numbers.sortedBy { it.groupInfo != null }
        }
        sortedNumbers.forEachIndexed { index, number ->
            Row(
                modifier = Modifier
                    .padding(start = 50.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .clickableItem(onClick = { onPhoneNumberClick(number) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) measures the number text first and gives the badge at
                // most the width that is left, so a long group title shrinks instead of pushing
                // the number out.
                number.groupInfo?.let { group ->
                    GroupBadge(
                        info = group,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                    Spacer(Modifier.width(8.dp))
                }
                DialtoneText(
                    text = number.display,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }
            // Dividers go only between rows. Three numbers give two dividers, one number gives
            // none, and an empty list draws no rows at all.
            if (index != sortedNumbers.lastIndex) {
                Divider(
                    modifier = Modifier.padding(end = 16.dp),
                    color = DialpadTheme.colors.decoration,
                    thickness = 0.2.dp,
                    startIndent = 50.dp
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        // Together with the spacer after the last row, this leaves 16.dp below the final number.
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
private fun GroupBadge(
    info: GroupInfo,
    modifier: Modifier = Modifier,
) {
    // The arguments line up with Badge's first four parameters by position. Since no
    // contentDescription is passed, accessibility reads the group title.
    Badge(
        colorResource(DPViewUtil.getDarkBackgroundColor(info.groupStyle)),
        info.groupTitle,
        colorResource(R.color.badge_text),
        modifier
    )
}

@Composable
private fun Badge(
    backgroundColor: Color,
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    outline: BadgeOutline? = null,
    contentDescription: String? = null,
) {
    // The background comes before the padding, so the padding sits inside the coloured shape.
    // clearAndSetSemantics replaces the child Text's semantics, so the badge is announced once.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 1.dp, vertical = 2.dp)
            // Falls back to the badge text when no description is given
            .clearAndSetSemantics { this.contentDescription = contentDescription ?: text },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 2.dp, end = 3.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )
    }
}
