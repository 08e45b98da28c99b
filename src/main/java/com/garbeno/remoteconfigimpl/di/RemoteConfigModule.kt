/*
 * Hands out the Firebase Remote Config instance so it can be passed to the use cases.
 */
package com.garbeno.remoteconfigimpl.di

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

object RemoteConfigModule {

    fun provideRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig
}
