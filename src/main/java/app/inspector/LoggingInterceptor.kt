/*
 * An OkHttp interceptor that passes each request unchanged to the rest of the chain and returns
 * that response. Each Builder setter returns the same builder so calls can be chained, and build
 * passes on only the context.
 */
package app.inspector

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor(
    context: Context,
    collector: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    class Builder(private val context: Context) {

        fun setCollector(collector: CollectorConfig): Builder = this

        fun setEnabled(enable: Boolean): Builder = this

        fun build(): LoggingInterceptor = LoggingInterceptor(context)
    }
}
