/*
 * Builds the connectivity manager from the Application context, the injected dispatcher and a
 * small adapter that turns the library's Logger calls into AppLog calls.
 */
package co.renmetor.di

import android.app.Application
import dagger.Module
import dagger.Provides
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.connectivity.Logger
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's connectivity manager; its network checks run on the IO dispatcher and log through
 * AppLog.
 */
@Module
class DialpadConnectivityManagerModule {
    /**
     * Without a scope annotation here, every injection calls create again and gets whatever
     * instance it returns.
     */
    @Provides
    fun provideDialpadConnectivityManager(
        application: Application,
        appLog: AppLog,
        ioDispatcher: CoroutineDispatcher,
    ): DialpadConnectivityManager {
        return DialpadConnectivityManager.create(
            context = application,
            ioDispatcher = ioDispatcher,
            logger = object : Logger {
                override fun d(tag: String, message: String) = appLog.logDebug(tag, message)

                // The library's error callback gives only a tag and a message, so no throwable
                // reaches AppLog.
                override fun e(tag: String, message: String) = appLog.logError(tag, message, null)
            },
        )
    }
}
