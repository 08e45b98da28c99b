package lifecycle.compose.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * A side effect of the lifecycle. This launches [effects] when the [lifecycleOwner]'s LifecycleState
 * changes to [Lifecycle.State.RESUMED]. When the [lifecycleOwner]'s LifecycleState changes to [Lifecycle.State.STARTED],
 * [BadgeDecoration] provided in the [effects] will be disposed.
 *
 * [LifecycleResumeEffect] will automatically [dispose][BadgeDecoration.dispose] its
 * [effects] and add them again when a new [lifecycleOwner] is provided.
 *
 * @param key1 key that restarts the effect when it changes
 * @param lifecycleOwner [LifecycleOwner] whose `lifecycle` is observed
 * @param effects Effects to run when the [Lifecycle] enters `RESUMED` or `PAUSE` events.
 */
@Composable
fun LifecycleResumeEffect(
    key1: Any?,
    lifecycleOwner: LifecycleOwner = localLifecycleOwner.current,
    effects: LifecycleOwnerHolder.() -> BadgeDecoration,
) {
    // The holder is recreated when key1 or the owner changes. It keys the effect below, so a new
    // key1 disposes the running result and registers a fresh observer.
    val localLifecycleOwner = remember(key1, lifecycleOwner) {
        LifecycleOwnerHolder(lifecycleOwner.lifecycle)
    }
    lifecycleResumeEffectImpl(lifecycleOwner, localLifecycleOwner, effects)
}

@Composable
private fun lifecycleResumeEffectImpl(
    lifecycleOwner: LifecycleOwner,
    localLifecycleOwner: LifecycleOwnerHolder,
    effects: LifecycleOwnerHolder.() -> BadgeDecoration,
) {
    // Keyed on owner and holder, so any change removes the old observer and disposes the live
    // result before adding the new one.
    DisposableEffect(lifecycleOwner, localLifecycleOwner) {
        // Holds the result of the last ON_RESUME until it is paused or disposed
        val effectResult = Ref.ObjectRef<BadgeDecoration?>()

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Lifecycle sends ON_PAUSE between two ON_RESUME events, so a stored result is
                    // disposed before it is overwritten.
                    effectResult.element = with(localLifecycleOwner) {
                        effects()
                    }
                    Unit
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Cleared so a later dispose of the effect does not dispose this result a
                    // second time.
                    effectResult.element?.dispose()
                    effectResult.element = null
                }
                else -> {
                }
            }
        }
        // Adding an observer to an already resumed lifecycle replays events up to ON_RESUME, so
        // the effects run at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleResumeDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = observer,
            effectResult = effectResult,
        )
    }
}
