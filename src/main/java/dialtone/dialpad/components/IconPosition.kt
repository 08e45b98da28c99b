package dialtone.dialpad.components

/** Written from its callers: the side of a button's text its icon is placed on. */
enum class IconPosition {
    START,
    END,
}
