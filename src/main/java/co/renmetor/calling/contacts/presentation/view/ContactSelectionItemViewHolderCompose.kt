/*
 * Shows a contact row built with Compose inside the same RecyclerView as the view-based holders.
 * bind maps the view model into a ContactInfo and installs ContactSelectionItemView, wrapped in
 * the dialpad theme and content that follows the system theme. A tap on any number becomes a
 * ContactSelection that carries the clicked number's contact key, dial number and any group
 * routing keys, and is passed to contactSelected.
 */
package co.renmetor.calling.contacts.presentation.view

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel
import com.garbeno.search.domain.model.ContactSelection
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import converters.toContactNumbers

/**
 * A [ContactSelectionItemViewHolder] supporting Compose for [ContactViewHolder].
 *
 * @property composeView Compose View.
 * @property contactSelected Contact selected handler.
 * @property dialpadThemeProvider Themed provider.
 * @property themeProvider Provider of the system theme.
 */
internal class ContactSelectionItemViewHolderCompose(
    private val composeView: ComposeView,
    private val contactSelected: (ContactSelection) -> Unit,
    private val dialpadThemeProvider: DialpadThemeProvider,
    private val themeProvider: ThemeProvider,
) : ContactSelectionItemViewHolder(composeView) {

    /**
     * Method for binding [ContactSelectionItemViewModel.ContactCompose] to view holder.
     *
     * @param contactSelectionItemViewModel to bind.
     */
    fun bind(contactSelectionItemViewModel: ContactSelectionItemViewModel.ContactCompose) {
        // Built once per bind, outside setContent, so the composition captures a fixed snapshot of
        // this item.
        val contactInfo = ContactInfo(
            name = contactSelectionItemViewModel.displayName,
            jobTitle = contactSelectionItemViewModel.jobTitle,
            imageModel = contactSelectionItemViewModel.imageUrl,
            numbers = contactSelectionItemViewModel.numbers.toContactNumbers(),
        )

        // setContent replaces the previous composition's content, so a recycled holder shows only
        // the newly bound contact.
        composeView.setContent {
            // remember keeps the same flow across recompositions, so collectAsState does not
            // resubscribe; each theme emission triggers recomposition.
            val systemTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            dialpadThemeProvider.Themed {
                ContactThemedContent(theme = systemTheme) {
                    // The group fields stay null when the clicked number has no groupInfo.
                    ContactSelectionItemView(contactInfo) { clickedNumber ->
                        contactSelected(
                            ContactSelection(
                                contactKey = clickedNumber.contactKey,
                                dialNumber = clickedNumber.dialNumber,
                                groupNumber = clickedNumber.groupInfo?.groupNumber,
                                groupKey = clickedNumber.groupInfo?.groupKey,
                                operatorKey = clickedNumber.groupInfo?.operatorKey,
                            ),
                        )
                    }
                }
            }
        }
    }
}
