/*
 * Lists four theme variants and sorts each one into light or dark.
 */
package dialtone.theme

enum class ThemeVariant {
    DIALPAD_LIGHT,
    DIALPAD_DARK,
    TMOBILE_LIGHT,
    TMOBILE_DARK;

    fun isLight(): Boolean = when (this) {
        DIALPAD_LIGHT,
        TMOBILE_LIGHT -> true

        DIALPAD_DARK,
        TMOBILE_DARK -> false
    }
}
