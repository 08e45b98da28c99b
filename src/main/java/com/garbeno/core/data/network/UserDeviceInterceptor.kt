/*
 * Watches successful responses whose path contains /api/userdevice, reads the body text once, and
 * hands it to a coroutine on the injected scope while the caller gets a rebuilt body with the same
 * text. The coroutine parses a UserDevice and loads the user it names. It stores the device only
 * when the device id equals the saved one, then writes that user's feed item contact. Failures
 * inside the coroutine are logged, not rethrown.
 */
package com.garbeno.core.data.network

import com.garbeno.core.data.network.model.UserDevice
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class UserDeviceInterceptor(
    moshi: Moshi,
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val externalScope: CoroutineScope,
    private val userDao: UserDao,
) : Interceptor {

    /**
     * Built once per interceptor and reused for every matching response.
     */
    private val userDeviceAdapter = moshi.adapter(UserDevice::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath

        // The request always proceeds unchanged; only the response is inspected.
        var response = chain.proceed(request)
        if (response.isSuccessful && path.contains("/api/userdevice")) {
            // string() consumes the body, so the original response can't be handed back
            // afterwards, which is why a new body is built below.
            val json = response.body?.string()

            if (json != null) {
                // Not awaited: intercept returns at once, so the database writes may finish after
                // the caller already has the response.
                externalScope.launch {
                    try {
                        // A null parse result or an unknown user_id ends the coroutine silently,
                        // skipping both writes.
                        val userDevice = userDeviceAdapter.fromJson(json) ?: return@launch
                        val currentUser =
                            userDao.getUserById(userDevice.user_id) ?: return@launch

                        // The stored user is only updated when the device id matches the saved one
                        if (currentUser.userDevice?.id != userDevice.id) {
                            appLog.logWarning(
                                tag,
                                "Wrong device id! Expected ${currentUser.userDevice?.id} but got ${userDevice.id}"
                            )
                        } else {
                            userDao.insertUser(currentUser.copy(userDevice = userDevice.asStoreModel()))
                        }

                        // Also update the feed item contact associated with this user
                        val updatedContact = currentUser.asFeedItemContact()
                        contactDao.insertFeedItemContacts(arrayOf(updatedContact))
                    } catch (e: Exception) {
                        appLog.logError(tag, "Error parsing user device JSON", e)
                    }
                }
            }

            // A null body becomes an empty string, so callers get an empty JSON-typed body rather
            // than no body.
            val body = (json ?: "").toResponseBody("application/json".toMediaType())
            response = response.newBuilder().body(body).build()
        }

        return response
    }

    companion object {
        private val tag = UserDeviceInterceptor::class.java.simpleName
    }
}
