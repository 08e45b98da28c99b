/*
 * Groups the twenty avatar colour pairs, nineteen numbered steps and one transparent, into one
 * value and exposes them as a labeled list. The all property rebuilds that list on each read
 * through toLabeledItems, and fallbackColor returns the 000 step.
 */
package dialtone.colors

import app.ui.preview.DialtoneNamedField as NamedField

data class DialtoneAvatarColors(
    val `000`: DialtoneAvatarColor,
    val `100`: DialtoneAvatarColor,
    val `200`: DialtoneAvatarColor,
    val `300`: DialtoneAvatarColor,
    val `400`: DialtoneAvatarColor,
    val `500`: DialtoneAvatarColor,
    val `600`: DialtoneAvatarColor,
    val `700`: DialtoneAvatarColor,
    val `800`: DialtoneAvatarColor,
    val `900`: DialtoneAvatarColor,
    val `1000`: DialtoneAvatarColor,
    val `1100`: DialtoneAvatarColor,
    val `1200`: DialtoneAvatarColor,
    val `1300`: DialtoneAvatarColor,
    val `1400`: DialtoneAvatarColor,
    val `1500`: DialtoneAvatarColor,
    val `1600`: DialtoneAvatarColor,
    val `1700`: DialtoneAvatarColor,
    val `1800`: DialtoneAvatarColor,
    val transparent: DialtoneAvatarColor,
) {
    /** Every colour with its label; an avatar's name colour is picked from them by seed. */
    val all: List<NamedField<DialtoneAvatarColor>>
        get() = toLabeledItems()

    /** The neutral step, for avatars that show an icon instead of a name. */
    val fallbackColor: DialtoneAvatarColor
        get() = `000`

    /**
     * Builds a new twenty-entry list on every call, in step order with Transparent last. The
     * labels are the step names as plain strings. Callers that index the list or match by label
     * depend on this order and spelling; for example, index 10 is the 1000 step.
     */
    fun toLabeledItems(): List<NamedField<DialtoneAvatarColor>> = listOf(
        NamedField(name = "000", field = `000`),
        NamedField(name = "100", field = `100`),
        NamedField(name = "200", field = `200`),
        NamedField(name = "300", field = `300`),
        NamedField(name = "400", field = `400`),
        NamedField(name = "500", field = `500`),
        NamedField(name = "600", field = `600`),
        NamedField(name = "700", field = `700`),
        NamedField(name = "800", field = `800`),
        NamedField(name = "900", field = `900`),
        NamedField(name = "1000", field = `1000`),
        NamedField(name = "1100", field = `1100`),
        NamedField(name = "1200", field = `1200`),
        NamedField(name = "1300", field = `1300`),
        NamedField(name = "1400", field = `1400`),
        NamedField(name = "1500", field = `1500`),
        NamedField(name = "1600", field = `1600`),
        NamedField(name = "1700", field = `1700`),
        NamedField(name = "1800", field = `1800`),
        NamedField(name = "Transparent", field = transparent),
    )
}
