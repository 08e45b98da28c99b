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
import theme.AppTheme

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
            .background(AppTheme.scheme.colors.backgrounds.card, RoundedCornerShape(16.dp))
            .border(
                AppTheme.dimens.borders.card.width,
                // The outline colour depends on isViewer
                if (isViewer) AppTheme.scheme.colors.outlines.emphasized else AppTheme.scheme.colors.outlines.regular,
                RoundedCornerShape(16.dp)
            )
            .padding(4.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(AppTheme.scheme.colors.backgrounds.inset, RoundedCornerShape(12.dp))
                .contentPadding(AppTheme.spacing.card.content)
        ) {
            content()
        }
    }
}
