package co.renmetor.calling.callCenter.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.components.CallingThemePieces
import com.garbeno.common.theme.DialpadTheme

/**
 * The supervisor's own state on a call-center call's screen (CallCenterScreen's banner): her state as [title], one line,
 * and the [button] of her next move at its end, on the banner colour of the agent's supervisor banner (components'
 * SupervisorStateBanner). [contentPadding] (the screen's side insets) pads the content, not the colour.
 */
@Composable
internal fun SupervisorStatusBanner(
    title: String,
    button: @Composable () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Surface(color = DialpadTheme.colors.highlightSurface, modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(contentPadding).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = DialpadTheme.colors.textPrimary,
                style = CallingThemePieces.getTextAppearanceBody2(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            button()
        }
    }
}

/**
 * The compact action button of the supervisor's banner: [text] on the theme's button colours, [onClick] while [enabled].
 */
@Composable
internal fun LoadableButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    contentPadding: PaddingValues,
    enabled: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = DialpadTheme.colors.buttonBackground,
            contentColor = DialpadTheme.colors.buttonContent,
        ),
    ) {
        Text(text = text, fontSize = 12.sp, maxLines = 1)
    }
}
