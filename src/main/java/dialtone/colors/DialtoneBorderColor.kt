/*
 * Wraps a single Color as a border color; create just forwards to the constructor.
 */
package dialtone.colors

import dialtone.tokens.Color

public data class DialtoneBorderColor(
    val value: Color,
) {
    public companion object {
        public fun create(value: Color): DialtoneBorderColor = DialtoneBorderColor(value = value)
    }
}
