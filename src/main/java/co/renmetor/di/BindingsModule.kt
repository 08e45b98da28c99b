package co.renmetor.di

import android.app.Application
import android.content.Context
import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.domain.repository.LogRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.core.util.LogManager
import com.garbeno.core.util.LogManagerImpl
import com.garbeno.logging.AppLog
import com.garbeno.logging.FileLoggingTree
import com.garbeno.loggingimpl.AppLogImpl
import com.garbeno.loggingimpl.FileLoggingTreeImpl
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Bindings of the app-wide parts; the checked-in factories BindingsModule_LogModule_* call LogModule.
 */
object BindingsModule {

    /**
     * Logging: AppLog writes through Timber, the file tree writes Timber's lines to rolling files
     * under the app's files directory, and LogManager uploads those files.
     */
    object LogModule {
        private const val LOG_DIRECTORY = "logs"
        private const val LOG_PREFIX = "app"
        private const val LOG_PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level %msg%n"

        fun providesAppLog(): AppLog = AppLogImpl()

        /**
         * The tree is planted here, so file logging starts with its first use.
         */
        fun provideFileLoggingTree(
            context: Context,
            appScope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
        ): FileLoggingTree {
            return FileLoggingTreeImpl(
                logDirectory = File(context.filesDir, LOG_DIRECTORY).path,
                logPrefix = LOG_PREFIX,
                logPattern = LOG_PATTERN,
                formatLogLine = { tag, logLine, _, delta -> "$tag $delta $logLine" },
                appScope = appScope,
                ioDispatcher = ioDispatcher,
            ).also { it.uproot() }
        }

        /**
         * LogManagerImpl reads neither the remote config nor the user repository. The checked-in
         * BindingsModule_LogModule_ProvidesLogManagerFactory also passes a SettingsProvider and a
         * PhoneAccountHandleManager (after the LogRepository), which it does not read either; they
         * come in here from the settings and calling modules.
         */
        fun providesLogManager(
            application: Application,
            appLog: AppLog,
            appMetadataProvider: AppMetadataProvider,
            deviceIdProvider: DeviceIdProvider,
            fileLoggingTree: FileLoggingTree,
            remoteConfigValueUseCase: GetRemoteConfigValueUseCase,
            ioDispatcher: CoroutineDispatcher,
            appScope: CoroutineScope,
            logRepository: LogRepository,
            userRepository: UserRepository,
            credentialManager: CredentialManager,
        ): LogManager {
            return LogManagerImpl(
                application = application,
                appLog = appLog,
                appMetadataProvider = appMetadataProvider,
                deviceIdProvider = deviceIdProvider,
                fileLoggingTree = fileLoggingTree,
                ioDispatcher = ioDispatcher,
                appScope = appScope,
                logRepository = logRepository,
                credentialManager = credentialManager,
            )
        }
    }
}
