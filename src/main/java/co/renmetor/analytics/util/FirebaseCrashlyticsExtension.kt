/*
 * Extends FirebaseCrashlytics so that a throwable is recorded only when
 * ExceptionEvaluator.isTransientNetworkError returns false for it.
 */
package co.renmetor.analytics.util

import com.garbeno.core.util.ExceptionEvaluator

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseCrashlytics.recordExceptionIfNotFlaky(throwable: Throwable) {
    if (!ExceptionEvaluator.isTransientNetworkError(throwable)) {
        recordException(throwable)
    }
}
