/*
 * Watches successful responses for the exact path /api/user/me and captures the push-checksum
 * header and the body text. A coroutine parses a User from that text and passes it, with the
 * checksum, to SaveUserResponse. The interceptor is itself the coroutine scope, and parse failures
 * are logged together with the raw JSON. The caller receives a rebuilt response whose body holds
 * the same text.
 */
package com.garbeno.core.data.network

import com.garbeno.core.data.SaveUserResponse
import com.garbeno.core.data.network.model.User
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlin.coroutines.CoroutineContext

internal class UserInterceptor(
    moshi: Moshi,
    private val saveUserResponse: SaveUserResponse,
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher
) : Interceptor, CoroutineScope {
    private val userAdapter = moshi.adapter(User::class.java)
    /**
     * The getter runs on every access, so each launch gets a fresh SupervisorJob on ioDispatcher;
     * no job is shared that could cancel these coroutines together.
     */
    override val coroutineContext: CoroutineContext get() = ioDispatcher + SupervisorJob()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Exact match on the encoded path, which excludes the query, so a longer path such as
        // /api/user/me/x passes through untouched.
        return if (response.isSuccessful && chain.request().url.encodedPath == "/api/user/me") {
            // Null when the header is absent; saveUser then receives null.
            val pushChecksum = response.header("push-checksum")
            val userBody = response.body?.string()
            if (userBody != null) {
                this.launch {
                    runCatching {
                        // fromJson can return null for a JSON null body, in which case nothing is
                        // saved or logged.
                        userAdapter.fromJson(userBody)
                    }.apply {
                        getOrNull()?.let { user ->
                            saveUserResponse.saveUser(user, pushChecksum)
                        }
                        exceptionOrNull()?.let {
                            appLog.logError(tag, "couldn't parse user from Json $it, json $userBody")
                        }
                    }
                }
            }

            // Need to return a copy of the body
            val body = (userBody ?: "").toResponseBody("application/json".toMediaType())

            // Status and headers are kept from the original response through newBuilder; only the
            // body is swapped.
            response.newBuilder().body(body).build()
        } else {
            response
        }
    }

    companion object {
        val tag: String = UserInterceptor::class.java.simpleName
    }
}
