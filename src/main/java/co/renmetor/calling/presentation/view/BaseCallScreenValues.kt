/*
 * Holds the fixed small and large dp sizes for the call screen's features bar.
 */
package co.renmetor.calling.presentation.view

import androidx.compose.ui.unit.dp

object BaseCallScreenValues {
    object FeaturesBar {
        val smallSize = 32.dp
        val largeSize = 48.dp
    }
}
