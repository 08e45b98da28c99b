/*
 * Shows the action sheet for one feed item in a conversation, using the feed key, contact type and
 * adapter position passed as navigation arguments. It shares the activity-scoped
 * ConversationViewModel, and once the base class calls afterItemReady it decides which controls to
 * show. Edit visibility keeps updating while the view is started, but the translation, reaction,
 * star and reply controls are set only once. The star button toggles the flag, dismisses the sheet
 * and logs the analytics event.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.FeedItemAction
import co.renmetor.conversation.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.translation.usecase.TranslationOption
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConversationActionSheetDialogFragment : FeedItemActionSheetDialogFragment() {
    override val conversationType: ConversationType.Conversation = ConversationType.Conversation

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Scoped to the activity, so this is the same instance the hosting activity's other fragments
     * use, and toggleFlag changes their shared state.
     */
    override val conversationViewModel: ConversationViewModel by activityViewModels { viewModelFactory }

    private val navArgs by navArgs<ConversationActionSheetDialogFragmentArgs>()

    /**
     * Resolved on first access and cached, so the arguments bundle is read once.
     */
    override val itemKey: String by lazy {
        navArgs.feedKey
    }

    override val contactType: ContactType by lazy { ContactType.fromString(navArgs.contactType) }

    override val itemPosition: Int by lazy { navArgs.positionInAdapter }

    override fun afterItemReady(
        item: FeedItemForActions,
        isTractorSupply: Boolean
    ) {
        // Tied to the view lifecycle: collection pauses below STARTED, resumes on return and ends
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                conversationViewModel.canMessage.collect { canMessageContact ->
                    val isOwnSubscribedNumber = conversationViewModel.isTargetKeyLoaded()
                    // Recomputed on each canMessage emission, so a false value hides edit even
                    // when item.canEdit is true.
                    binding.editFeedItem.isVisible =
                        isOwnSubscribedNumber && item.canEdit && canMessageContact
                }
            }
        }
        // we only want to show translation info if there is a translation
        val translationFlow = conversationViewModel.translationOption.value
        val opponentLanguage = (translationFlow as? TranslationOption.TranslationInfo)?.opponentLanguageName
        val isTranslated = conversationViewModel.isFeedKeyTranslated(navArgs.feedKey)
        // opponentLanguage is null unless the option is TranslationInfo, so both checks are
        // needed.
        binding.translationInfoGroup.isVisible = isTranslated && opponentLanguage != null
        if (isTranslated && opponentLanguage != null) {
            binding.composeView.setContent {
                // remember keeps one flow across recompositions so collection is not restarted
                // each time.
                val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
                val theme by systemThemeFlow.collectAsStateWithLifecycle()
                DialtoneTheme(theme) {
                    TranslationInfo(opponentLanguage, item.text)
                }
            }
        }
        binding.topReactions.isVisible = conversationViewModel.isTargetKeyLoaded() && !isTractorSupply
        binding.toggleStar.isVisible = item.canStar
        binding.directReply.isVisible = item.canDirectReply && conversationViewModel.isTargetKeyLoaded()
        // Everything below runs only for items that can be starred.
        if (!item.canStar) return
        binding.toggleStar.text = resources.getString(
            if (item.isFlagged) {
                R.string.action_unstar
            } else {
                R.string.action_star
            },
        )
        binding.toggleStar.setOnClickListener {
            conversationViewModel.toggleFlag(item.feedKey)
            dismiss()
            // item.isFlagged still holds the state from before the toggle, so a flagged item logs
            // UNSTAR.
            analytics.logFeedItemAction(
                if (item.isFlagged) FeedItemAction.UNSTAR else FeedItemAction.STAR,
                conversationType,
            )
        }
    }
}
