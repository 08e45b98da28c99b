/*
 * Intercepts responses to requests whose encoded path starts with /api/activecall and reads the
 * whole body into a string. The response is rebuilt around a fresh JSON body holding that same
 * string. Meanwhile a background coroutine parses the string as a list of Call, logs each call,
 * and hands the list to the repository when the experiment flag is on. Parsing runs off the
 * request thread, so the response returns without waiting for it, and parse errors are only
 * logged.
 */
package co.renmetor.core.data.network

import co.renmetor.core.data.network.model.Call
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.ActiveCallExperiment
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.util.AppLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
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
class ActiveCallInterceptor(
    moshi: Moshi,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val dispatcher: CoroutineDispatcher,
) : Interceptor, CoroutineScope {

    /**
     * Injected entry point that fixes the dispatcher to Dispatchers.IO; the primary constructor
     * takes any dispatcher.
     */
    @Inject
    constructor(
        moshi: Moshi,
        appLog: AppLog,
        activeCallRepository: ActiveCallRepository,
    ) : this(moshi, appLog, activeCallRepository, Dispatchers.IO)

    /**
     * Each access builds a new SupervisorJob, so every launch gets its own parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + SupervisorJob()

    private val callListType: ParameterizedType = Types.newParameterizedType(List::class.java, Call::class.java)
    private val adapter: JsonAdapter<List<Call>> = moshi.adapter(callListType)

    @Suppress("NestedBlockDepth")
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (chain.request().url.encodedPath.startsWith("/api/activecall")) {
            // string() reads the body to the end and consumes it. A missing body skips parsing.
            val body = response.body?.string()
            body?.run {
                launch {
                    // Exceptions thrown by the adapter go to onFailure rather than out of the
                    // coroutine.
                    kotlin.runCatching { adapter.fromJson(body) }
                        .onSuccess { list ->
                            if (list != null) {
                                list.forEach { call ->
                                    appLog.d(TAG, "intercepted Call: $call")
                                }
                                if (ActiveCallExperiment.isActiveCallExperimentEnabled()) {
                                    activeCallRepository.applyChangesForInterceptor(list)
                                }
                            }
                        }
                        .onFailure { e ->
                            appLog.e(TAG, "Error parsing active call list! ${e.message}", e)
                        }
                }
            }
            // The original body has been consumed, so hand a fresh copy downstream.
            val mediaType = "application/json".toMediaTypeOrNull()
            // A missing body becomes an empty string, so downstream still gets a body, typed as
            // application/json whatever the original type was.
            val newBody = (body ?: "").toResponseBody(mediaType)
            response = response.newBuilder().body(newBody).build()
        }

        return response
    }

    companion object {
        private const val TAG = "ActiveCallInterceptor"
    }
}
