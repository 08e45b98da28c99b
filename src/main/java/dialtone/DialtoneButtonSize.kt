package dialtone

import units.Dimension

data class DialtoneButtonSize(val icon: Icon2, val border: Dimension, val cornerRadius: Dimension) {

    /**
     * Empty companion so extensions can be declared on DialtoneButtonSize.Companion.
     */
    companion object
}
