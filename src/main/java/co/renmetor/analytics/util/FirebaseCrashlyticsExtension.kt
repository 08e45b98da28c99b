package co.renmetor.analytics.util

import co.renmetor.core.util.ExceptionEvaluator

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Flaky network exceptions are skipped so transient connectivity failures are not reported.
 */
fun FirebaseCrashlytics.recordExceptionIfNotFlaky(throwable: Throwable) {
    if (!ExceptionEvaluator.isFlakyNetworkException(throwable)) {
        recordException(throwable)
    }
}
