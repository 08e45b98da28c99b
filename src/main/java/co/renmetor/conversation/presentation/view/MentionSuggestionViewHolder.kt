/*
 * Fills one mention suggestion row from a ContactMentionViewItem: the title text, an optional
 * subtitle, an optional avatar and a tinted presence dot.
 */
package co.renmetor.conversation.presentation.view

import android.graphics.drawable.LayerDrawable
import android.view.View
import co.renmetor.conversation.databinding.MentionListSuggestionItemBinding
import co.renmetor.conversation.domain.model.ContactMentionViewItem
import com.garbeno.coreui.util.loadAvatar

class MentionSuggestionViewHolder(private val binding: MentionListSuggestionItemBinding) {
    fun bind(model: ContactMentionViewItem) {
        binding.apply {
            detailText.text = model.title
            // An empty subtitle hides the row with GONE. Both branches set visibility, so a
            // binding reused for another model keeps nothing from the previous call.
            if (model.subTitle.isNotEmpty()) {
                nameText.text = model.subTitle
                nameText.visibility = View.VISIBLE
            } else {
                nameText.visibility = View.GONE
            }
            // Copied to a local so the null check smart-casts for loadAvatar.
            val image = model.image
            if (image != null) {
                avatarImage.loadAvatar(image)
                avatarImage.visibility = View.VISIBLE
            } else {
                avatarImage.visibility = View.GONE
            }
            (iconImage.background as? LayerDrawable)?.getDrawable(0)?.setTint(model.presenceDotColor)
        }
    }
}
