/*
 * Holds one composable lambda whose body is empty and draws nothing.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable

object ComposableSingletonsHomeScreenFragmentKt {
  val homeScreenLambda: @Composable () -> Unit = @Composable {
  }
}
