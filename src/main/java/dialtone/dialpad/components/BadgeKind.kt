package dialtone.dialpad.components

/**
 * The look of a [DialtoneBadge]. DEFAULT is the neutral badge, BULLETIN the strong one that
 * draws the eye (unread counts).
 */
enum class BadgeKind {
    DEFAULT,
    BULLETIN,
}
