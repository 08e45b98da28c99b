/*
 * Renders a full-width column of two stacked buttons for a bottom sheet alert about some number of
 * items. The filled top button shows a quantity-aware message built from count and calls
 * onDismissed. The outlined lower button shows a fixed cancel label and calls onReversed. Both
 * share one shape, inner padding, text style and accent color, so changing those parameters
 * restyles the pair together. No state is kept, and each recomposition rebuilds the message from
 * count.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import co.renmetor.conversation.R.plurals
import co.renmetor.conversation.R.string
import com.garbeno.common.theme.DialpadTheme

@Composable
internal fun ReversibleAlertButtons(
    count: Int,
    onDismissed: () -> Unit,
    onReversed: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(fontSize = 18.sp),
    shape: Shape = RoundedCornerShape(8.dp),
    buttonsPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 12.dp
    ),
    verticalSpace: Dp = 4.dp,
    buttonInnerPadding: PaddingValues = PaddingValues(
        vertical = 12.dp,
    ),
    color: Color = DialpadTheme.colors.primary,
    reversibleContentColor: Color = DialpadTheme.colors.onPrimary,
) {

    // getQuantityString picks the plural form by count and also passes count as the format
    // argument, so a count of 3 selects the plural entry for 3 and substitutes 3 into it.
    val message: String = LocalContext.current.resources.getQuantityString(
        plurals.reversible_alert_message,
        count,
        count
    )

    // The caller's modifier comes first, then the test tag, full width and buttonsPadding, so the
    // padding sits inside the full width.
    Column(
        modifier = modifier
            .testTag("reversibleAlertButtons")
            .fillMaxWidth()
            .padding(buttonsPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null elevation removes the default shadow so the button sits flat, while color fills
        // the background and reversibleContentColor tints the message.
        Button(
            onClick = onDismissed,
            modifier = Modifier
                .testTag("reversibleAlertReverseButton")
                .testTag("")
                .fillMaxWidth(),
            elevation = null,
            shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = color,
                contentColor = reversibleContentColor
            )
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(buttonInnerPadding),
                style = textStyle
            )
        }
        // Top arrangement adds no gap between children, so this spacer alone sets the distance
        // between the buttons.
        Spacer(modifier = Modifier.height(verticalSpace))
        // Color drives both the 1.dp border and the label while the background keeps the outlined
        // default, marking this as the secondary action.
        OutlinedButton(
            onClick = onReversed,
            modifier = Modifier
                .testTag("reversibleAlertCancelButton")
                .fillMaxWidth(),
            shape = shape,
            border = BorderStroke(1.dp, color),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
        ){
            // This label does not depend on count.
            Text(
                text = stringResource(id = string.reversible_alert_cancel),
                modifier = Modifier.padding(buttonInnerPadding),
                style = textStyle
            )
        }
    }
}
