package dialtone.colors

import app.ui.preview.NamedField

/**
 * Nineteen numbered steps plus transparent. Backticks are required because Kotlin identifiers
 * cannot start with a digit.
 */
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
    /**
     * This list is written out by hand in declaration order, so a new property shows up here only
     * if it is added explicitly. Labels match the property names except transparent, which is
     * labeled "Transparent".
     */
    fun toLabeledItems(): List<NamedField<DialtoneAvatarColor>> = listOf(
        NamedField(name = "000", value = `000`),
        NamedField(name = "100", value = `100`),
        NamedField(name = "200", value = `200`),
        NamedField(name = "300", value = `300`),
        NamedField(name = "400", value = `400`),
        NamedField(name = "500", value = `500`),
        NamedField(name = "600", value = `600`),
        NamedField(name = "700", value = `700`),
        NamedField(name = "800", value = `800`),
        NamedField(name = "900", value = `900`),
        NamedField(name = "1000", value = `1000`),
        NamedField(name = "1100", value = `1100`),
        NamedField(name = "1200", value = `1200`),
        NamedField(name = "1300", value = `1300`),
        NamedField(name = "1400", value = `1400`),
        NamedField(name = "1500", value = `1500`),
        NamedField(name = "1600", value = `1600`),
        NamedField(name = "1700", value = `1700`),
        NamedField(name = "1800", value = `1800`),
        NamedField(name = "Transparent", value = transparent),
    )
}
