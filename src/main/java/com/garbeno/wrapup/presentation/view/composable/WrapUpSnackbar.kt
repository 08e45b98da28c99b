/*
 * Draws a snackbar that takes its container and content colors, leading icon, icon color and text
 * style from a WrapUpSnackbarStyle. The text color and the close icon come from the Dialtone
 * theme. The message row holds the icon, a 10 dp gap and the text. The text is wrapped in a layout
 * modifier that changes only the baseline values it reports. The close icon is the dismiss action,
 * and clicking it calls onDismiss, which does nothing by default.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.garbeno.wrapup.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Snackbar for WrapUp: an icon followed by [text] on a single line, with a dismiss action that
 * calls [onDismiss].
 *
 * @see WrapUpSnackbarStyle for the icon, the text style and the colors.
 */
@Composable
fun WrapUpSnackbar(
    text: String,
    style: WrapUpSnackbarStyle,
    onDismiss: () -> Unit = {},
) {
    // The shape comes from the Material theme's shapes, not from the style.
    val shape = MaterialTheme.shapes.d()
    val containerColor = style.containerColor
    val contentColor = style.contentColor

    // The 25 dp side padding and 30 dp bottom padding keep the snackbar off the screen edges. In
    // the close icon, clickable comes before height and padding, so the whole 48 dp tall area
    // responds to taps while the icon is inset by 15 dp. Accessibility services announce the
    // string-resource click label.
    Snackbar(
        modifier = Modifier
            .padding(start = 25.dp, top = 0.dp, end = 25.dp, bottom = 30.dp),
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        dismissAction = {
            DialtoneIcon(
                DialtoneTheme.icons.system.close,
                DialtoneTheme.colors.content.icon.primary,
                DialtoneTheme.dimensions.icon.size.small,
                Modifier
                    .clickable(
                        onClickLabel = stringResource(R.string.wrap_up_snackbar_dismiss),
                        onClick = onDismiss
                    )
                    .height(48.dp)
                    .padding(15.dp)
            )
        }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = style.icon
            val iconColor = style.iconColor
            DialtoneIcon(
                icon,
                iconColor,
                DialtoneTheme.dimensions.icon.size.medium
            )
            Spacer(modifier = Modifier.width(10.dp))
            val textStyle = style.textStyle
            // The text always uses the theme's primary text color; the style's contentColor is
            // only passed to Snackbar.
            val textColor = DialtoneTheme.colors.content.text.primary
            DialtoneText(
                text,
                textStyle,
                textColor,
                Modifier.forceOneLineSnackbarText()
            )
        }
    }
}

/**
 * Reports the text's first baseline as its last baseline too, so the snackbar treats the text as
 * a single line.
 */
private fun Modifier.forceOneLineSnackbarText(): Modifier = then(
    object : LayoutModifier {
        // The text is measured with the incoming constraints unchanged and keeps the same width
        // and height, so the reported baselines are the only change from a plain layout.
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val placeable = measurable.measure(constraints)
            return layout(
                placeable.width,
                placeable.height,
                mapOf(LastBaseline to placeable[FirstBaseline])
            ) {
                placeable.place(0, 0)
            }
        }
    }
)
