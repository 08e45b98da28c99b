/*
 * Supplies Android system services and app-wide objects to the dependency graph, all rooted in the
 * Application. The Application yields the Context, and every other provider except the content
 * resolver builds from that Context. No provider carries a scope annotation, so Dagger calls the
 * method again for each injection.
 */
package co.renmetor.di

import android.app.Application
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides

@Module
class AndroidSystemComponentModule {

    @Provides
    fun provideApplicationContext(application: Application): Context {
        // This is the application context rather than an activity, so services obtained from it
        // are not tied to any screen's lifecycle.
        return application.applicationContext
    }

    @Provides
    fun provideContentResolver(application: Application): ContentResolver =
        application.contentResolver

    @Provides
    fun provideResources(context: Context): Resources =
        context.resources

    /**
     * The theme comes from the application context, so it does not reflect theme overrides set on
     * individual activities.
     */
    @Provides
    fun provideTheme(context: Context): Resources.Theme =
        context.applicationContext.theme

    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager {
        // The !! turns a missing system service into a NullPointerException at injection time
        // instead of handing out a null. Every ContextCompat.getSystemService provider in this
        // module behaves the same way.
        return ContextCompat.getSystemService(context, ClipboardManager::class.java)!!
    }

    @Provides
    fun providePackageManager(context: Context): PackageManager =
        context.packageManager

    @Provides
    fun provideAudioManager(context: Context): AudioManager {
        return ContextCompat.getSystemService(context, AudioManager::class.java)!!
    }

    @Provides
    fun provideTelecomManager(context: Context): TelecomManager {
        return ContextCompat.getSystemService(context, TelecomManager::class.java)!!
    }

    @Provides
    fun providePowerManager(context: Context): PowerManager {
        return ContextCompat.getSystemService(context, PowerManager::class.java)!!
    }

    @Provides
    fun provideDevicePolicyManager(context: Context): DevicePolicyManager {
        return ContextCompat.getSystemService(context, DevicePolicyManager::class.java)!!
    }

    @Provides
    fun provideWifiManager(context: Context): WifiManager {
        return ContextCompat.getSystemService(context, WifiManager::class.java)!!
    }

    @Provides
    fun provideTelephonyManager(context: Context): TelephonyManager {
        return ContextCompat.getSystemService(context, TelephonyManager::class.java)!!
    }

    /**
     * The client is built through the Play services location API, which returns it directly, so no
     * null check is applied.
     */
    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        return ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }
}
