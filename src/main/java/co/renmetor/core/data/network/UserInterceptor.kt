/*
 * Copies the signed-in user into the local database as the response for /api/user/me passes
 * through, while still handing the caller a usable response. intercept reads the body text and the
 * push-checksum header, then launches a coroutine that parses the text with Moshi and inserts the
 * result through the DAO. It then rebuilds the response around the same text.
 */
package co.renmetor.core.data.network

import co.renmetor.core.data.network.model.User
import co.renmetor.core.data.store.dao.UserDao
import co.renmetor.core.di.AppScope
import co.renmetor.core.util.AppLog
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@AppScope
class UserInterceptor(
    moshi: Moshi,
    private val dao: UserDao,
    private val appLog: AppLog,
    private val dispatcher: CoroutineDispatcher
) : Interceptor, CoroutineScope {
    private val userAdapter = moshi.adapter(User::class.java)

    /**
     * Injection uses this constructor, which fixes the dispatcher to Dispatchers.IO.
     */
    @Inject
    constructor(moshi: Moshi, dao: UserDao, appLog: AppLog) : this(moshi, dao, appLog, Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = dispatcher + SupervisorJob()

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        // Only successful responses whose encoded path equals /api/user/me exactly are touched;
        // all others return unchanged.
        if (response.isSuccessful && chain.request().url.encodedPath == "/api/user/me") {
            val checksum = response.header("push-checksum")
            // Reading consumes the body, so the text is kept for both the parse and the rebuilt
            // response; a missing body becomes an empty one.
            val json = response.body?.string()

            json?.let {
                // intercept returns without waiting for the parse or the insert.
                launch {
                    runCatching { userAdapter.fromJson(json) }
                        .apply {
                            // A null parse result stores nothing and logs nothing.
                            getOrNull()?.run {
                                dao.insert(asUserWithDetails(checksum))
                            }

                            exceptionOrNull()?.run {
                                appLog.e(TAG, "couldn't parse user from Json $this, json $json")
                            }
                        }
                }
            }

            // The body was consumed above, so it is rebuilt for the caller
            response = response.newBuilder()
                    .body(json.orEmpty().toResponseBody("application/json".toMediaTypeOrNull()))
                    .build()
        }

        return response
    }

    companion object {
        val TAG: String = UserInterceptor::class.java.simpleName
    }
}
