/*
 * Shows a fixed-height bottom sheet for shared media that was rejected, with a heading, a listing
 * of the rejected items and a row of action buttons. ShareAlertSheet picks which rejected list to
 * show: the non-reversible list wins over the reversible one. It then passes that list, the sheet
 * height and a matching button composable to ShareAlertContent. ShareAlertContent lays the three
 * parts out in a ConstraintLayout.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import com.garbeno.common.theme.DialpadTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ShareAlertSheet(
    nonReversibleRejectedMedia: ImmutableList<RejectedShareMedia>,
    onNonReversibleRejectedMediaSheetDismissed: () -> Unit,
    reversibleRejectedMedia: ImmutableList<RejectedShareMedia>,
    onReversibleRejectedMediaSheetDismissed: () -> Unit,
    onReversibleRejectedMediaSheetReversed: () -> Unit,
    innerPadding: PaddingValues,
    color: Color = DialpadTheme.colors.surface
) {
    val configuration = LocalConfiguration.current
    // Half the screen height, but no less than 256dp unless the screen itself is smaller
    val paddingDp = remember(configuration) {
        // Worked numbers: on an 800dp screen, half is 400dp, which is above the 256dp floor, so
        // 400dp is used. On a 400dp screen, half is 200dp, so it is raised to 256dp. On a 200dp
        // screen, the floor shrinks to 200dp, so the sheet fills the whole screen.
        val minHeight = 256.dp.coerceAtMost(configuration.screenHeightDp.dp)
        (configuration.screenHeightDp.dp / 2).coerceAtLeast(minHeight)
    }
    // If both lists are non-empty, only the non-reversible items are listed. If both are empty, an
    // empty list is shown. Keying on both lists recomputes the choice whenever either list
    // changes.
    val targetRejectedMedia = remember(nonReversibleRejectedMedia, reversibleRejectedMedia) {
        when {
            nonReversibleRejectedMedia.isNotEmpty() -> nonReversibleRejectedMedia
            reversibleRejectedMedia.isNotEmpty() -> reversibleRejectedMedia
            else -> persistentListOf()
        }
    }
    ShareAlertContent(
        targetRejectedMedia,
        paddingDp,
        color,
        innerPadding
    ) { alertButtonsModifier ->
        when {
            // This uses the same precedence as targetRejectedMedia, so the buttons always match
            // the list on screen. When both lists are empty, the else branch draws no buttons.
            nonReversibleRejectedMedia.isNotEmpty() -> {
                NonReversibleAlertButton(
                    onNonReversibleRejectedMediaSheetDismissed,
                    alertButtonsModifier
                )
            }
            reversibleRejectedMedia.isNotEmpty() -> {
                ReversibleAlertButtons(
                    reversibleRejectedMedia.size,
                    onReversibleRejectedMediaSheetDismissed,
                    onReversibleRejectedMediaSheetReversed,
                    alertButtonsModifier
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun ShareAlertContent(
    rejectedMedia: ImmutableList<RejectedShareMedia>,
    paddingDp: Dp,
    color: Color,
    innerPadding: PaddingValues,
    buttons: @Composable (Modifier) -> Unit
) {
    // The height is fixed to the computed value rather than wrapping the content. Because
    // background comes before padding, the colour also fills the innerPadding area.
    ConstraintLayout(
        Modifier
            .testTag("shareAlertContent")
            .fillMaxWidth()
            .height(paddingDp)
            .background(color)
            .padding(innerPadding)
    ) {
        val (heading, mediaListing, buttonsRef) = createRefs()
        AlertHeading(
            Modifier.constrainAs(heading) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        AlertMediaListing(
            rejectedMedia,
            Modifier.constrainAs(mediaListing) {
                // With both dimensions set to fillToConstraints, the listing takes exactly the gap
                // between the heading and the buttons instead of sizing to its content. This keeps
                // the buttons pinned to the bottom whatever the list length.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(heading.bottom)
                bottom.linkTo(buttonsRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        buttons(
            Modifier.constrainAs(buttonsRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}
