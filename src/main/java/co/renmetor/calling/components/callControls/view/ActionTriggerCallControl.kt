/*
 * Draws a call-control button: an icon centred in a clipped square box, with a text label below
 * it, all wrapped in CallControl, which gets the tap handler and the enabled flag. The label and
 * sub-label are resolved from resources first. They feed both the visible label and the
 * accessibility semantics, which replace whatever the children would expose. The enabled and
 * disabled states draw separate boxes, and only the disabled one adds a background and an explicit
 * icon alpha.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import dialtone.icons.Icon

/**
 * subLabelRes may be null and only supplies the accessibility click label. The visible text comes
 * from labelRes alone.
 */
@Composable
internal fun ActionTriggerCallControl(
    icon: Icon,
    @StringRes labelRes: Int,
    @StringRes subLabelRes: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val label = stringResource(labelRes)
    val subLabel = subLabelRes?.let { stringResource(it) }.orEmpty()
    CallControl(
        // Semantics are only exposed while the control is enabled
        modifier = modifier.clearAndSetSemantics {
            if (enabled) {
                this.contentDescription = label
                role = Role.Button
                // The click action gets the sub-label as its spoken label and calls onClick, as a
                // tap does. A null subLabelRes yields an empty label.
                this.onClick(label = subLabel) { onClick(); true }
            }
        },
        enabled = enabled,
        onClick = onClick,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two branches differ only in the background and the icon alpha, so a change to
            // the shared size, clip or padding must be made in both.
            if (enabled) {
                Box(
                    modifier = Modifier
                        .clip(BaseCallControlValues.buttonShape)
                        .size(BaseCallControlValues.buttonHeight)
                        .padding(BaseCallControlValues.innerSpacing),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        modifier = Modifier.size(BaseCallControlValues.iconSize),
                        painter = icon.painter,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(BaseCallControlValues.iconTintColor),
                    )
                }
            } else {
                // Background comes after clip and before size and padding, so the colour fills the
                // whole clipped button shape, not just the padded icon area.
                Box(
                    modifier = Modifier
                        .clip(BaseCallControlValues.buttonShape)
                        .background(BaseCallControlValues.iconDisabledBackgroundColor)
                        .size(BaseCallControlValues.buttonHeight)
                        .padding(BaseCallControlValues.innerSpacing),
                    contentAlignment = Alignment.Center,
                ) {
                    // Alpha is taken from getEnabledAlpha with enabled false here. The enabled
                    // branch sets no alpha, so Image's default applies there.
                    Image(
                        modifier = Modifier.size(BaseCallControlValues.iconSize),
                        painter = icon.painter,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(BaseCallControlValues.iconTintColor),
                        alpha = BaseCallControlValues.getEnabledAlpha(enabled = enabled)
                    )
                }
            }

            Spacer(modifier = Modifier.height(BaseCallControlValues.innerPadding))

            // Only labelRes is shown. The sub-label never appears on screen.
            CallControlLabel(
                enabled = enabled,
                labelRes = labelRes
            )
        }

    }
}
