package co.renmetor.start

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start's other apps and web pages. An intent that no activity of this app takes is printed with the app
 * of the device (StartDevice) that takes it; a web link that the device's browser takes opens in it, and a web
 * view of the program shows the page it was given (both a [PageBrowser]). Steps on the page shown (the
 * browser's, else the top activity's web view): fill:FIELD=TEXT, submit; while the browser is shown, print
 * prints its page and back closes it. A link that leaves the web goes back as a browser hands it on: the
 * browser's to the app whose link it is (ACTION_VIEW), a web view's to the web view's client. The system's screen of
 * notification-policy access (StartDevice's settings app) comes over the app, which pauses: while it is shown, print
 * prints its switch for this app, switch turns it (the app's access, as the system's screen grants or takes it back) and
 * back returns to the app, which resumes.
 */
class StartPages(private val driver: Driver) {
    private val app get() = RuntimeEnvironment.getApplication()
    private var browser: PageBrowser? = null
    private var webView: Triple<WebView, String, PageBrowser>? = null
    private var policyAccess = false
    private val notifications get() = app.getSystemService(android.app.NotificationManager::class.java)!!

    /** Runs a page step; false for a step on the app. */
    fun step(verb: String, arg: String): Boolean {
        if (policyAccess) {
            when (verb) {
                "print" -> listOf("Do not disturb access", "${app.applicationInfo.loadLabel(app.packageManager)}: " +
                    if (notifications.isNotificationPolicyAccessGranted) "On" else "Off").forEach { println("start:   $it") }
                "switch" -> shadowOf(notifications).setNotificationPolicyAccessGranted(!notifications.isNotificationPolicyAccessGranted)
                "back" -> { policyAccess = false; driver.uncover() }
                else -> return false
            }
            return true
        }
        when (verb) {
            "fill" -> arg.split("=", limit = 2).let { page().fill(it[0], it.getOrElse(1) { "" }) }
            "submit" -> page().submit()
            "print" -> {
                val page = browser ?: webViewPage() ?: return false
                (if (page === browser) page.texts() else driver.texts() + page.texts()).forEach { println("start:   $it") }
            }
            "back" -> browser?.let { browser = null } ?: return false
            else -> return false
        }
        return true
    }

    /**
     * An intent started without a component: the one for this app's activity that takes it, or, for another
     * app, null (printed; a browser's link opens).
     */
    fun started(intent: Intent): Intent? {
        val chooser = intent.action == Intent.ACTION_CHOOSER
        val target = if (chooser) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent else intent
        val activity = app.packageManager.resolveActivity(target, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        if (activity?.packageName == app.packageName) return Intent(target).setClassName(activity.packageName, activity.name)
        println("start: intent ${describe(target)}${if (chooser) " (chooser)" else ""} for ${activity?.packageName ?: "no app on the device"}")
        if (activity?.packageName == StartDevice.SYSTEM_SETTINGS) { policyAccess = true; driver.cover() }
        if (activity?.packageName == StartDevice.BROWSER) {
            browser = PageBrowser(::fromBrowser).open(target.dataString!!).also { if (it.link == null) println("start: browser shows ${it.url.substringBefore('?')}") }
        }
        return null
    }

    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.type, intent.dataString,
        intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.let { "stream $it" },
        intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.let { "to ${it.joinToString()}" },
        intent.getStringExtra(Intent.EXTRA_SUBJECT)?.let { "subject \"$it\"" },
    ).joinToString(" ")

    /** The browser's link that left the web goes to the app it is for; the browser closes. */
    private fun fromBrowser(link: String) {
        println("start: browser opens $link")
        browser = null
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun page(): PageBrowser = browser ?: webViewPage() ?: error("no web page on ${driver.top.javaClass.simpleName}")

    /** The page that the top activity's web view was last given; its link that leaves the web goes to the web view's client. */
    private fun webViewPage(): PageBrowser? {
        val view = webViews(driver.top.window.decorView).firstOrNull() ?: return null
        val url = shadowOf(view).lastLoadedUrl ?: return null
        webView?.let { (shown, loaded, page) -> if (shown === view && loaded == url) return page }
        return webViewPage(view) { println("start: web view goes to ${it.substringBefore('?')}") }.also { webView = Triple(view, url, it) }
    }

    private fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()
}
