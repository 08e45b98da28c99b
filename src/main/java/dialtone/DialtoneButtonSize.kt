/*
 * Pairs a button's icon size with its border width and corner radius in Dp.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class DialtoneButtonSize(val icon: DialtoneIconSize, val border: Dp, val cornerRadius: Dp) {

    companion object
}
