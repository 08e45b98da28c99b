/*
 * Wraps an already-inflated item view for DutyStatusAdapter and declares no members of its own.
 */
package co.renmetor.viewholder

import android.view.View
import co.renmetor.adapter.DutyStatusAdapter

class DutyStatusWarningMessageViewHolder(itemView: View, adapter: DutyStatusAdapter) :
    UberViewHolder<DutyStatusAdapter>(itemView, adapter)
