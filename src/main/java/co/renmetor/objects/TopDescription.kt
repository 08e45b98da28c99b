package co.renmetor.objects

import co.renmetor.interfaces.AdapterObject

/** The line heading a group page's list (what the list holds). */
data class TopDescription(val text: String) : AdapterObject {
    override val id: String
        get() = "TopDescription"

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 150
    }
}
