package dialtone.colors

import dialtone.tokens.Color

/**
 * Wraps one Color so divider colors are compared by value and can't be mixed up with raw colors.
 */
data class DialtoneDividerColor(val value: Color) {
    companion object {
        /**
         * Same as calling the constructor directly.
         */
        fun of(value: Color): DialtoneDividerColor = DialtoneDividerColor(value)

        /** The divider colour of a palette colour. */
        fun from(value: Color): DialtoneDividerColor = DialtoneDividerColor(value)
    }
}
