package co.renmetor.objects

import androidx.annotation.DrawableRes
import co.renmetor.interfaces.AdapterObject

/** The row a group page's list shows when it has nothing: an [icon] and its [text]. */
data class EventsEmpty(@DrawableRes val icon: Int, val text: String) : AdapterObject {
    override val id: String
        get() = "EventsEmpty"

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 151
    }
}
