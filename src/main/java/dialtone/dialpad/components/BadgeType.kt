package dialtone.dialpad.components

/**
 * The available badge types.
 */
enum class BadgeType {
    LABEL,
    COUNT,
    /**
     * The semicolon ends the entry list so members can follow.
     */
    ;

    /**
     * An empty companion lets extensions be declared on BadgeType.
     */
    companion object
}
