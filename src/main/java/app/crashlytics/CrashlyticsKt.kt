/*
 * Exposes the FirebaseCrashlytics singleton as a property, and sets custom keys from a b_2 builder
 * block through setCustomKeys.
 */
package app.crashlytics

import com.google.firebase.c_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.b_2

val c_2.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

/**
 * Runs init on a new b_2, then hands the builder's a() result to setCustomKeys in a single call.
 */
fun FirebaseCrashlytics.customKeys(init: b_2.() -> Unit) {
    val builder = b_2().apply(init)
    setCustomKeys(builder.a())
}
