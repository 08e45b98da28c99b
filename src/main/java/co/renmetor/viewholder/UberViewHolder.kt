package co.renmetor.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list rows: keeps the [adapter] that shows the row and the [item] it was last
 * bound to.
 */
open class UberViewHolder<A>(itemView: View, val adapter: A) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
}
