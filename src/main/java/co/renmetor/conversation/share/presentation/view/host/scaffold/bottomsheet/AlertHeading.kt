/*
 * Shows the alert heading string in an error banner. The caller can override the shape, outer
 * padding and colors, and the colors default to the theme's background and onBackground. The
 * default padding has no bottom inset.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.composable.banner.ErrorBanner
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip

@Composable
fun AlertHeading(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    padding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 12.dp,
        end = 16.dp,
        bottom = 0.dp,
    ),
    backgroundColor: Color = DialpadTheme.colors.background,
    textColor: Color = DialpadTheme.colors.onBackground,
) {
    // Clip comes after padding, so the rounded shape cuts the banner inside the inset rather than
    // the inset space. The test tag sits on the outermost node.
    ErrorBanner(
        text = stringResource(R.string.alert_heading),
        modifier = modifier
            .testTag("alertHeading")
            .padding(padding)
            .clip(shape),
        containerColor = backgroundColor,
        contentColor = textColor,
    )
}
