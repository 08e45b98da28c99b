package com.garbeno.searchui.contacts

import H.Q_2
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of the search contact row and its previews.
 */
object ComposableSingletonsSearchContactRowKt {
    // Empty content of a sectional layout.
    val receiver: @Composable Q_2.() -> Unit = {
        ComposableSingletonsSearchContactRowKtLambda721260129_1.renderSectionalLayout(this)
    }

    /**
     * Composable wrapper for the plain contact row sample.
     */
    private val contactRowLambda: @Composable () -> Unit = {
        ComposableSingletonsSearchContactRowKt1.renderContactRow()
    }

    /**
     * Composable wrapper for the group row sample.
     */
    private val groupRowLambda: @Composable () -> Unit = {
        ComposableSingletonsSearchContactRowKt2.renderGroupRow()
    }
}
