/*
 * Shows a mixed list for picking a contact: headers, contact rows, an add-number row, a loading
 * row and Compose-rendered contact rows. Items are ContactSelectionItemViewModel subtypes diffed
 * by ContactSelectionItemDiffer. getItemViewType maps each subtype to an integer,
 * onCreateViewHolder turns that integer into the matching holder, and onBindViewHolder casts the
 * item back by checking the holder type. The two callbacks and both theme providers are handed
 * over once, when a holder is created, so every holder of a kind shares them.
 */
package co.renmetor.calling.contacts.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel
import co.renmetor.calling.databinding.ContactSelectionItemAddNumberBinding
import co.renmetor.calling.databinding.ContactSelectionItemHeaderBinding
import co.renmetor.calling.databinding.ContactSelectionItemLoadingBinding
import com.garbeno.coreui.databinding.ContactViewBinding
import com.garbeno.search.domain.model.ContactSelection
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

internal class ContactSelectionItemAdapter(
    private val contactSelected: (ContactSelection) -> Unit,
    private val addNumberClicked: () -> Unit,
    private val dialpadThemeProvider: DialpadThemeProvider,
    private val themeProvider: ThemeProvider
) :
    ListAdapter<ContactSelectionItemViewModel, ContactSelectionItemViewHolder>(ContactSelectionItemDiffer()) {

        /**
         * Codes 0 to 4 must match the branches of onCreateViewHolder; the when has no else branch,
         * so it compiles only while these five cases cover every subtype.
         */
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is ContactSelectionItemViewModel.Header -> 0
                is ContactSelectionItemViewModel.Contact -> 1
                is ContactSelectionItemViewModel.AddNumberToCall -> 2
                is ContactSelectionItemViewModel.Loading -> 3
                is ContactSelectionItemViewModel.ContactCompose -> 4
            }

    /**
     * Branches on the holder rather than the item: the item cast matches the holder as long as
     * getItemViewType and onCreateViewHolder agree on the codes, otherwise the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder : ContactSelectionItemViewHolder, position: Int) {
        when (holder) {
            is ContactSelectionItemViewHolder.HeaderViewHolder -> {
                val headingModel = getItem(position) as ContactSelectionItemViewModel.Header
                holder.bind(headingModel)
            }

            is ContactSelectionItemViewHolder.ContactViewHolder -> {
                val contactModel = getItem(position) as ContactSelectionItemViewModel.Contact
                holder.bind(contactModel)
            }

            is ContactSelectionItemViewHolder.AddNumberToCallViewHolder -> {
                val addNumberModel = getItem(position) as ContactSelectionItemViewModel.AddNumberToCall
                holder.bind(addNumberModel)
            }

            is ContactSelectionItemViewHolder.LoadingViewHolder -> {
                // Do nothing
            }

            is ContactSelectionItemViewHolderCompose -> {
                val composeModel = getItem(position) as ContactSelectionItemViewModel.ContactCompose
                holder.bind(composeModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactSelectionItemViewHolder =
        when (viewType) {
            0 -> {
                val binding = ContactSelectionItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ContactSelectionItemViewHolder.HeaderViewHolder(binding)
            }

            1 -> {
                // Contact rows get contactSelected, the same callback the Compose rows receive, so
                // both kinds report a pick the same way.
                val binding = ContactViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ContactSelectionItemViewHolder.ContactViewHolder(binding, contactSelected)
            }
            2 -> {
                val binding = ContactSelectionItemAddNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ContactSelectionItemViewHolder.AddNumberToCallViewHolder(binding, addNumberClicked)
            }

            3 -> {
                val binding = ContactSelectionItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ContactSelectionItemViewHolder.LoadingViewHolder(binding)
            }

            4 -> {
                // The ComposeView is built in code rather than inflated, so it needs explicit
                // layout params: full parent width, height from its content.
                val composeView = ComposeView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ) }

                ContactSelectionItemViewHolderCompose(composeView, contactSelected, dialpadThemeProvider, themeProvider)
            }

            else -> {
                // Reached only if a view type outside 0 to 4 arrives, which getItemViewType here
                // never returns.
                throw IllegalStateException()
            }
        }
}
