/*
 * Collects a side-effect flow from a composable and runs the handler only while the lifecycle is
 * at least minActiveState. Collection is cancelled when the lifecycle drops below that state and
 * restarted when it returns.
 */
package com.garbeno.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("unused")
@Composable
internal fun <SideEffect : Any> CollectSideEffect(
    sideEffect: Flow<SideEffect>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = Dispatchers.Main.immediate,
    onSideEffect: suspend CoroutineScope.(sideEffect: SideEffect) -> Unit
) {
    // Keyed on the flow and the owner, so changing either cancels the current collection and
    // starts a new one.
    LaunchedEffect(sideEffect, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            // An empty context skips withContext, and collection then runs in the LaunchedEffect's
            // own coroutine context.
            if (context == EmptyCoroutineContext) {
                sideEffect.collect { onSideEffect(it) }
            } else withContext(context) {
                sideEffect.collect { onSideEffect(it) }
            }
        }
    }
}
