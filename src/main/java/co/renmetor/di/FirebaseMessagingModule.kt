/*
 * Hands out the default FirebaseMessaging instance so classes can receive it through injection.
 */
package co.renmetor.di

import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides

@Module
class FirebaseMessagingModule {
    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
