/*
 * Holds one stored composable lambda that renders HomeScreenSectionThreadsComponent without
 * arguments.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable

object ComposableSingletonsChangeHomeSectionFragmentKt {
  val changeHomeSectionLambda: @Composable () -> Unit = @Composable {
      HomeScreenSectionThreadsComponent()
  }
}
