package co.renmetor.analytics.util

import co.renmetor.core.util.AppLog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.HttpException

fun logRequestFailure(
    e: Exception,
    crashlytics: FirebaseCrashlytics,
    appLog: AppLog,
    tag: String,
    msg: String
) {
    if (e !is HttpException) {
        // Exceptions that are not HTTP status errors are also reported to Crashlytics.
        // Every failure is logged locally.
        crashlytics.log(msg)
        // Logged right after the message, so this report carries it as context.
        crashlytics.recordExceptionIfNotFlaky(e)
    }
    appLog.e(tag, msg, e)
}
