/*
 * Fills one autocomplete suggestion row from its view item: the title goes into the detail text,
 * the subtitle and avatar appear only when present, and the status icon's presence dot is tinted.
 */
package co.renmetor.conversation.presentation.view

import android.graphics.drawable.LayerDrawable
import android.view.View
import co.renmetor.conversation.databinding.ContactAutocompleteSuggestionItemBinding
import co.renmetor.conversation.domain.model.ContactAutocompleteSuggestionViewItem
import com.garbeno.coreui.util.loadAvatar

class ContactAutocompleteSuggestionViewHolder(
    private val binding: ContactAutocompleteSuggestionItemBinding
) {

    fun bind(model: ContactAutocompleteSuggestionViewItem) {
        binding.detailText.text = model.title
        binding.nameText.apply {
            // An empty subtitle hides the name text with GONE, so the row reserves no space for
            // it.
            if (model.subTitle.isNotEmpty()) {
                text = model.subTitle
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.avatar.apply {
            model.image?.let {
                loadAvatar(it)
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
        (binding.statusIcon.background as? LayerDrawable)?.apply {
            // Only the first layer of the status icon's background is tinted, and only when that
            // background is a LayerDrawable; otherwise nothing is tinted.
            val circle = getDrawable(0)
            circle?.setTint(model.presenceDotColor)
        }
    }
}
