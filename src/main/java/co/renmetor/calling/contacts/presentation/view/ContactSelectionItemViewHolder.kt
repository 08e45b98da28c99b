/*
 * Binds the rows of a contact-selection list: full contact rows, section headers, a loading row
 * and an "add number to call" row. ContactViewHolder sets the avatar, name, optional job title and
 * group pill, then lays out phone details. The first detail fills the fixed primary slot and
 * drives the whole-row click. Each later detail is inflated into the details container with a
 * divider above it and gets its own click. Holders are recycled, so each bind resets visibility,
 * padding, constraints and added views that an earlier contact may have changed.
 */
package co.renmetor.calling.contacts.presentation.view

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel
import co.renmetor.calling.databinding.ContactSelectionItemAddNumberBinding
import co.renmetor.calling.databinding.ContactSelectionItemHeaderBinding
import co.renmetor.calling.databinding.ContactSelectionItemLoadingBinding
import com.bumptech.glide.Glide
import com.garbeno.common.ViewUtil
import com.garbeno.common.colorFromAttr
import com.garbeno.coreui.R.drawable as DR
import com.garbeno.coreui.databinding.ContactViewBinding
import com.garbeno.coreui.databinding.ContactViewDetailBinding
import com.garbeno.coreui.util.setGroupStyleTitle
import com.garbeno.search.R
import com.garbeno.search.domain.model.ContactSelection
import imageoptions.AvatarImageOptions
import themeattrs.ColorAttrRes

/**
 * Abstract [RecyclerView.ViewHolder] and its extension for the [ContactSelectionItemViewModel].
 */
