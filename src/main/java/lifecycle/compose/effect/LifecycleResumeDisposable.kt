/*
 * Ends a resume effect as a DisposableEffectResult: it detaches the observer and disposes any
 * decoration held in the shared reference.
 */
package lifecycle.compose.effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleResumeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val effectResult: Ref.ObjectRef<BadgeDecoration?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Detach first so no later lifecycle event refills the reference.
        lifecycleOwner.lifecycle.removeObserver(observer)
        effectResult.element?.dispose()
    }
}
