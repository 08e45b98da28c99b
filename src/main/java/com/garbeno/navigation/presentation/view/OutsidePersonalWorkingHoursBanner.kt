/*
 * Draws a small rounded notice on an inactive-colored surface: a history icon, a fixed title
 * string, a caller-supplied description and, if requested, a link that runs a caller callback. A
 * single ConstraintLayout places these pieces. The icon is pinned to the top-left corner, the
 * title and description stack to its right, and the optional link is anchored after the
 * description's end edge.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.navigation.R
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.renderSimpleLink
import dialtone.theme.DialtoneTheme

/**
 * The caller's modifier goes to the inner ConstraintLayout, not the surface. Caller sizing or
 * padding therefore applies inside the colored background, while the surface keeps its own fixed
 * test tag.
 */
@Composable
fun OutsidePersonalWorkingHoursBanner(
    description: String,
    showEditLink: Boolean,
    onUpdateWorkingHoursClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    DialtoneSurface(
        color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.inactive),
        modifier = Modifier.testTag("outsidePersonalWorkingHoursBanner"),
        shape = RoundedCornerShape(size = 4.dp)
    ) {
        ConstraintLayout(
            modifier = modifier
                .padding(12.dp)
                .fillMaxWidth()
        ) {
            // All four references are created on every composition, whatever the value of
            // showEditLink. The editLink reference gets constraints only when the link is
            // composed.
            val (icon, title, body, editLink) = createRefs()
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.history,
                modifier = Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.sizes.icon.small
            )
            DialtoneText(
                text = stringResource(id = R.string.outside_working_hours_banner_title),
                modifier = Modifier.constrainAs(title) {
                    // The title sits to the right of the icon, and the body sits below the title
                    // with the same start edge.
                    start.linkTo(icon.end, margin = 8.dp)
                    // Aligning the title's top to the icon's top makes the two share one top edge.
                    top.linkTo(icon.top)
                },
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            DialtoneText(
                text = description,
                modifier = Modifier
                    .constrainAs(body) {
                        start.linkTo(icon.end, margin = 8.dp)
                        // The description sits directly under the title with no gap. It uses the
                        // same 8.dp offset from the icon's end, so both text lines start at the
                        // same x position.
                        top.linkTo(title.bottom)
                    }
                    .testTag("outsidePersonalWorkingHoursBannerDescription"),
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.primary
            )

            // When the flag is false, no link node exists. Its test tag is then absent, and
            // onUpdateWorkingHoursClicked can never fire from this banner.
            if (showEditLink) {
                renderSimpleLink(
                    text = stringResource(id = R.string.outside_working_hours_banner_edit),
                    style = DialtoneTheme.typography.body.regular,
                    onClick = onUpdateWorkingHoursClicked,
                    modifier = Modifier
                        .constrainAs(editLink) {
                            // The link's bottom is tied to the parent's bottom, not to the
                            // description. Adding the 8.dp margin to the 12.dp layout padding puts
                            // it 20.dp above the surface's inner edge.
                            start.linkTo(body.end, margin = 8.dp)
                            bottom.linkTo(parent.bottom, margin = 8.dp)
                        }
                        .testTag("outsidePersonalWorkingHoursBannerEditLink"),
                )
            }
        }
    }
}
