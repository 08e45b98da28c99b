/*
 * A RecyclerView view holder for the profile adapter's unavailable-Salesforce row, which also
 * supplies divider start, end and colour to DividerItemDecoration.
 */
package co.renmetor.viewholder.profile

import co.renmetor.adapter.ProfileAdapter
import co.renmetor.databinding.ProfileSalesforceUnavailableBinding
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.viewholder.UberViewHolder

class ProfileSalesforceUnavailableViewHolder(
  binding: ProfileSalesforceUnavailableBinding,
  adapter: ProfileAdapter,
) : UberViewHolder<ProfileAdapter>(binding.root, adapter), DividerItemDecoration.DividerItem {
  /**
   * Both fields keep their initial values in this class, so the start X is 0f and the colour is 0.
   */
  private var startX: Float = 0f
  private var dividerColor: Int = 0

  override fun getDividerStartX(): Float = startX

  override fun getDividerColor(): Int {
    return dividerColor
  }

  /**
   * The width argument is not used; the end X is always 0f.
   */
  override fun getDividerEndX(width: Float): Float {
    return 0f
  }
}
