package com.garbeno.deeplink

import android.net.Uri
import android.os.Bundle
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import com.garbeno.logging.AppLog
import com.garbeno.router.launch.LaunchRouter
import dagger.android.AndroidInjection

/**
 * Entrypoint for deeplinks. It loops through a set of deeplink handlers and finds the first one
 * that can handle the intent and passes the link data to it.
 */
class DeeplinkActivity : MAMAppCompatActivity() {
    lateinit var deeplinkHandlerFactory: DeeplinkHandlerFactory
    lateinit var launchRouter: LaunchRouter
    lateinit var appLog: AppLog

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Runs before super and before the lateinit fields below are read.
        AndroidInjection.inject(this)
        super.onMAMCreate(savedInstanceState)
        appLog.logDebug(logTag, "intent=$intent")

        val handler = deeplinkHandlerFactory.findHandler(intent)
        if (handler != null) {
            // A matching handler may still get an intent with no data, so Uri.EMPTY is passed
            // instead of null.
            val data = intent?.data ?: Uri.EMPTY
            handler.handle(this, data)
        } else {
            appLog.logError(logTag, "Could not find matching Deeplink Handler")
            // With no match, the user still lands on the launch screen.
            launchRouter.routeToLaunchScreen(this)
        }
        // Reached on both branches, so this activity never stays open after routing.
        finish()
    }

    companion object {
        private val logTag = DeeplinkActivity::class.java.simpleName
    }
}
