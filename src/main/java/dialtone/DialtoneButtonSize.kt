package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class DialtoneButtonSize(val icon: DialtoneIconSize, val border: Dimension, val cornerRadius: Dimension) {

    /**
     * Empty companion so extensions can be declared on DialtoneButtonSize.Companion.
     */
    companion object
}
