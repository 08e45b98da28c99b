/*
 * Holds two fixed composable lambdas: one draws a full-width DialtoneSpacer inside an
 * AnimatedVisibilityScope, the other draws a FeedPlaceholderItem for a lazy list item.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneSpacer

internal object ComposableSingletonsFeedListKt {
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        DialtoneSpacer(Modifier.fillMaxWidth())
    }

    /**
     * The Int item index is ignored, so every index shows the same placeholder.
     */
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        FeedPlaceholderItem()
    }
}
