/*
 * Draws a single-line primary action button. The caller's click handler and modifier are passed
 * straight through, and the theme's primary and onPrimary colors fill the background and label.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed "actionButton" test tag is appended after the caller's modifier, so it applies to
    // every instance.
    Button(
        onClick = onClick,
        modifier = modifier.testTag("actionButton"),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = DialpadTheme.colors.primary,
            contentColor = Color.Transparent,
        ),
    ) {
        // The label color is set here directly, so the text does not take the button's content
        // color.
        Text(
            text = text,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            color = DialpadTheme.colors.onPrimary,
            maxLines = 1,
        )
    }
}
