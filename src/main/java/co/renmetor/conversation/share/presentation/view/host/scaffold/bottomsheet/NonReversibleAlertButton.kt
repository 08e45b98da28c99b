/*
 * Draws a full-width, flat dismiss button whose click calls onDismissed, labelled from the
 * alert_dismiss_button string resource. Colors default to the DialpadTheme button colors, and the
 * text style, shape, paddings and colors can all be overridden by the caller.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

/**
 * The caller's modifier comes first, then the test tag, full width and contentPadding, which sits
 * outside the drawn button; by default that leaves 16dp on each side, 12dp below and no gap above.
 */
@Composable
fun NonReversibleAlertButton(
  onDismissed: () -> Unit,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = TextStyle(fontSize = 18.sp),
  shape: Shape = RoundedCornerShape(8.dp),
  contentPadding: PaddingValues = PaddingValues(16.dp, 0.dp, 16.dp, 12.dp),
  textPadding: PaddingValues = PaddingValues(0.dp, 12.dp),
  backgroundColor: Color = DialpadTheme.colors.buttonBackground,
  contentColor: Color = DialpadTheme.colors.buttonContent,
): Unit {
  // The button is drawn flat: elevation is explicitly disabled.
  Button(onClick = onDismissed, modifier = modifier.testTag("nonReversibleAlertButton").fillMaxWidth().padding(contentPadding), elevation = null, shape = shape, colors = ButtonDefaults.buttonColors(backgroundColor, contentColor)) {
    // With the default textPadding, the label gets 12dp above and below inside the button.
    Text(text = stringResource(R.string.alert_dismiss_button), modifier = Modifier.padding(textPadding), style = textStyle)
  }
}
