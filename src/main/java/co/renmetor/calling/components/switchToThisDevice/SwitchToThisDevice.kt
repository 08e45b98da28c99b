/*
 * Renders a rounded prompt card with a title and one button that passes both tap and long-press to
 * caller callbacks. SwitchToThisDevice is the public entry point: it wraps the private Prompt in a
 * transparent Surface and applies the caller's modifier only there, so the card's own padding and
 * background stay fixed.
 */
package co.renmetor.calling.components.switchToThisDevice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.composable.LongClickableButton

@Composable
private fun Prompt(onClick: () -> Unit, onLongClick: () -> Unit) {
    // Read once so the same text serves as both the visible label and the tap accessibility label.
    val buttonText = stringResource(R.string.switch_to_this_device_button)

    Column(
        modifier = Modifier.padding(horizontal = 6.dp).clip(RoundedCornerShape(8.dp)).background(DialpadTheme.colors.surface).padding(16.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.switch_to_this_device_prompt_title), color = DialpadTheme.colors.onSurface, fontSize = 16.sp,
            fontWeight = FontWeight.Normal, lineHeight = 24.sp
        )
        // The long-press action gets its own accessibility label from the tooltip string.
        LongClickableButton(onClick = onClick, onClickLabel = buttonText, modifier = Modifier.padding(vertical = 16.dp), onLongClick = onLongClick, onLongClickLabel = stringResource(R.string.switch_to_this_device_button_tooltip)) {
            Text(text = buttonText, color = DialpadTheme.colors.onPrimary)
        }
    }
}

@Composable
fun SwitchToThisDevice(onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = Color.Transparent) {
        Prompt(onClick, onLongClick)
    }
}
