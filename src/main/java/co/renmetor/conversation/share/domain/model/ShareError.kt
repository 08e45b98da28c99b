/*
 * Share-flow errors, each tied to a title string resource; the recent-fetch and queried-search
 * errors also carry a retry callback.
 */
package co.renmetor.conversation.share.domain.model

import androidx.annotation.StringRes

import com.garbeno.coreui.R

internal sealed class ShareError(@StringRes val titleId: Int) {
    object NoInternet : ShareError(R.string.k1)
    data class RecentFetch(val retry: () -> Unit) : ShareError(co.renmetor.conversation.R.string.y5)
    data class QueriedSearch(val retry: () -> Unit) : ShareError(co.renmetor.conversation.R.string.B5)
}
