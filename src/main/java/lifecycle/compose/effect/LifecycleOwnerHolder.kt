package lifecycle.compose.effect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * [LifecycleOwner] that exposes the observed [Lifecycle] to the resume effects.
 */
class LifecycleOwnerHolder(override val lifecycle: Lifecycle) : LifecycleOwner
