/*
 * Draws the contact header text for the share flow with Dialtone text components. The public
 * `ContactHeader` picks a layout from the contact's type. A no-description contact shows only its
 * highlighted title. A multiple-description contact shows its title, or the title with a group
 * pill when a group is set, and adds a job title line below when one exists. A separate internal
 * overload takes a send-as contact and resolves its title against the current Android context.
 */
package co.renmetor.conversation.share.presentation.view.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareWithContact
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.coreui.util.DPViewUtil
import com.garbeno.search.domain.model.QueryTextMatch
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * This 4dp rounded shape is used both to paint the pill background and to clip it.
 */
private val pillPadding = RoundedCornerShape(4.dp)

@Composable
internal fun ContactHeader(contact: SendAsContact) {
    // `resolve` needs a Context, so it is read from the composition here.
    val context = LocalContext.current
    DialtoneText(
        text = contact.title.resolve(context),
        style = DialtoneTheme.typography.body.title,
        color = DialtoneTheme.colors.semantic.text.primary,
    )
}

@Composable
fun ContactHeader(shareWithContact: ShareWithContact) {
    when (shareWithContact) {
        is ShareWithContact.MultipleDescriptionContact -> {
            // With no job title the title is shown by itself, without an extra Column.
            if (shareWithContact.jobTitle == null) {
                ShareMultipleDescriptionContactHeaderTitle(shareWithContact)
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShareMultipleDescriptionContactHeaderTitle(shareWithContact)
                    ShareWithContactHeaderJobTitle(shareWithContact.jobTitle)
                }
            }
        }

        is ShareWithContact.NoDescriptionContact -> ShareWithContactHeaderTitle(
            shareWithContact.title,
        )
    }
}

@Composable
fun EmptyContactHeader() {
    // Shows no characters but keeps the same style and color as a real header title.
    DialtoneText(
        text = "",
        style = DialtoneTheme.typography.body.title,
        color = DialtoneTheme.colors.semantic.text.primary,
    )
}

@Composable
private fun ShareMultipleDescriptionContactHeaderTitle(contact: ShareWithContact.MultipleDescriptionContact) {
    // The group is copied into a local so the null check below lets Kotlin treat it as non-null
    // inside the branch.
    val group = contact.group

    // Contacts belonging to a group get the group shown as a pill next to the title.
    if (group != null) {
        ShareWithGroupPillContactHeaderTitle(group.name, group.style, contact.title)
    } else {
        ShareWithContactHeaderTitle(contact.title)
    }
}

@Composable
private fun ShareWithContactHeaderJobTitle(match: QueryTextMatch) {
    // The job title is shown as query-match highlighted text in the same title style as the name.
    DialtoneText(
        annotatedText = match.convertToAnnotatedString(),
        style = DialtoneTheme.typography.body.title,
        color = DialtoneTheme.colors.semantic.text.primary,
    )
}

@Composable
private fun ShareWithContactHeaderTitle(title: QueryTextMatch) {
    DialtoneText(
        annotatedText = title.convertToAnnotatedString(),
        style = DialtoneTheme.typography.body.title,
        color = DialtoneTheme.colors.semantic.text.primary,
    )
}

@Composable
private fun ShareWithGroupPillContactHeaderTitle(
    groupText: String,
    groupStyle: GroupStyle,
    title: QueryTextMatch,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShareWithContactHeaderTitle(title)
        // A 2dp gap separates the title from the group pill below it.
        Spacer(modifier = Modifier.height(2.dp))
        // The background is painted before the padding, so the 4dp inset falls inside the coloured
        // pill around the group label.
        Box(
            modifier = Modifier
                .background(
                    colorResource(
                        DPViewUtil.getLightBackgroundColor(groupStyle.toUI()),
                    ),
                    pillPadding,
                )
                .padding(all = 4.dp)
                .clip(pillPadding),
            contentAlignment = Alignment.Center,
            content = {
                DialtoneText(
                    text = groupText,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
            },
        )
    }
}
