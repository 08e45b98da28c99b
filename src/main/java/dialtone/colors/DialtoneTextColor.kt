/*
 * Wraps one token Color in a text-specific type, read back through asColor.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneTextColor(private val value: Color) {

    companion object {
        fun of(value: Color) = DialtoneTextColor(value)
    }
    fun asColor() = value
}
