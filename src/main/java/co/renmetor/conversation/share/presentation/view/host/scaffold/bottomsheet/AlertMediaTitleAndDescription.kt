/*
 * Shows what was rejected and why. The media name sits above a description of the rejection
 * reason, stacked from the top-start. The title appears only when the item has attached media,
 * while the description is always shown. The text styles default to 16sp semibold for the title
 * and 14sp for the description, and the caller can override them.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.share.domain.model.RejectedShareMedia

@Composable
internal fun AlertMediaTitleAndDescription(
    media: RejectedShareMedia,
    titleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    descriptionStyle: TextStyle = TextStyle(fontSize = 14.sp),
) {
    // The Android context is read from the composition local here because describe needs it to
    // produce the reason text.
    val context = LocalContext.current
    // Scoping to media lets reason below refer to the rejected item's own property.
    with(media) {
        Column(
            modifier = Modifier.testTag("alertMediaTitleAndDescription"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambda parameter shadows the outer media, so inside this block media is the
            // attached item and its name is the title.
            media.media?.let { media ->
                Text(
                    text = media.name,
                    modifier = Modifier.testTag("alertMediaTitle"),
                    style = titleStyle
                )
            }

            Text(
                text = reason.describe(context),
                modifier = Modifier
                    .testTag("alertMediaDescription"),
                style = descriptionStyle
            )
        }
    }
}
