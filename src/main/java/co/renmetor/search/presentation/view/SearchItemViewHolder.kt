/*
 * Provides one ViewHolder type for each kind of search row: header, loading, contact and
 * add-number-to-call. Each holder wraps its own binding and exposes a bind that copies one
 * SearchItemViewModel item into the views. A contact row is rebuilt on every bind, with one
 * inflated detail row per phone detail. Each detail row reports its contact key and dial number
 * through contactSelected. The add-number holder wires its click once at construction, and bind
 * only switches between the loading and idle appearance.
 */
package co.renmetor.search.presentation.view

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.core.ui.databinding.ContactViewBinding
import co.renmetor.core.ui.databinding.ContactViewDetailBinding
import co.renmetor.search.R
import co.renmetor.search.databinding.SearchItemAddNumberBinding
import co.renmetor.search.databinding.SearchItemHeaderBinding
import co.renmetor.search.databinding.SearchItemLoadingBinding
import co.renmetor.search.domain.model.ContactSelection
import co.renmetor.search.presentation.viewmodel.SearchItemViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

sealed class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class HeaderViewHolder(private val binding: SearchItemHeaderBinding) : SearchItemViewHolder(binding.root) {
        fun bind(item: SearchItemViewModel.Header) {
            binding.root.text = item.text
        }
    }

    class LoadingViewHolder(val binding: SearchItemLoadingBinding) : SearchItemViewHolder(binding.root)

    class ContactViewHolder(
        private val binding: ContactViewBinding,
        private val contactSelected: (ContactSelection) -> Unit,
    ) : SearchItemViewHolder(binding.root) {
        fun bind(item: SearchItemViewModel.Contact) {
            val context = itemView.context
            Glide.with(context)
                .load(item.imageModel)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.contactImage)

            binding.contactName.text = item.displayName
            // Holders are recycled, so the detail rows from a previous item are cleared before new
            // rows are added.
            binding.details.removeAllViews()

            for ((phoneIndex, phoneDetail) in item.phoneDetails.withIndex()) {
                // itemView is passed as the parent only so the row gets layout params;
                // attachToParent is false because the row is added to details later.
                val detailBinding = ContactViewDetailBinding.inflate(
                    LayoutInflater.from(context),
                    itemView as ViewGroup,
                    false,
                )

                with(detailBinding.badge) {
                    // The badge is visible only for numbers on hold.
                    if (phoneDetail.onHold) {
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search_on_hold))
                        isVisible = true
                    } else {
                        isVisible = false
                    }
                }

                detailBinding.phoneNumber.text = when (val text = phoneDetail.text) {
                    is SearchItemViewModel.Contact.PhoneDetail.Text.Raw -> text.text
                    is SearchItemViewModel.Contact.PhoneDetail.Text.Styled -> {
                        // colorPrimary is resolved from the current theme on each bind and used as
                        // the highlight color.
                        val colorTyped = TypedValue()
                        context.theme.resolveAttribute(R.attr.colorPrimary, colorTyped, true)
                        val color = ForegroundColorSpan(colorTyped.data)
                        SpannableStringBuilder(text.fullText).apply {
                            // styledTextRange is inclusive, while the span end is exclusive, hence
                            // +1. For example, range 2..4 gives a span from 2 to 5 that colors
                            // characters 2, 3 and 4.
                            setSpan(color, text.styledTextRange.first, text.styledTextRange.last + 1, 0)
                        }
                    }
                }

                // The first detail row sits directly below the name, without extra spacing.
                if (phoneIndex == 0) {
                    // The cast requires the row's layout params to be
                    // ConstraintLayout.LayoutParams, or it fails at runtime.
                    detailBinding.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.topMargin = 0
                    }
                }

                detailBinding.root.setOnClickListener {
                    // Each listener captures its own phoneDetail, so tapping a row selects that
                    // specific dial number.
                    contactSelected(ContactSelection(item.contactKey, phoneDetail.dialNumber))
                }

                binding.details.addView(detailBinding.root)
            }
        }
    }

    class AddNumberToCallViewHolder(
        val binding: SearchItemAddNumberBinding,
        addNumberClicked: () -> Unit,
    ) : SearchItemViewHolder(binding.root) {

        /**
         * The click callback does not depend on the bound item, so it is attached once per holder
         * rather than on every bind.
         */
        init {
            with(binding) {
                addCallerButton.setOnClickListener { addNumberClicked() }
            }
        }

        fun bind(item: SearchItemViewModel.AddNumberToCall) {
            // While loading, the spinner replaces the button, the button is also disabled, and the
            // label is dimmed to half opacity.
            binding.progress.isVisible = item.loading
            binding.addCallerButton.isVisible = !item.loading
            binding.addCallerButton.isEnabled = !item.loading
            binding.addCallerText.alpha = if (item.loading) 0.5f else 1f
            // The label is rebuilt on each bind with the item's phone number inserted into the
            // string resource.
            binding.addCallerText.text =
                itemView.context.getString(R.string.add_number_to_this_call, item.phoneNumber)
        }
    }
}
