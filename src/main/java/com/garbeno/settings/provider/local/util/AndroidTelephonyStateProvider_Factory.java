/*
 * Builds AndroidTelephonyStateProvider objects for Dagger by holding one Provider for each of its
 * five constructor dependencies and resolving them only when get() runs. create wraps the
 * providers in a factory, newInstance calls the constructor directly with values already in hand,
 * and get() joins the two by asking each provider for a value, in field order, on every call.
 */
package com.garbeno.settings.provider.local.util;

import android.app.Application;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.garbeno.logging.AppLog;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidTelephonyStateProvider_Factory implements Factory<AndroidTelephonyStateProvider> {
    private final Provider<Application> application;
    private final Provider<AppLog> appLog;
    private final Provider<PhoneNumberUtil> phoneNumberUtil;
    private final Provider<PowerManager> powerManager;
    private final Provider<TelephonyManager> telephonyManager;


    public AndroidTelephonyStateProvider_Factory(Provider<Application> provider, Provider<AppLog> provider2, Provider<PhoneNumberUtil> provider3, Provider<PowerManager> provider4, Provider<TelephonyManager> provider5) {
        this.application = provider;
        this.appLog = provider2;
        this.phoneNumberUtil = provider3;
        this.powerManager = provider4;
        this.telephonyManager = provider5;
    }

    public static AndroidTelephonyStateProvider_Factory create(Provider<Application> provider, Provider<AppLog> provider2, Provider<PhoneNumberUtil> provider3, Provider<PowerManager> provider4, Provider<TelephonyManager> provider5) {
        return new AndroidTelephonyStateProvider_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AndroidTelephonyStateProvider newInstance(Application application, AppLog appLog, PhoneNumberUtil phoneNumberUtil, PowerManager powerManager, TelephonyManager telephonyManager) {
        return new AndroidTelephonyStateProvider(application, appLog, phoneNumberUtil, powerManager, telephonyManager);
    }


    @Override
    public AndroidTelephonyStateProvider get() {
        // Each call builds a new AndroidTelephonyStateProvider. Whether the Application, log,
        // phone number utility and system services are shared between calls depends only on what
        // the five Provider objects return.
        return newInstance(this.application.get(), this.appLog.get(), this.phoneNumberUtil.get(), this.powerManager.get(), this.telephonyManager.get());
    }
}
