/*
 * Builds a fresh Custom Tabs intent on each launch and opens the parsed URL. If no activity can
 * handle the intent, the exception is caught and the toast names the URL instead of the error
 * reaching the caller.
 */
package com.garbeno.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject

/**
 * Opens links in a Custom Tab. When no browser can take the link, a toast tells the user so.
 */
class BrowserImpl @Inject constructor(
    private val toastManager: ToastManager,
) : Browser {

    override fun launch(context: Context, url: String, toolbarColor: Int?) {
        val builder = CustomTabsIntent.Builder()
        // Without a color, no scheme parameters are set and the tab keeps its default toolbar.
        if (toolbarColor != null) {
            builder.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build()
            )
        }
        try {
            builder.build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here; any other failure still propagates.
            toastManager.showContextToast(context, "No browser found to open $url")
        }
    }
}
