/*
 * Renders the fax attachment area for a share screen. With no media it shows two bordered tiles,
 * one to launch the scanner and one to upload a file; with media it shows that item through
 * MediaSection. The composable keeps no state, so the caller's media value alone picks the branch,
 * and each callback is passed straight through to the tile or preview that triggers it.
 */
package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.presentation.view.home.media.MediaSection
import com.garbeno.common.theme.DialpadTheme
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun AddFileSection(
    media: ShareMedia?,
    launchScanner: () -> Unit,
    resetFax: () -> Unit,
    uploadFile: () -> Unit,
    onFaxMediaClick: (ShareMedia) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition to turn string resources into the tile labels.
    val context = LocalContext.current
    // The buttons reappear only when the caller passes null again; calling resetFax does not
    // change media here.
    if (media == null) {
        // The bottom padding is twice the other sides, which leaves extra space below the tiles.
        Row(
            modifier = modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 32.dp
            ),
        ) {
            AddImageButton(
                icon = DialtoneTheme.icons.regular.fax.imageVector,
                text = context.getString(R.string.launch_scanner),
                testTag = "launchScanner",
                onClick = launchScanner
            )
            // Two 106dp tiles plus this 24dp gap make a row 236dp wide, or 268dp once the 16dp
            // start and end padding is added.
            Spacer(modifier = Modifier.width(24.dp))
            AddImageButton(
                icon = DialtoneTheme.icons.regular.openFile.imageVector,
                text = context.getString(R.string.upload_file),
                testTag = "uploadFile",
                onClick = uploadFile
            )
        }
    } else {
        // The single media is wrapped in a one-item list for MediaSection. onRemoveClick ignores
        // which item was removed and calls resetFax.
        MediaSection(
            media = listOf(media).toImmutableList(),
            onClick = { onFaxMediaClick(it) },
            onRemoveClick = { resetFax() }
        )
    }
}

/**
 * Draws one fixed-size tile with an icon above a label; the text is also used as the image's
 * content description.
 */
@Composable
private fun AddImageButton(
    icon: ImageVector,
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters: the border and the 106x84 size come first, so the click target
    // covers the whole tile; padding comes last, so the content area is 74dp wide by 52dp tall.
    Box(
        modifier = modifier
            .border(BorderStroke(1.dp, DialpadTheme.colors.decoration), RoundedCornerShape(8.dp))
            .width(106.dp)
            .height(84.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick
            )
            .padding(PaddingValues(16.dp)),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 32dp icon and the 12sp label share the 52dp inner height and are centred
            // together by the Column.
            Image(
                imageVector = icon,
                contentDescription = text,
                modifier = Modifier.size(32.dp),
                colorFilter = ColorFilter.tint(DialpadTheme.colors.iconTint)
            )
            // The tag goes on the label, so tests find each tile by its "launchScanner" or
            // "uploadFile" tag.
            Text(
                text = text,
                modifier = Modifier.testTag(testTag),
                style = TextStyle(
                    color = DialpadTheme.colors.textPrimary,
                    fontSize = 12.sp,
                )
            )
        }
    }
}
