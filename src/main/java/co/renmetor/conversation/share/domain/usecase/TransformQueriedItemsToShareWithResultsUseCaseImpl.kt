package co.renmetor.conversation.share.domain.usecase

import android.content.res.Resources
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.domain.model.mapItemsWithInfo
import co.renmetor.conversation.share.domain.model.mapItemsMessageable
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults

/**
 * Default implementation of [TransformQueriedItemsToShareWithResultsUseCase].
 *
 * Transforms search results into the UI state type for the Share-With section.
 * Handles the conversion based on [SendMode].
 *
 */
internal class TransformQueriedItemsToShareWithResultsUseCaseImpl(
    private val resources: Resources,
    private val userRepository: UserRepository
) : TransformQueriedItemsToShareWithResultsUseCase {

    /**
     * Fetches queried results and merges them with recent contacts.
     *
     * @param queriedItems The searched items.
     * @param recentContacts The current recent contacts to preserve full contact info.
     * @param sendMode The current send mode (SHARE or SEND_FAX).
     * @return Merged queried results with full contact details
     */
    private suspend fun fetchQueriedResults(
        queriedItems: SearchResults<out QueriedSearchItem>,
        recentContacts: ShareWithResults,
        sendMode: SendMode
    ): ShareWithResults {
        // The when over SendMode has no else branch, so adding a new mode fails to compile until
        // it is handled here.
        val queriedResults = when (sendMode) {
            SendMode.SHARE -> queriedItems.mapItemsMessageable(resources, userRepository)
            SendMode.SEND_FAX -> queriedItems.mapItemsWithInfo(resources, userRepository)
        }

        // Recent contacts are merged before the selected contact is applied, so for the same id
        // the selected contact's details win over the recent one.
        return mergeWithRecent(queriedResults, recentContacts)
    }

    /**
     * Replaces each queried contact found in [recentContacts] with the recent contact,
     * carrying over the queried contact's title details.
     */
    private fun mergeWithRecent(
        queriedShareWithResults: ShareWithResults,
        recentContacts: ShareWithResults
    ): ShareWithResults {
        // Only the first recent contact with a matching id is used. It keeps its own id and key
        // but takes the title, and the job title where present, from the queried contact. Queried
        // contacts with no recent match are kept unchanged. Size and order of the results are
        // preserved.
        return queriedShareWithResults.map { queriedContact ->
            recentContacts.firstMatch { recentContact ->
                recentContact.key == queriedContact.key
            }?.let { matchContact ->
                matchContact.swapContactDetails(queriedContact)
            } ?: queriedContact
        }
    }

    /**
     * Applies currently selected contact details to matching result.
     *
     * @param queriedResults The queried results.
     * @param selectedContact The currently selected contact.
     * @return Queried results with the selected contact details applied.
     */
    private fun applySelectedContact(
        queriedResults: ShareWithResults,
        selectedContact: ShareWithContact
    ): ShareWithResults {
        // Every entry with the selected id is replaced, not only the first one.
        return queriedResults.map { queriedContact ->
            if (queriedContact.key == selectedContact.key) {
                selectedContact.swapContactDetails(queriedContact)
            } else {
                queriedContact
            }
        }
    }

    /**
     * Checks if selected contact exists in new queried items.
     *
     * @param queriedResults The queried results to search.
     * @param selectedContact The selected contact to look for.
     * @return True if selected contact exists in queried items, false otherwise.
     */
    private fun containsContact(queriedResults: ShareWithResults, selectedContact: ShareWithContact):
        Boolean {
        // This lets the caller skip the mapping pass when the selected contact is absent. Skipping
        // it gives the same result, since map would replace nothing.
        return queriedResults.anyMatch { queriedContact ->
            selectedContact.key == queriedContact.key
        }
    }

    /**
     * Transforms queried items into results.
     *
     * This is the main entry point that performs the complete transformation:
     * 1. Fetches queried results based on mode (regular or fax).
     * 2. Merges with recent contacts to preserve rich contact details.
     * 3. Checks if selected contact is still in queried results.
     * 4. Applies selected contact details if it exists.
     * 5. Returns updated queried results.
     *
     * @param queriedItems The searched items.
     * @param recentContacts The current recent contacts to preserve full contact info.
     * @param selectedContact The currently selected contact, if any.
     * @param sendMode The current send mode (SHARE or SEND_FAX).
     * @return The queried results.
     */
    override suspend fun transformQueriedItems(
        queriedItems: SearchResults<out QueriedSearchItem>,
        recentContacts: ShareWithResults,
        selectedContact: ShareWithContact?,
        sendMode: SendMode
    ): ShareWithResults {
        val queriedResults = fetchQueriedResults(
            queriedItems = queriedItems,
            recentContacts = recentContacts,
            sendMode = sendMode
        )

        // Do this last
        // Since the user selected contacts could be rich in details that is not contained in the
        // queried results. We want to check if user has a selected contact first and then check
        // if they have in queried results the exact same contact in case the details has been
        // updated.
        if (selectedContact == null || !containsContact(queriedResults, selectedContact)) {
            // No selected contact in the queried results, no need to apply details.
            return queriedResults
        }

        // Apply the selected contact on top to get the updated details.
        return applySelectedContact(queriedResults, selectedContact)
    }

    /**
     * Creates a new [ShareWithContact] from this contact with [source]'s details applied.
     *
     * The new contact keeps this contact's key and ID. The title, and for
     * [ShareWithContact.MultipleDescriptionContact] also the job title, are copied from [source].
     *
     * @param source The contact whose details are applied.
     * @return A new [ShareWithContact] with updated details.
     */
    private fun ShareWithContact.swapContactDetails(
        source: ShareWithContact,
    ): ShareWithContact {
        // javaClass compares runtime classes, so matching ids on different subtypes throw
        // IllegalArgumentException. This check also keeps the cast below from failing.
        require(this.javaClass == source.javaClass) {
            "Cannot swap non matching types."
        }
        val updated = when (this) {
            is ShareWithContact.MultipleDescriptionContact -> {
                withJobTitle((source as ShareWithContact.MultipleDescriptionContact).jobTitle)
            }

            is ShareWithContact.NoDescriptionContact -> this
        }
        // The title always comes from source for both subtypes. A NoDescriptionContact keeps all
        // of its other fields.
        return updated.withTitle(source.title)
    }
}
