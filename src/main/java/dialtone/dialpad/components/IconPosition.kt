package dialtone.dialpad.components

/** The side of a button's text its icon is placed on. */
enum class IconPosition {
    START,
    END,
}
