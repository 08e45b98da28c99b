/*
 * Three colors for a toggle, content plus active and passive backgrounds, compared and hashed over
 * all three fields.
 */
package dialtone.colors

import dialtone.tokens.Color

class DialtoneToggleColor(
    val content: Color,
    val activeBackground: Color,
    val passiveBackground: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialtoneToggleColor) return false
        if (content != other.content) return false
        if (activeBackground != other.activeBackground) return false
        if (passiveBackground != other.passiveBackground) return false
        return true
    }

    /**
     * Combines the hashes as 31*(31*content+active)+passive; hashes of 1, 2 and 3 give 1026.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + activeBackground.hashCode()
        result = 31 * result + passiveBackground.hashCode()
        return result
    }

    override fun toString(): String =
        "DialtoneToggleColor(" +
            "content=$content, " +
            "activeBackground=$activeBackground" +
            ", passiveBackground=$passiveBackground" +
            ")"

    /**
     * Empty companion that lets other code declare extensions on DialtoneToggleColor.Companion.
     */
    companion object
}
