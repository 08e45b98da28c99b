package co.renmetor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.work.Configuration
import co.renmetor.di.AppComponent
import co.renmetor.di.DaggerAppComponent
import com.garbeno.common.Utils
import com.garbeno.core.data.worker.RemoteUpdatesWorker
import com.garbeno.core.util.Preferences
import com.garbeno.loggingimpl.ExceptionEvaluator
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The Application the manifest names. It creates the DI root and hands it the activities that no
 * AndroidInjector reaches (their fields are set from their _MembersInjector before onCreate).
 */
class RenmetorApplication : Application(), HasAndroidInjector, Configuration.Provider {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        Utils.checkDebugSignature(this)
        Preferences.init(this)
        // Firebase, as firebase-common's FirebaseInitProvider sets it up before onCreate on a device (Robolectric makes content
        // providers only when they are asked for); a second call hands back the same app.
        FirebaseApp.initializeApp(this)
        component = DaggerAppComponent.factory().create(this)
        component.inject(this)
        // Made once: it fetches and activates the remote config on each return to the foreground.
        component.remoteConfig()
        // Made once, when the main looper first runs (right after onCreate on a device): it follows the user's login
        // and connects the user's channels on Ably (nothing else makes it). Making it builds the API clients, which
        // read the run's settings (the API base URL), so it comes after a test or the start has set them.
        Handler(Looper.getMainLooper()).post { component.runtimeInitialization() }
        // The contact updates that arrive while the app is in the background wait in the remote-updates queue
        // (UserPatchPayloadProcessorImpl, under the remote config's remote_updates_worker_enabled): the worker applies them
        // periodically while the app stays in the background, and once as it comes back.
        component.appLifecycle().isInForeground.onEach { inForeground ->
            if (!component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.REMOTE_UPDATES_WORKER_ENABLED)) return@onEach
            if (inForeground) RemoteUpdatesWorker.enqueueOneTime(this, null) else RemoteUpdatesWorker.enqueuePeriodic(this, null)
        }.launchIn(MainScope())
        // Made (and so planted) first, so that the session's log lines reach the files "Send logs" uploads.
        component.fileLoggingTree()
        // Error lines and ActiveCall breadcrumbs go to Crashlytics too; network failures are not recorded.
        Timber.plant(component.crashlyticsTreeFactory().create(ExceptionEvaluator.INSTANCE::isNetworkError))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                component.injectActivity(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * WorkManager starts on demand with the app's worker factory, which hands each worker what it needs. The app runs in
     * its package's process: WorkManager runs work at once (its greedy scheduler) only there, and Robolectric's application
     * info names no process, so the configuration names it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(component.workerFactory()).setDefaultProcessName(packageName).build()
}
