/*
 * Adds an HTTP inspection interceptor to the multibound set of OkHttp interceptors. The
 * interceptor writes to a collector built from the Application.
 */
package co.renmetor.di

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
object ChuckerModule {

    @Provides
    fun provideChuckerCollector(application: Application) = ChuckerCollector(application, true)

    @Provides
    @IntoSet
    fun provideChuckerInterceptor(application: Application, chuckerCollector: ChuckerCollector): Interceptor {
        return ChuckerInterceptor.Builder(application)
                .collector(chuckerCollector)
                .alwaysReadResponseBody(true)
                .build()
    }
}
