package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConversationNewIndicatorItemViewHolderKt {
    /**
     * This lambda is created once, so the getter hands back the same instance every time.
     */
    private val newIndicatorLambda: @Composable () -> Unit = {
        NewLine()
    }

    internal fun getNewIndicatorLambda() = newIndicatorLambda
}
