package com.garbeno.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.d_2
import com.garbeno.logging.AppLog
import com.garbeno.router.launch.LaunchRouter
import pf.a_2

/**
 * Entrypoint for deeplinks. It loops through a set of deeplink handlers and finds the first one
 * that can handle the intent and passes the link data to it.
 */
class DeeplinkActivity : d_2() {
    lateinit var factory: DeeplinkHandlerFactory
    lateinit var launchRouter: LaunchRouter
    lateinit var appLog: AppLog

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Runs before super and before the lateinit fields below are read.
        a_2.a(this)
        super.onMAMCreate(savedInstanceState)
        appLog.logDebug(logTag, "intent=$intent")

        val handler = factory.findHandler(intent)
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
