/*
 * Classifies a Throwable as a network failure by its type, after unwrapping one level of cause
 * when it is an Error; the shared INSTANCE holds no state.
 */
package com.garbeno.loggingimpl;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.internal.http2.ConnectionShutdownException;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionEvaluator {
    public static final ExceptionEvaluator INSTANCE = new ExceptionEvaluator();

    private ExceptionEvaluator() {
    }

    public final boolean isNetworkError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // An Error wrapping a cause is judged by that cause
        if (throwable instanceof Error) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throwable = cause;
            }
        }
        // Matching uses instanceof, so subclasses count too, for example a ConnectException as a
        // SocketException. A RuntimeException wrapping a SocketException yields false, because
        // only Error is unwrapped.
        return (throwable instanceof ConnectionShutdownException ? true : throwable instanceof SocketException ? true : throwable instanceof SocketTimeoutException ? true : throwable instanceof SSLException ? true : throwable instanceof UnknownHostException) ? true : false;
    }
}
