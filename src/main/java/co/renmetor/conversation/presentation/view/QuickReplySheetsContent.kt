/*
 * Works as a composable function object that draws QuickReplySheetsBlock inside the fragment's
 * theme and wires it to the fragment's quick reply list and handlers. The two flags are passed on
 * as State objects rather than read here, so QuickReplySheetsBlock does the reading. Quick reply
 * insertion and the two close actions use small wrapper classes; the other handlers are method
 * references on the fragment.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Displays the quick reply and generate sheets with the supplied view model and actions.
 */
internal class QuickReplySheetsContent(
    private val fragment: BaseConversationFragment,
    private val showQuickReplies: State<Boolean>,
    private val showGenerateSheet: State<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.themeProvider.ProvideTheme {
            // Each invocation builds new wrapper action instances, and each one captures the same
            // fragment or view model.
            QuickReplySheetsBlock(
                showQuickReplies = showQuickReplies,
                showGenerateSheet = showGenerateSheet,
                quickReplyList = fragment.quickReplyListViewModel.quickReplies,
                quickReplyClickAction = InsertQuickReplyAction(fragment),
                showMoreClickAction = fragment::onShowMoreQuickRepliesClicked,
                generateClickAction = fragment::onNewGenerateMessageActionClicked,
                onGenerateClickAction = fragment::onGenerateSuggestionClicked,
                onCustomClickAction = fragment::onCustomGeneratePromptClicked,
                closeQuickReplySheetAction = CloseQuickReplySheetAction(fragment.baseConversationViewModel),
                closeGenerateSheetAction = CloseGenerateSheetAction(fragment.baseConversationViewModel),
                onOpenAiSettingsAction = fragment::onOpenAiSettings
            )
        }
    }
}
