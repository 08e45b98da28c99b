package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.background
import modifiers.border
import modifiers.combinedClickable
import modifiers.contentPadding
import modifiers.rememberRipple
import dialtone.theme.DialtoneTheme
@Composable
fun CallCard(
    isViewer: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the click area and ripple are applied first, so they cover the whole
    // card, border included.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(true),
                onLongClick = onLongClick,
                onClick = onClick
            )
            .background(DialtoneTheme.scheme.colors.backgrounds.card, RoundedCornerShape(16.dp))
            .border(
                DialtoneTheme.dimens.borders.card.width,
                // The outline colour depends on isViewer
                if (isViewer) DialtoneTheme.scheme.colors.outlines.emphasized else DialtoneTheme.scheme.colors.outlines.regular,
                RoundedCornerShape(16.dp)
            )
            .padding(4.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(DialtoneTheme.scheme.colors.backgrounds.inset, RoundedCornerShape(12.dp))
                .contentPadding(DialtoneTheme.spacing.card.content)
        ) {
            content()
        }
    }
}
