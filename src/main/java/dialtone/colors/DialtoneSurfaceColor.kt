/*
 * Wraps a single Color as a surface color; create just calls the constructor.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneSurfaceColor(val value: Color) {
    companion object {
        fun create(value: Color): DialtoneSurfaceColor = DialtoneSurfaceColor(value)
    }
}
