package com.garbeno.login

import android.app.Activity
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The test is the browser: follows refresh links and posts forms (filling their email and password
 * fields from [fields]) until a link leaves [scheme], and answers that link. [open] opens a page.
 */
internal fun browse(
    start: String,
    fields: Map<String, String>,
    scheme: String = "http",
    open: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection },
): String {
    var url = start
    var form: Map<String, String>? = null
    repeat(8) {
        if (!url.startsWith(scheme)) return url
        val page = request(open(URL(url)), form)
        val refresh = Regex("url=([^\"]+)\"").find(page)
        if (refresh != null) {
            url = refresh.groupValues[1]
            form = null
        } else {
            url = Regex("<form[^>]* action=\"([^\"]+)\"").find(page)?.groupValues?.get(1) ?: error("no link or form in $page")
            form = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page)
                .associate { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"") } +
                Regex("<input type=\"(?:email|password)\" name=\"([^\"]+)\"").findAll(page)
                    .associate { it.groupValues[1] to fields.getValue(it.groupValues[1]) }
        }
    }
    error("the browser never reached the app's link: $url")
}

private fun request(connection: HttpURLConnection, form: Map<String, String>?): String {
    if (form != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return stream.bufferedReader().use { it.readText() }
}

/** Waits until [activity] has started [next]. */
internal fun ComposeTestRule.awaitStarted(activity: Activity, next: Class<*>) {
    var started = false
    waitUntil(15_000) {
        ShadowLooper.idleMainLooper()
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { if (it.component?.className == next.name) started = true }
        started
    }
}
