package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

object BaseCallControlValues {

    val buttonSize = 100.dp

    val expandedWidth = 130.dp

    val buttonWidth = 100.dp

    val buttonHeight = 48.dp

    /** The most a control takes in the controls grid (CallControlsGrid): the expanded width, the button's size. */
    val maxWidth = expandedWidth

    val maxHeight = buttonSize

    val buttonShape = CircleShape

    val innerPadding = 4.dp

    val innerSpacing = 4.dp

    val iconSize = 32.dp

    val labelFontSize = 14.sp

    val labelFontWeight = FontWeight.Normal

    val titleFontSize = 20.sp

    /**
     * Reads the theme at the call site, so this getter must be used inside composition.
     */
    val iconDisabledBackgroundColor: Color
        @Composable get() = DialpadTheme.colors.iconDisabledBackground

    val iconTintColor: Color
        @Composable get() = DialpadTheme.colors.iconTint

    /**
     * Disabled controls are drawn at half opacity, for example 0.5f instead of 1.0f.
     */
    fun enabledAlpha(isEnabled: Boolean): Float = if (isEnabled) 1.0f else 0.5f

    // The two controls' forms of the same rule: the action control's icon and the selectable control's icon.
    fun getEnabledAlpha(enabled: Boolean): Float = enabledAlpha(enabled)

    fun iconAlpha(enabled: Boolean): Float = enabledAlpha(enabled)

    @Composable
    fun labelTextColor(isEnabled: Boolean): Color {
        // Disabled labels use the disabled icon background color, and enabled labels match the
        // icon tint.
        return if (!isEnabled) {
            DialpadTheme.colors.iconDisabledBackground
        } else {
            DialpadTheme.colors.iconTint
        }
    }
}
