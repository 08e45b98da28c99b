package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.ShareDestination
import com.garbeno.common.theme.DialpadTheme
import app.icons.AppIcons
import app.icons.alternateKeyboard
import app.icons.keyboard
import app.icons.share

/**
 * Action button whose icon, tint and click handler depend on [currentDestination].
 *
 * Nothing is shown on SEND_AS. On HOME the button triggers [onShareClick] and is enabled
 * according to [isEnabled]. On the share-with screens it triggers [onKeyboardTypeClick],
 * shows an icon chosen by [keyboardType] and is always enabled.
 */
@Composable
internal fun ActionIconButton(
    currentDestination: ShareDestination,
    isEnabled: Boolean,
    keyboardType: KeyboardType,
    onShareClick: () -> Unit,
    onKeyboardTypeClick: () -> Unit
) {
    if (currentDestination == ShareDestination.SEND_AS) return
    // These are assigned without initial values, so every branch of the when below must set all
    // four or compilation fails.
    val icon: ImageVector
    val tint: Color
    val onClick: () -> Unit
    val enabled: Boolean
    when (currentDestination) {
        // Unreachable because of the early return above. The branch keeps the when exhaustive so
        // the four values are definitely assigned.
        ShareDestination.SEND_AS -> throw IllegalStateException()

        ShareDestination.HOME -> {
            icon = AppIcons.share.imageVector
            // The tint follows the enabled flag, so a disabled share button also looks greyed out.
            tint = if (isEnabled) DialpadTheme.colors.accent else DialpadTheme.colors.disabled
            onClick = onShareClick
            enabled = isEnabled
        }

        ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS,
        ShareDestination.SHARE_WITH_QUERIED -> {
            // The icon depends on whether keyboardType is the phone keyboard. Any other value shows
            // the alternate keyboard icon.
            icon = if (keyboardType == KeyboardType.Phone)
                AppIcons.keyboard.imageVector else AppIcons.alternateKeyboard.imageVector
            tint = DialpadTheme.colors.iconTint
            onClick = onKeyboardTypeClick
            enabled = true
        }
    }

    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("actionIconButton"),
        enabled = enabled
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
