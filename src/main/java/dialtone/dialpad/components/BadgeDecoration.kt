package dialtone.dialpad.components

/** The colours of the dot a decorated badge shows before its label. */
enum class BadgeDecoration {
    BLACK400,
    BLACK500,
    BLACK900,
    RED200,
    RED300,
    RED400,
    PURPLE200,
    PURPLE300,
    PURPLE400,
    PURPLE500,
    BLUE200,
    BLUE300,
    BLUE400,
    GREEN300,
    GREEN400,
    GREEN500,
    GOLD300,
    GOLD400,
    GOLD500,
    MAGENTA200,
    MAGENTA300,
    MAGENTA400,
}
