package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneText
import modifiers.dialtoneBackgroundWithColors
import modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

@Composable
internal fun CodeBlock(text: String, modifier: Modifier = Modifier) {
    // The border below builds its own 10.dp shape, so both radii must stay equal or the outline
    // and the fill will disagree at the corners.
    val shape = RoundedCornerShape(10.dp)
    // Padding comes after background and border, so the 8.dp inset sits inside the outline and the
    // fill covers it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneBackgroundWithColors(
                color = DialtoneTheme.colors.semantic.background.secondary,
                shape = shape,
            )
            .dialtoneBorder(
                width = 1.dp,
                color = DialtoneTheme.colors.semantic.border.subtle,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp)
    ) {
        DialtoneText(
            text = text,
            textType = DialtoneTheme.textTypes.body.code,
            textColor = DialtoneTheme.colors.semantic.foreground.primary,
        )
    }
}
