/*
 * Lays out the call-method choices in a column under 12dp of top padding, marked as a semantics
 * container so accessibility traversal treats the options as one group. Each option is a
 * SelectableOption that is never drawn as checked.
 */
package co.renmetor.calling.components.switchToThisDevice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.composable.SelectableOption

@Composable
fun ChooseCallingMethodForSwitchingToDeviceSheet(
    hdCallChoice: SwitchToThisDeviceMethodChoice,
    carrierCallChoice: SwitchToThisDeviceMethodChoice,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .semantics { isContainer = true }
            .padding(top = 12.dp),
    ) {
        // Hidden choices are left out rather than disabled; if both are hidden, the column holds
        // only its padding.
        if (hdCallChoice.isVisible) {
            SelectableOption(
                isChecked = false,
                label = hdCallChoice.title,
                onClick = hdCallChoice.onClick,
            )
        }

        if (carrierCallChoice.isVisible) {
            SelectableOption(
                isChecked = false,
                label = carrierCallChoice.title,
                onClick = carrierCallChoice.onClick,
            )
        }
    }
}
