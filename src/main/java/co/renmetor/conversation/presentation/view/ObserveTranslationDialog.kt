/*
 * Drives the translation dialog from the fragment's action-sheet visibility state. Each true
 * emission stores translation as enabled, records a dialog-shown event and shows the view. When
 * the current option carries language info, the view is filled with a themed Compose dialog. Each
 * false emission only hides the view. Closing the dialog writes false back to that same state, so
 * this collector receives it and hides the view.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.conversation.translation.usecase.TranslationOption
import com.garbeno.dialtrack.conversation.values.TranslationDialogAction
import dialtone.colors.BackgroundColors
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.theme.DialtoneTheme

internal suspend fun observeTranslationDialog(fragment: ConversationFragment) {
    fragment.getActionSheetState().collect { isVisible ->
        if (isVisible) {
            // This runs on every show, not just the first, and a false emission never resets it.
            fragment.dataStore.setTranslationEnabled(true)
            fragment.dialtrack.conversation.trackDialogShown()
        }
        // Visibility follows every emission, while content below is set only on true.
        fragment.binding.translationDialog.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            // The option is read once per show. If it is not TranslationInfo, the view becomes
            // visible without new content being set.
            val option = fragment.baseConversationViewModel.translationOption.value as? TranslationOption.TranslationInfo
            if (option != null) {
                fragment.binding.translationDialog.setContent {
                    // remember keeps the same flow instance across recompositions, so collection
                    // is not restarted. The theme flow is collected regardless of lifecycle.
                    val themeVariant by remember { fragment.themeProvider.motion }.collectAsState()
                    // Unlike the theme, both translation flags stop collecting while the lifecycle
                    // is below STARTED, so the switches reflect view-model state while shown.
                    val isTranslatingIncoming by remember { fragment.baseConversationViewModel.incomingTranslationFlow }.collectAsStateWithLifecycle()
                    val isTranslatingOutgoing by remember { fragment.baseConversationViewModel.outgoingTranslationFlow }.collectAsStateWithLifecycle()
                    DialtoneTheme(variant = themeVariant) {
                        // A full-width scrim uses the neutral primary color at 50% alpha behind
                        // the dialog.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .dialtoneBackgroundWithColors(
                                    color = BackgroundColors.solid(DialtoneTheme.colors.neutral().primary().value().copy(alpha = 0.5f)),
                                ),
                        ) {
                            // The target language is the opponent's and the source is the user's.
                            // Each toggle calls the matching view-model enable or disable method,
                            // then tracks the new value. The switch updates only once the
                            // corresponding flow re-emits.
                            TranslationDialog(
                                translateTo = option.opponentLanguageName,
                                translateFrom = option.userLanguageName,
                                isIncomingTranslationOn = isTranslatingIncoming,
                                isOutgoingTranslationOn = isTranslatingOutgoing,
                                onClose = { fragment.getActionSheetState().value = false },
                                onIncomingTranslation = {
                                    if (it) fragment.baseConversationViewModel.enableIncomingTranslation() else fragment.baseConversationViewModel.disableIncomingTranslation()
                                    fragment.dialtrack.conversation.trackToggle(TranslationDialogAction.TranslateIncoming, it)
                                },
                                onOutgoingTranslationOn = {
                                    if (it) fragment.baseConversationViewModel.enableOutgoingTranslation() else fragment.baseConversationViewModel.disableOutgoingTranslation()
                                    fragment.dialtrack.conversation.trackToggle(TranslationDialogAction.TranslateOutgoing, it)
                                },
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.TopCenter)
                                    .padding(start = 32.dp, top = 8.dp, end = 32.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
