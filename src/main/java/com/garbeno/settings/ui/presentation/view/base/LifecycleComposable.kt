/*
 * Turns the current LifecycleOwner's lifecycle events into Compose state and passes the latest
 * event to content, which recomposes on each new event. The observer is added inside a
 * DisposableEffect keyed on the lifecycle, so it is removed when leaving composition or when the
 * lifecycle changes.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun LifecycleComposable(
    content: @Composable (lifecycleEvent: Lifecycle.Event) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    val lifecycleEvent by lifecycle.observeAsState()
    content(lifecycleEvent)
}

@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    // ON_ANY is reported until the observer receives its first real event.
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
        }
        this@observeAsState.addObserver(observer)
        // Removing the observer here stops it from writing into state after the composable is
        // gone.
        onDispose {
            this@observeAsState.removeObserver(observer)
        }
    }
    return state
}