internal sealed class ContactSelectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * [ContactViewHolder] and its binding methods.
     * Binding: [ContactViewBinding].
     *
     * @param binding see above.
     * @param contactSelected - callback that returns while specific contact key was selected.
     */
    class ContactViewHolder(
        private val binding: ContactViewBinding,
        private val contactSelected: (ContactSelection) -> Unit,
    ) : ContactSelectionItemViewHolder(binding.root) {

        /**
         * Perform basic binding of the [ContactSelectionItemViewModel.Contact] instance to its view holder.
         * Scan through phone details and dynamically fill them.
         *
         * @param contact instance to be bound.
         */
        @Suppress("LongMethod")
        fun bind(contact: ContactSelectionItemViewModel.Contact) {
            // The row's context is reused below for Glide, the spannable conversions and every
            // dp-to-px conversion.
            val itemContext = itemView.context

            // When imageUrl is null, Glide loads the bundled placeholder drawable instead, so the
            // avatar never keeps a previous contact's image.
            Glide.with(itemContext)
                .load(contact.imageUrl ?: DR.avatar_placeholder)
                .apply(AvatarImageOptions.create())
                .into(binding.avatar)

            // Setup static details
            with(binding.contactName) { text = contact.displayName.toSpannable(itemContext) }

            // Setup dynamic jobTitle details
            val jobTitle = contact.jobTitle
            // Both branches set visibility because the view is recycled; a GONE left over from an
            // earlier contact would otherwise hide this contact's job title.
            with(binding.contactJobTitle) {
                if (jobTitle != null) {
                    visibility = View.VISIBLE
                    text = jobTitle.toSpannable(itemContext)
                } else {
                    visibility = View.GONE
                }
            }

            // Setup dynamic status details
            val groupData = contact.groupData
            // As with the job title, the pill must be hidden explicitly when there is no group
            // data, or a recycled row would keep a stale group.
            with(binding.departmentPill) {
                if (groupData != null) {
                    setGroupStyleTitle(groupData.title, groupData.style)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Setup phone details if any exists
            val phoneDetails = contact.phoneDetails
            // Runs before both branches, so a contact with no numbers also drops dividers and
            // details left by an earlier contact with several numbers.
            with(binding.details) {
                removeAllViews() // Clears details added by a previous bind.
            }

            if (phoneDetails.isEmpty()) {
                // The name is anchored to the avatar's bottom only when nothing else sits under
                // it.
                if (groupData == null && contact.jobTitle == null) {
                    // Anchor the name to the avatar when nothing else is shown.
                    with(binding.contactName.layoutParams as ConstraintLayout.LayoutParams) {
                        bottomToBottom = binding.avatar.id
                        // Reassigning the mutated params makes the view request a new layout;
                        // changing the params object alone would not.
                        binding.contactName.layoutParams = this
                    }
                }
                // Gives 8dp top and bottom padding. INVISIBLE, unlike GONE, keeps the primary
                // slot's space, so the row keeps a stable height without numbers.
                val defaultPadding = ViewUtil.dpToPx(itemContext, 8f)
                with(binding.primaryNumberDetail.root) {
                    setPadding(paddingLeft, defaultPadding, paddingRight, defaultPadding)
                    visibility = View.INVISIBLE
                }
                // With no number to read out, accessibility hears only the contact name.
                binding.container.contentDescription = contact.displayName.source
                binding.container.setOnClickListener {
                    // Without phone details, the whole row selects the contact alone.
                    contactSelected(ContactSelection(contact.contactKey))
                }
            } else {
                // Clears any avatar anchor set by an earlier bind with no numbers, so the name can
                // sit above the details again.
                with(binding.contactName.layoutParams as ConstraintLayout.LayoutParams) {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    binding.contactName.layoutParams = this
                }

                // Index 0 goes to the primary slot and later indices are inflated. For example,
                // three numbers give the primary slot plus two divider and detail pairs in the
                // details container.
                phoneDetails.forEachIndexed { index, phoneDetail ->
                    if (index == 0) { // First item.
                        // Setup dynamic first detail and maybe subsequent details part of the detailContainer.
                        bindPhoneDetail(phoneDetail, binding.primaryNumberDetail)
                        // The description joins the name and the detail text with one space, so
                        // the row reads as one spoken label.
                        binding.container.contentDescription =
                            contact.displayName.source + " " + phoneDetail.text.text
                        // The whole-row click selects the contact with the first number's dial
                        // number; later numbers have their own listeners.
                        binding.container.setOnClickListener {
                            contactSelected(ContactSelection(contact.contactKey, phoneDetail.dialNumber))
                        }

                        val topPadding = ViewUtil.dpToPx(itemContext, 4f)
                        // A single number gets 12dp bottom padding. With two or more, the primary
                        // slot gets 8dp because the dividers and extra details follow it.
                        val bottomPadding = if (phoneDetails.size == 1) ViewUtil.dpToPx(itemContext, 12f) else {
                            ViewUtil.dpToPx(itemContext, 8f)
                        }

                        with(binding.primaryNumberDetail.root) {
                            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)

                            // we use the binding.container here when we need a full row click

                            background = null
                            // Restores visibility in case an earlier bind for a contact without
                            // numbers left this slot INVISIBLE.
                            visibility = View.VISIBLE
                        }
                    } else { // Second item and onward.
                        val li = LayoutInflater.from(itemContext)
                        // itemView is passed only as the parent for layout params with
                        // attachToParent false, because the view is added by hand below. The cast
                        // throws if the root is not a ViewGroup.
                        val additionalDetailBinding = ContactViewDetailBinding.inflate(
                            li,
                            itemView as ViewGroup,
                            false,
                        )
                        bindPhoneDetail(phoneDetail, additionalDetailBinding)

                        additionalDetailBinding.root.contentDescription =
                            contact.displayName.source + " " + phoneDetail.text.text
                        // Each extra detail is its own click target, so tapping it selects that
                        // number rather than the first one.
                        additionalDetailBinding.root.setOnClickListener {
                            contactSelected(ContactSelection(contact.contactKey, phoneDetail.dialNumber))
                        }

                        // Add divider view between details.
                        View(itemContext).also { divider ->
                            divider.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewUtil.dpToPx(itemContext, 1f),
                                )
                            // The divider is 1dp high and takes its colour from the theme's
                            // dividerColor attribute, so it follows the active theme.
                            divider.setBackgroundColor(
                                itemContext.theme.colorFromAttr(com.garbeno.common.R.attr.dividerColor),
                            )

                            // Adding the divider before each detail gives n-1 dividers for n
                            // numbers, each one above its detail.
                            binding.details.addView(divider)
                        }

                        // Add detail view.
                        binding.details.addView(additionalDetailBinding.root)
                    }
                }
            }
        }

        /**
         * Check [ContactViewDetailBinding] and fill the appropriate details dynamically, based on
         * [ContactSelectionItemViewModel.PhoneDetail] instances.
         */
        private fun bindPhoneDetail(
            phoneDetail: ContactSelectionItemViewModel.PhoneDetail,
            binding: ContactViewDetailBinding,
        ) {
            // The icon appears only for held numbers. It is hidden otherwise because this binding
            // may be a reused primary slot.
            with(binding.icon) {
                if (phoneDetail.isOnHold) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_on_hold))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Raw text is shown as is, while Styled text gets a highlight colour over
            // styledTextRange.
            binding.text.text = when (val text = phoneDetail.text) {
                is ContactSelectionItemViewModel.PhoneDetail.Text.Raw -> text.text
                is ContactSelectionItemViewModel.PhoneDetail.Text.Styled -> {
                    val itemContext = binding.root.context
                    val highlightColor = ViewUtil.resolveColor(itemContext, ColorAttrRes.colorHighlight)

                    SpannableStringBuilder(text.text).apply {
                        // styledTextRange is inclusive but setSpan takes an exclusive end, hence
                        // the +1. For example, range 2..4 spans from 2 to 5, covering characters
                        // 2, 3 and 4.
                        setSpan(
                            ForegroundColorSpan(highlightColor),
                            text.styledTextRange.first,
                            text.styledTextRange.last + 1,
                            0,
                        )
                    }
                }
            }
        }
    }

    /**
     * [HeaderViewHolder] and its binding methods.
     * Binding: [ContactSelectionItemHeaderBinding].
     */
    class HeaderViewHolder(
        private val binding: ContactSelectionItemHeaderBinding,
    ) : ContactSelectionItemViewHolder(binding.root) {

        /** @see HeaderViewHolder */
        fun bind(header: ContactSelectionItemViewModel.Header) {
            // The header's root view is the text view itself, so no child lookup is needed.
            binding.root.text = header.text
        }
    }

    /**
     * [LoadingViewHolder] and its binding methods.
     * Binding: [ContactSelectionItemLoadingBinding].
     */
    class LoadingViewHolder(private val binding: ContactSelectionItemLoadingBinding) :
        ContactSelectionItemViewHolder(binding.root)

    /**
     * [AddNumberToCallViewHolder] and its methods.
     * Binding: [ContactSelectionItemAddNumberBinding].
     */
    class AddNumberToCallViewHolder(
        private val binding: ContactSelectionItemAddNumberBinding,
        addNumberClicked: () -> Unit,
    ) : ContactSelectionItemViewHolder(binding.root) {

        /**
         * The listener is set once per holder in init rather than on every bind, and it stays
         * attached across recycles.
         */
        init {
            binding.root.setOnClickListener {
                // Icon visibility acts as the "not loading" flag. Taps while the progress bar
                // shows are ignored, so repeated taps do not call addNumberClicked again.
                if (binding.iconImage.isVisible) {
                    setLoading(true)
                    addNumberClicked.invoke()
                }
            }
        }

        /** @see AddNumberToCallViewHolder */
        fun bind(addNumberToCallRow: ContactSelectionItemViewModel.AddNumberToCall) {
            // Each bind resyncs the loading state from addingToCall, which replaces the loading
            // state a click set locally.
            setLoading(addNumberToCallRow.addingToCall)
            binding.labelText.setText(addNumberToCallRow.label)
        }

        /**
         * Disables the interaction with add call button,
         * sets alpha to text view.
         * Show progress bar instead of add call button.
         */
        private fun setLoading(isLoading: Boolean) {
            // The progress bar and the icon are always opposites, which keeps the click check on
            // the icon's visibility consistent.
            binding.progressBar.isVisible = isLoading
            binding.iconImage.isVisible = !isLoading
            binding.iconImage.isEnabled = !isLoading
            binding.labelText.alpha = if (isLoading) 0.5f else 1f
        }
    }
}
