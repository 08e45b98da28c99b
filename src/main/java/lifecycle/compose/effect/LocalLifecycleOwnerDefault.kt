package lifecycle.compose.effect

import androidx.lifecycle.LifecycleOwner

/**
 * Default factory of [localLifecycleOwner]; throws because no [LifecycleOwner] was provided.
 */
internal object LocalLifecycleOwnerDefault : () -> LifecycleOwner {
    /**
     * Reached only through the fallback local when no owner is provided.
     */
    override fun invoke(): LifecycleOwner = error("CompositionLocal LocalLifecycleOwner not present")
}
