package co.renmetor.fragment.pager

/** One page of a group's navigation pager, by the kind of list it shows. */
data class PagerFragmentType(val type: Type) {

    /** The group tabs the server names (GroupDetails.tabs, defaultTab), by their network name. */
    enum class Type(val networkName: String) {
        ACTIVE_CALLS("active_calls"),
        HOLD_QUEUE("hold_queue"),
        PARKED("parked"),
        OPERATORS("operators"),
    }
}
