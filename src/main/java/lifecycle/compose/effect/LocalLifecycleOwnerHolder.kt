package lifecycle.compose.effect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * The CompositionLocal containing the current [LifecycleOwner].
 * The one from Compose UI is used when it is present and not deprecated.
 */
val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    runCatching {
        // Any failure here, such as a missing class or method or a null loader, makes runCatching
        // yield null and selects the fallback.
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        // A deprecated Compose UI local is skipped in favour of the fallback.
        if (method.annotations.none { it is Deprecated }) {
            // The getter is static, hence the null receiver.
            method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        } else {
            null
        }
    }.getOrNull()
        ?: staticCompositionLocalOf(
            defaultFactory = LocalLifecycleOwnerDefault,
        )
