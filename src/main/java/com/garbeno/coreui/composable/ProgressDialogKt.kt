/*
 * Holds one shared composable lambda that emits no UI when invoked.
 */
package com.garbeno.coreui.composable

import androidx.compose.runtime.Composable

object ProgressDialogLambdas {
    // Empty composable content
    val progressDialogLambda: @Composable () -> Unit = {}
}
