/*
 * Wraps label text; toString returns the bare value, so joined names print plainly.
 */
package app.ui.preview

data class DisplayName internal constructor(val value: String) {
    override fun toString() = value
}
