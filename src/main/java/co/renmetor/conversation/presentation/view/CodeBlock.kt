/*
 * Shows a string in a full-width panel with a rounded, tinted background and a thin subtle border,
 * and draws the text inside it in body typography.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

@Composable
internal fun CodeBlock(text: String, modifier: Modifier = Modifier) {
    // The background and the border both use a 10dp corner radius, so the fill and the outline
    // line up.
    val shape = RoundedCornerShape(10.dp)
    // Modifier order matters: the caller's modifier is applied first, the background and border
    // are drawn at the outer edge, and the 8dp padding comes last so it only insets the text from
    // that frame.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = DialtoneTheme.colors.semantic.background.inactive.value,
                shape = shape,
            )
            .dialtoneBorder(
                width = 1f,
                color = DialtoneTheme.colors.semantic.border.subtle,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp)
    ) {
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
        )
    }
}
