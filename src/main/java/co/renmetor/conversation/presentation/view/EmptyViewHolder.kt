/*
 * Wraps a new blank View built from the parent's context, not the parent itself.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(parent: View) :
    RecyclerView.ViewHolder(View(parent.context))
