package co.renmetor.db.entity

/**
 * A group of the legacy store: an office, department, call center or coaching team, by its id.
 */
open class Group() {
    var id: String = ""
    var displayName: String? = null
    var name: String? = null
    /** The group's kind as the server names it (office, department, call_center, ...). */
    var type: String? = null
}
