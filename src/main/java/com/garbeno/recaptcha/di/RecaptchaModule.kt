/*
 * Provides a DialpadRecaptchaClient by building DialpadRecaptchaClientImpl from the caller's
 * application, coroutine scope and main dispatcher, with a site key fixed in code.
 */
package com.garbeno.recaptcha.di

import android.app.Application
import com.garbeno.recaptcha.DialpadRecaptchaClient
import com.garbeno.recaptcha.DialpadRecaptchaClientImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class RecaptchaModule {

    /**
     * Each call constructs a new client instance.
     */
    fun provideRecaptchaClient(
        application: Application,
        externalScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher,
    ): DialpadRecaptchaClient = DialpadRecaptchaClientImpl(
        application = application,
        externalScope = externalScope,
        mainDispatcher = mainDispatcher,
        siteKey = "YOUR_RECAPTCHA_SITE_KEY"
    )
}
