/*
 * Shows one call participant: an inflated contact layout whose avatar, name, role, status line,
 * on-hold details and group badge are filled from a CallContactInfo value. Callers build the view,
 * then call setContactInfo whenever the data changes. Each call rewrites the text and
 * visibilities, and the status container's visibility depends on its two children having been set
 * first.
 */
package co.renmetor.calling.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.renmetor.calling.R
import co.renmetor.calling.databinding.CallingContactViewBinding
import co.renmetor.calling.domain.usecase.GroupBadgeData
import com.garbeno.coreui.R as CoreR
import com.garbeno.coreui.util.loadAvatar
import com.garbeno.coreui.util.setGroupStyleTitle

class CallContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's views directly inside it, and the
     * binding then gives typed access to them.
     */
    private val binding =
        CallingContactViewBinding.bind(inflate(context, R.layout.calling_contact_view, this))

    init {
        isFocusable = true
    }

    /**
     * When contactImgUrl is null the avatar is not touched, so an image from an earlier call stays
     * in place.
     */
    fun setContactInfo(
        callContactInfo: CallContactInfo
    ) {
        // Set the profile picture
        callContactInfo.contactImgUrl?.let { url ->
            binding.avatarImage.loadAvatar(url)
        }

        // Set the contact name
        binding.statusText.text = callContactInfo.contactName

        // Set role
        binding.subtitleText.isVisible = callContactInfo.contactRole != null
        binding.subtitleText.text = callContactInfo.contactRole

        // Set minor text
        binding.contentBinding.numberText.isVisible = callContactInfo.content.isNotEmpty()
        binding.contentBinding.numberText.text = callContactInfo.content

        // Set call hold text
        binding.contentBinding.detailsGroup.isVisible = if (callContactInfo.isOnHold) true else false

        // Reads the two visibilities set just above, so it must stay after them; for example,
        // empty content while not on hold hides the whole container.
        binding.contentBinding.root.isVisible =
            !(binding.contentBinding.detailsGroup.isGone && binding.contentBinding.numberText.isGone)

        // Set group text
        binding.titleText.isVisible = callContactInfo.groupBadgeData != null
        binding.titleText.setGroupStyleTitle(
            title = callContactInfo.groupBadgeData?.title,
            groupStyle = callContactInfo.groupBadgeData?.groupStyle
        )

        setBackgroundResource(CoreR.drawable.contactBackground)
    }

    /**
     * Only the avatar URL and name have to be given; the defaults leave the role, badge and
     * details hidden and the status text empty.
     */
    data class CallContactInfo(
        val contactImgUrl: String?,
        val contactName: String?,
        val contactRole: String? = null,
        val content: String = "",
        val groupBadgeData: GroupBadgeData? = null,
        val isOnHold: Boolean = false,
    )

    companion object
}
