/*
 * Draws one selectable call control: a clipped square holding an icon or a progress spinner, with
 * a text label below it. The control's type, enabled, selected and loading flags choose the
 * background, icon tint and label. The composable replaces the semantics of the whole subtree, so
 * accessibility services see it as one button. Clicks reach the same onClick callback through both
 * the pointer and the accessibility action.
 */
package co.renmetor.calling.components.callControls.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import com.garbeno.common.theme.DialpadTheme
import dialtone.icons.Icon

@Composable
fun SelectableCallControl(
    icon: Icon,
    labels: SelectableCallControlLabels,
    type: CallControlType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
) {

    // Only MUTE gets the muted background when selected; every other type uses the accent color.
    val selectedBackground = if (type == CallControlType.MUTE) {
        DialpadTheme.colors.mutedBackground
    } else {
        DialpadTheme.colors.accent
    }

    // The tint changes only when the control is both enabled and selected. For example, a selected
    // but disabled MUTE control still falls through to the base tint.
    val iconTint = when {
        type == CallControlType.MUTE && enabled && selected -> DialpadTheme.colors.onMutedBackground
        enabled && selected -> DialpadTheme.colors.onAccent
        else -> BaseCallControlValues.iconTintColor
    }

    // If the labels were built without a selected id, both branches give the same string.
    @StringRes val labelRes = if (selected) labels.selectedLabel else labels.deselectedLabel
    val buttonText = stringResource(labelRes)

    // The audio control uses its own click label; the others reuse the button text.
    val contentDescription = if (type == CallControlType.AUDIO) {
        stringResource(R.string.audio_state_description)
    } else {
        buttonText
    }

    CallControl(
        modifier = modifier.clearAndSetSemantics {
            if (enabled) {
                this.contentDescription = buttonText
                role = Role.Button
                // Returning true reports the accessibility click as handled.
                this.onClick(label = contentDescription) { onClick(); true }
            }
        },
        onClick = onClick,
        enabled = enabled,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconOrLoadingContent(
                icon = icon,
                tint = iconTint,
                enabled = enabled,
                selected = selected,
                selectedBackground = selectedBackground,
                loading = loading,
            )

            Spacer(modifier = Modifier.height(BaseCallControlValues.innerPadding))

            CallControlLabel(
                enabled = enabled,
                labelRes = labels.selectedLabel.takeIf { selected } ?: labels.deselectedLabel,
            )
        }
    }
}

/**
 * Backgrounds are skipped while loading. Otherwise a disabled control takes the disabled color
 * before selection is checked, a selected one takes selectedBackground, and an unselected one has
 * none.
 */
@Composable
private fun IconOrLoadingContent(
    icon: Icon,
    tint: Color,
    enabled: Boolean,
    selected: Boolean,
    selectedBackground: Color,
    loading: Boolean,
) {
    Box(
        modifier = Modifier
            .clip(BaseCallControlValues.buttonShape)
            .run {
                if (!loading) {
                    if (!enabled) {
                        background(BaseCallControlValues.iconDisabledBackgroundColor)
                    } else if (selected) {
                        background(selectedBackground)
                    } else {
                        this
                    }
                } else {
                    this
                }
            }
            .size(BaseCallControlValues.buttonHeight)
            .padding(BaseCallControlValues.innerSpacing),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            // The spinner is drawn in the accent color and sized like the icon, so the layout does
            // not shift while loading.
            CircularProgressIndicator(
                color = DialpadTheme.colors.accent,
                modifier = Modifier.size(BaseCallControlValues.iconSize),
            )
        } else {
            Image(
                painter = icon.painter,
                contentDescription = null,
                modifier = Modifier.size(BaseCallControlValues.iconSize),
                alpha = BaseCallControlValues.iconAlpha(enabled),
                colorFilter = ColorFilter.tint(tint),
            )
        }
    }
}
