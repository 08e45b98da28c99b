package co.renmetor.start

import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import org.robolectric.Shadows.shadowOf

/**
 * The browser (or web view) that the start and the tests sign in with on the stand-in identity providers'
 * pages, which are minimal HTML (SsoRoutes, MicrosoftIdentityService): it opens a page, follows its refresh
 * links, fills the fields of its form and submits it; a form with nothing to fill in is posted as soon as it is
 * shown, as the provider's page script does. A link to anything but a web page (the app's link, an app's
 * redirect URI) leaves the browser: it is [link], handed to [leave]. HTTPS goes through this JVM's proxy
 * settings and default SSL context (the identity platform's stand-in sets both).
 */
class PageBrowser(private val leave: (String) -> Unit = {}) {
    /** The address of the page shown. */
    var url: String = ""
        private set
    private var page = ""
    private val filled = linkedMapOf<String, String>()

    /** The link that left the web, once one did. */
    var link: String? = null
        private set

    fun open(start: String) = apply { go(start, null) }

    /** Types [value] into the page's field [name]. */
    fun fill(name: String, value: String) = apply {
        require(name in fields()) { "no field '$name' on $url (${fields()})" }
        filled[name] = value
    }

    /** Submits the page's form with what was filled in, as pressing Enter does. */
    fun submit() = apply {
        go(action() ?: error("no form on $url"), hidden() + fields().associateWith { filled[it].orEmpty() })
    }

    /** The page's texts and its fields ([name: value], a password masked), in order. */
    fun texts(): List<String> = listOf("page ${url.substringBefore('?')}") +
        Regex(">([^<]+)<").findAll(page.substringAfter("<body")).map { it.groupValues[1].trim() }.filter { it.isNotEmpty() } +
        Regex("<input type=\"([a-z]+)\" name=\"([^\"]+)\"").findAll(page).filter { it.groupValues[1] != "hidden" }.map {
            val value = filled[it.groupValues[2]].orEmpty()
            "[${it.groupValues[2]}: ${if (it.groupValues[1] == "password") "•".repeat(value.length) else value}]"
        }

    private fun action() = Regex("<form[^>]* action=\"([^\"]+)\"").find(page)?.groupValues?.get(1)

    private fun fields() = Regex("<input type=\"(?!hidden)[a-z]+\" name=\"([^\"]+)\"").findAll(page).map { it.groupValues[1] }.toList()

    private fun hidden() = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page)
        .associate { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"") }

    private fun go(start: String, post: Map<String, String>?) {
        var next = start
        var form = post
        repeat(8) {
            if (!next.startsWith("http:") && !next.startsWith("https:")) {
                link = next
                return leave(next)
            }
            page = request(URL(next), form)
            url = next
            filled.clear()
            val refresh = Regex("url=([^\"]+)\"").find(page)?.groupValues?.get(1)
            when {
                refresh != null -> next = refresh.also { form = null }
                fields().isEmpty() && action() != null -> next = action()!!.also { form = hidden() }
                else -> return
            }
        }
        error("the browser went round in circles: $next")
    }

    private fun request(address: URL, form: Map<String, String>?): String {
        val connection = address.openConnection() as HttpURLConnection
        // HttpsURLConnection keeps the SSL context of its first use: this page's is the default of now.
        (connection as? HttpsURLConnection)?.sslSocketFactory = SSLContext.getDefault().socketFactory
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
}

/**
 * The page that [view] was last given, in a browser that hands a link that leaves the web to the web view's
 * client, as a web view does (after telling [leave]).
 */
fun webViewPage(view: WebView, leave: (String) -> Unit = {}) =
    PageBrowser { leave(it); shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, it) }.open(shadowOf(view).lastLoadedUrl)
