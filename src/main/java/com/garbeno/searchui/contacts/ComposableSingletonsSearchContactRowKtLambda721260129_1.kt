/*
 * Supplies the sectional-layout body that ComposableSingletonsSearchContactRowKt.receiver calls;
 * the Q_2 argument goes unused.
 */
package com.garbeno.searchui.contacts

import H.Q_2
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchContactRowKtLambda721260129_1 {

    // Draws nothing.
    @Composable fun renderSectionalLayout(imp: Q_2) {
    }

}
