@file:JvmName("MicrosoftAuthHelperKt")

package com.garbeno.loginmicrosoft

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

// Returns the referenced activity only while it is still alive and not being recreated
private fun WeakReference<AppCompatActivity>.getLiveActivity(): AppCompatActivity? = this.get().takeIf { it?.let { activity -> !activity.isDestroyed && !activity.isFinishing && !activity.isChangingConfigurations } == true }
