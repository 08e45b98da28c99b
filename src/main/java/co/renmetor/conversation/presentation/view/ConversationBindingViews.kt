package co.renmetor.conversation.presentation.view

import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Guideline
import co.renmetor.conversation.databinding.FragmentConversationV2Binding
import com.garbeno.composer.toolbar.MessageToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator

// The conversation screen's views under the names its observers read (the checked-in binding holds them by
// position): the indicator shown while the feed refreshes over items already listed (observeLoadStates).
internal val FragmentConversationV2Binding.silentLoadingIndicator: LinearProgressIndicator get() = progressIndicator

/** The contact's typing indicator (TypingIndicatorCollector): the row holding its text (secondaryText). */
internal val FragmentConversationV2Binding.isContactTypingView: LinearLayout get() = linearLayout

/** The guideline the typing indicator stands on (TypingGuidelineCollector). */
internal val FragmentConversationV2Binding.typingGuideline: Guideline get() = guideline

/** The search the conversation was opened from (SearchEnabledCollector reads it as query). */
internal val ConversationFragmentArgs.query: String? get() = searchQuery

/** The compose view just above the composer (N2) that holds the reply banner (onDirectReplyBanner). */
internal val FragmentConversationV2Binding.directReplyBanner: ComposeView get() = composeView5

/** The composer (ObserveQuickReply, ObserveWarningMessage read it as composerView). */
internal val FragmentConversationV2Binding.composerView: MessageToolbar get() = messageToolbar

/** The view the conversation's toasts stand above (ReminderToastCollector): the composer. */
internal val FragmentConversationV2Binding.toastAnchor: MessageToolbar get() = messageToolbar

/** The compose view (H2) above the composer that holds the translation dialog (observeTranslationDialog). */
internal val FragmentConversationV2Binding.translationDialog: ComposeView get() = composeView4

/** The indicator (G2) above the composer shown while messages are translated (TranslateIndicatorCollector). */
internal val FragmentConversationV2Binding.translateLoadingIndicator: LinearProgressIndicator get() = secondProgressIndicator
