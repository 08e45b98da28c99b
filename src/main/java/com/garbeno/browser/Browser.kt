package com.garbeno.browser

import android.content.Context

/**
 * Opens web links for the app's screens.
 */
interface Browser {
    /**
     * Opens [url] in a browser tab; [toolbarColor], when given, colours the tab's toolbar.
     */
    fun launch(context: Context, url: String, toolbarColor: Int? = null)
}
