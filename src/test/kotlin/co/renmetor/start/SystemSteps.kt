package co.renmetor.start

import android.app.Application
import android.app.Notification
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.RemoteInput
import co.renmetor.notifications.DialpadFcmListenerService
import co.renmetor.stubserver.SipRoutes
import co.renmetor.stubserver.StubState
import com.google.firebase.iid.PlayServicesPushHost
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part of the system jobs (Robolectric is the system here): Robolectric makes a service
 * only when it is asked to, so the app's messaging service is made, as the system makes it when
 * firebase-messaging binds it, and its binder is handed to each bind; Play services (its push host's
 * stand-in) comes up; the stand-in server acts as another user; the posted notifications are read
 * and their actions performed as a person would from the notification shade.
 */
object SystemSteps {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The stand-in server's state (the start sets it): its users' SIP accounts, which the `call` step dials from. */
    var state: StubState? = null

    /** The SIP legs the stand-in users' phones have up, by the caller's email. */
    private val legs = HashMap<String, String>()

    /**
     * The user with [email] calls [number] from their phone: a leg of their SIP account on the stand-in server's
     * SIP side (a user's number rings that user, SipRoutes); [hangUp] ends it.
     */
    fun callAs(apiUrl: String, state: StubState, email: String, number: String): String {
        val (username, password) = SipRoutes.account(state, state.users.values.first { it.email == email })
        val cid = "phone-$email-${System.nanoTime()}"
        legs[email] = cid
        return post("${apiUrl}sip/invite", null, """{"cid":"$cid","did":"$number","username":"$username","password":"$password","headers":{}}""").second
    }

    /**
     * The user with [email] takes her ringing call on another of her devices (her desktop client, device
     * "<user id>-client"): its pre-answer leg of her SIP account presses 1, as the app's does, and the stand-in server
     * connects the call there (SipRoutes: its active_client and connected_endpoint that device's).
     */
    fun answerElsewhere(apiUrl: String, state: StubState, email: String): String {
        val user = state.users.values.first { it.email == email }
        val call = state.calls.values.lastOrNull { it.userKey == user.key && it.direction == "inbound" && it.state == "ringing" && it.dateEnded == null }
            ?: error("$email has no ringing call")
        val (username, password) = SipRoutes.account(state, user)
        val cid = "client-$email-${System.nanoTime()}"
        post("${apiUrl}sip/invite", null, """{"cid":"$cid","did":"${user.phone}","username":"$username","password":"$password",""" +
            """"headers":{"X-UV-STATE":"preanswer","X-UV-CALL":"${call.id}","X-UV-DEVICE":"${user.id}-client"}}""")
        return post("${apiUrl}sip/dtmf", null, """{"cid":"$cid","dtmf":"1"}""").second
    }

    /**
     * The start's phone dials [number] over the phone network (a call its dialler places, not the app's), from
     * this device's number as the stand-in keeps its device row (the app's udid, the device's ANDROID_ID).
     */
    fun dialOverPhoneNetwork(number: android.net.Uri) {
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        val from = state!!.devices.values.lastOrNull { it.deviceId == udid }?.let { state!!.users[it.userKey]?.phone }
        println("start:   carrier call from $from to ${number.schemeSpecificPart}: " +
            post("${System.getProperty("renmetor.api.url")}sip/pstn", null, """{"from":"$from","did":"${number.schemeSpecificPart}"}""").second)
    }

    /** The call of the user with [email] hangs up (a call it rang that nobody answered is missed). */
    fun hangUp(apiUrl: String, email: String): String =
        post("${apiUrl}sip/bye", null, """{"cid":"${legs.remove(email) ?: error("$email has no call")}"}""").second

    /** The app's FirebaseMessagingService, bound as firebase-messaging binds it (within the app). */
    fun bindMessagingService() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val service = Robolectric.buildService(DialpadFcmListenerService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, DialpadFcmListenerService::class.java), service.onBind(intent))
    }

    /** Play services comes up on the device: the app's messaging service is bound and the push host hands out its token. */
    fun startPushHost() {
        // Robolectric runs many Applications in one process: Firebase (a process singleton) is set up anew for this
        // one, as it is in a new process (a no-op for the start's first Application but for the new instances).
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        com.google.firebase.messaging.FcmBroadcastProcessor.reset()
        com.google.firebase.FirebaseApp.initializeApp(app)
        bindMessagingService()
        PlayServicesPushHost.start(app)
    }

    /** The stand-in server, as the user with [email] (password123), posts [text] to the conversation [contactKey] (a channel's key). */
    fun sendAs(apiUrl: String, email: String, contactKey: String, text: String): Int {
        val token = token(apiUrl, email)
        return post("${apiUrl}api/textmessage?contact_key=$contactKey&target_key=$contactKey", token, """{"text":"$text"}""").first
    }

    private fun post(url: String, token: String?, body: String, method: String = "POST"): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val code = connection.responseCode
        return code to (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
    }

    /** The posted notifications, newest first (group summaries left out). */
    fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }.sortedByDescending { it.`when` }

    fun describe(notification: Notification): String = listOfNotNull(
        notification.extras.getCharSequence(Notification.EXTRA_TITLE), notification.extras.getCharSequence(Notification.EXTRA_TEXT),
    ).joinToString(": ") + notification.actions.orEmpty().joinToString("") { " [${it.title}]" }

    /** Taps the notification's action [title]; a reply action gets [reply] typed into its field. */
    fun perform(notification: Notification, title: String, reply: String? = null) {
        val action = notification.actions.orEmpty().firstOrNull { it.title.toString() == title } ?: error("no action '$title' on ${describe(notification)}")
        val fillIn = Intent()
        if (reply != null) {
            val inputs = action.remoteInputs.orEmpty().map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray()
            RemoteInput.addResultsToIntent(inputs, fillIn, Bundle().apply { inputs.forEach { putCharSequence(it.resultKey, reply) } })
        }
        action.actionIntent.send(app, 0, fillIn)
        // An action that starts a service: the system makes the service and hands it the intent (Robolectric only records the start).
        if (shadowOf(action.actionIntent).isService) {
            val started = shadowOf(app).allStartedServices.last()
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(started.component!!.className) as Class<android.app.Service>, started).create().startCommand(0, 1)
        }
    }

    /**
     * The launcher places [receiver]'s app widget on its home screen, as a person adds it from the widget picker: the
     * system reads the provider's info from its manifest entry (`android.appwidget.provider`), the launcher allocates
     * an id on its host and binds it to the provider at the info's size (the person allows the binding), and the system
     * sends the provider APPWIDGET_ENABLED (its first widget) and APPWIDGET_UPDATE. Robolectric's app-widget manager is
     * the host that shows what the provider draws (widgetView). Answers the widget's id.
     */
    fun placeWidget(receiver: Class<*>): Int {
        val component = ComponentName(app, receiver)
        val manager = AppWidgetManager.getInstance(app)
        val info = providerInfo(component)
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        // The host inflates each update into its host view, as a launcher's AppWidgetHostView does: Robolectric's reapply
        // of a later update has no host view over it, so a list's items (RemoteViews' collection adapter) were refused.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val id = AppWidgetHost(app, 1).allocateAppWidgetId()
        val density = app.resources.displayMetrics.density
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, (info.minWidth / density).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, (info.minHeight / density).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, (info.minWidth / density).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, (info.minHeight / density).toInt())
        }
        check(manager.bindAppWidgetIdIfAllowed(id, component, options)) { "the launcher may not bind $component" }
        if (manager.getAppWidgetIds(component).size == 1) app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        ShadowLooper.idleMainLooper()
        return id
    }

    /** The provider's info as the system reads it from the receiver's `android.appwidget.provider` meta-data. */
    private fun providerInfo(component: ComponentName): AppWidgetProviderInfo {
        val receiver = app.packageManager.getReceiverInfo(component, android.content.pm.PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) continue
        // ascending attribute ids, as obtainStyledAttributes wants them
        val attrs = app.obtainStyledAttributes(android.util.Xml.asAttributeSet(xml),
            intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout))
        return AppWidgetProviderInfo().apply {
            provider = component
            minWidth = attrs.getDimensionPixelSize(0, 0)
            minHeight = attrs.getDimensionPixelSize(1, 0)
            initialLayout = attrs.getResourceId(2, 0)
        }.also { attrs.recycle() }
    }

    /**
     * What the host shows for the widget [id] (the views of the provider's last RemoteViews), laid out at the widget's
     * size as the launcher lays it out (a list makes its rows then), or null before any.
     */
    fun widgetView(id: Int): View? = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)?.apply {
        val info = AppWidgetManager.getInstance(app).getAppWidgetInfo(id)
        measure(View.MeasureSpec.makeMeasureSpec(info.minWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(info.minHeight, View.MeasureSpec.EXACTLY))
        layout(0, 0, info.minWidth, info.minHeight)
    }

    /** The texts the widget [id] shows, top to bottom. */
    fun widgetTexts(id: Int): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        widgetView(id)?.let(::walk)
        return texts
    }

    /** A tap on the widget [id]'s view showing [text]: the click of it or of its nearest clickable parent, as the host hands it on. */
    fun tapWidget(id: Int, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = widgetView(id)?.let(::find) ?: error("the widget shows no '$text': ${widgetTexts(id)}")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: error("nothing on the widget takes a tap on '$text'")
        view.performClick()
    }

    /** The widget the `widget` step placed on the home screen. */
    private var widgetId: Int? = null

    /**
     * The start's steps of the system jobs (StartMain's Driver hands on the verbs it does not know):
     *   push              Play services comes up (the app's messaging service bound, its token handed out)
     *   send:EMAIL=TEXT   that user posts TEXT to #general on the stand-in server
     *   dm:EMAIL>TO=TEXT  that user sends TEXT straight to the user with email TO (their direct conversation)
     *   notifications     prints the posted notifications with their actions
     *   notify:ACTION[=TEXT]  taps ACTION on the newest notification (a reply types TEXT)
     *   link:URI          opens the link as the system does (the activity whose manifest filter takes it)
     *   server:EMAIL      prints #general as the stand-in server keeps it for that user (unread count, latest messages)
     *   server:EMAIL>TO   prints their direct conversation as the stand-in server keeps it (a picture: its stored upload)
     *   mms:EMAIL>TO      that user sends the user with email TO a picture (an MMS; mms:EMAIL>TO=video a video file)
     *   messages:EMAIL>WITH  prints that user's conversation with WITH (email or channel name) as the stand-in keeps it
 *   call:EMAIL=NUMBER that user (password123) calls NUMBER from their phone (a user's number rings that user)
 *   contact:EMAIL=NAME that user saves a contact NAME with no number (POST /api/contact, as from another device)
 *   hangup:EMAIL      that user's call hangs up (unanswered, the user it rang has missed it)
 *   elsewhere:EMAIL   that user takes her ringing call on another of her devices (her desktop client)
 *   calls:EMAIL       prints that user's calls as the stand-in server keeps them (state, merged / parked / transferred,
 *                     recording, a supervisor's participant_state and watched call, participants)
 *   agent:EMAIL       Frank Fields calls the company's call center and that user (an agent) takes the call (a device of hers
 *                     registered for pushes rings)
 *   norecord:EMAIL    the server takes recording away from that user (her settings' can_record false)
 *   answer:EMAIL      that user answers the call the server placed to them (a caller added to another's call)
 *   orbit:GROUP       prints the calls parked in the orbit of the group named GROUP, as the stand-in server keeps them
 *   open[:TITLE]      taps the newest notification (whose title holds TITLE): its content intent, as in the shade
     *   widget[:TEXT]     the launcher places the calendar widget on its home screen (the first time) and prints what it
     *                     shows once settled; with TEXT, taps that text on it first
     *   config:KEY=VALUE  sets the program's remote-config override of KEY (the value GetRemoteConfigValueUseCaseImpl reads first)
     *   experiment:EMAIL=NAME  the stand-in server puts that user in the experiment NAME (her /api/user/me lists it)
     *   say:WHO=TEXT      a party of the newest transcribed call (a user's email or a contact's name) says TEXT on its leg
     *   pager:EMAIL=NAME  that user's office gets the paging group NAME, whose phones (a far end on this machine) play its pages
     *   paged:NAME        prints what the phones of paging group NAME received and played
     *   status:EMAIL=TEXT that user sets the status message TEXT (POST /api/user/me; the server tells the user's colleagues)
     *   updates           prints the contact updates waiting in the program's remote-updates queue (RemoteUpdatesWorker applies them)
     *   surveys           prints the surveys the Wootric SDK was asked for (newest first: screen, user)
     *   reviews           prints the screens Play's in-app review flow was launched on (PlayReviewShadow)
     * Answers false for another verb.
     */
    fun step(verb: String, arg: String): Boolean {
        when (verb) {
            "push" -> startPushHost()
            "send" -> {
                val (email, text) = arg.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val apiUrl = System.getProperty("renmetor.api.url")!!
                println("start:   sent as $email to #general: ${sendAs(apiUrl, email, generalKey(apiUrl, email), text)}")
            }
            // A direct message from one user to another (the start's user reads it in their conversation).
            "dm" -> {
                val (from, to, text) = Regex("([^>]*)>([^=]*)=(.*)").matchEntire(arg)?.destructured ?: error("dm:EMAIL>TO=TEXT")
                val apiUrl = System.getProperty("renmetor.api.url")!!
                val toKey = state!!.users.values.first { it.email == to }.key
                println("start:   sent as $from to $to: ${post("${apiUrl}api/textmessage?contact_key=$toKey", userToken(apiUrl, from), """{"text":"$text"}""").first}")
            }
            // That user sends the user with email TO a picture (an MMS: the file to /api/upload_file, then the message naming it).
            "mms" -> {
                val (from, to) = arg.substringBefore("=").split(">", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val apiUrl = System.getProperty("renmetor.api.url")!!
                val video = arg.endsWith("=video")
                println("start:   ${if (video) "video" else "picture"} sent as $from to $to: ${sendPicture(apiUrl, from, state!!.users.values.first { it.email == to }.key, video)}")
            }
            "notifications" -> notifications().forEach { println("start:   notification ${describe(it)}") }
            "notify" -> arg.split("=", limit = 2).let { perform(notifications().firstOrNull() ?: error("no notification"), it[0], it.getOrNull(1)) }
            "link" -> {
                // The system hands the link to the activity whose manifest filter takes it.
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val activity = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity takes $arg")
                app.startActivity(intent.setComponent(ComponentName(activity.packageName, activity.name)))
            }
            // server:EMAIL>TO prints their direct conversation as the server keeps it (a picture: its stored upload).
            "server" -> if (">" in arg) printDirect(arg.substringBefore(">"), arg.substringAfter(">")) else {
                val apiUrl = System.getProperty("renmetor.api.url")!!
                val token = token(apiUrl, arg)
                val general = generalKey(apiUrl, arg)
                val unread = get("${apiUrl}api/feed?target_key=$general&filter=unread&count=1", token)
                val last = Regex("\"sender_display_name\":\"([^\"]*)\"[^{}]*?\"text\":\"([^\"]*)\"").findAll(get("${apiUrl}api/feed?target_key=$general&limit=2", token))
                    .joinToString("; ") { "${it.groupValues[1]}: ${it.groupValues[2]}" }
                println("start:   server: #general for $arg: $unread unread; latest: $last")
            }
            // The messages that user has starred, as the stand-in server keeps them (its feed's "flagged" filter).
            "starred" -> {
                val apiUrl = System.getProperty("renmetor.api.url")!!
                val texts = Regex("\"sender_display_name\":\"[^\"]*\"[^{}]*?\"text\":\"([^\"]*)\"").findAll(get("${apiUrl}api/feed?filter=flagged", token(apiUrl, arg))).map { it.groupValues[1] }.toList()
                println("start:   server: starred for $arg: $texts")
            }
            // The direct conversation of EMAIL with WITH (an email, or a channel's name), as the stand-in server keeps it.
            "messages" -> {
                val (email, with) = arg.split(">", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val key = state!!.users.values.first { it.email == email }.key
                val other = state!!.users.values.firstOrNull { it.email == with }?.key ?: state!!.channels.values.first { it.name == with }.key
                state!!.feed.values.filter { it.conversation == state!!.conversationId(key, other) && it.parentKey == null }.forEach {
                    val marks = listOfNotNull("edited".takeIf { _ -> it.dateEdited != null }, "starred".takeIf { _ -> key in it.flaggedBy },
                        "unread".takeIf { _ -> it.senderKey != key && key !in it.readBy }, "deleted".takeIf { _ -> it.deleted || key in it.hiddenFor })
                    println("start:   server: ${state!!.users[it.senderKey]?.displayName}: ${it.text} $marks")
                }
            }
            // That user reacts with EMOJI to the newest message TEXT, as from another device (PUT /api/feed/{key} {"add_reaction"}).
            "react" -> {
                val (from, text, emoji) = Regex("([^>]*)>([^=]*)=(.*)").matchEntire(arg)?.destructured ?: error("react:EMAIL>TEXT=EMOJI")
                val apiUrl = System.getProperty("renmetor.api.url")!!
                val key = state!!.feed.values.last { it.text == text }.key
                val (code, _) = post("${apiUrl}api/feed/$key", userToken(apiUrl, from), """{"add_reaction":"$emoji"}""", method = "PUT")
                println("start:   reaction by $from: $code")
            }
            // The contacts that user has blocked, as the stand-in server keeps them (its contact settings' "blocked").
            "blocked" -> {
                val key = state!!.users.values.first { it.email == arg }.key
                val blocked = state!!.contactSettings.filter { (k, v) -> k.startsWith("$key|") && !(v["blocked"] as? String).isNullOrEmpty() }
                    .keys.map { k -> k.substringAfter('|').let { c -> state!!.contacts[c]?.displayName ?: state!!.users[c]?.displayName ?: c } }
                println("start:   server: blocked by $arg: $blocked")
            }
            // The members of the channel NAME, as the stand-in server keeps them.
            "channel" -> state!!.channels.values.filter { it.name == arg }.forEach { ch ->
                println("start:   server: #$arg members: ${state!!.membersOf(ch.key).map { state!!.users[it.memberKey]?.displayName ?: it.memberKey }}")
            }
            // The reminders that user set about messages, as the stand-in server keeps them: the message's text and when it is due.
            "reminders" -> {
                val key = state!!.users.values.first { it.email == arg }.key
                val reminders = co.renmetor.stubserver.MessageActionState.of(state!!).reminders.filter { it.userKey == key }
                println("start:   server: reminders of $arg: ${reminders.map { "${it.content} (due ${it.due.toLocalDate()})" }}")
            }
            // An outside number texts that user (the carrier's inbound text, as the stand-in server takes it).
            "text" -> {
                val (number, to, text) = Regex("([^>]*)>([^=]*)=(.*)").matchEntire(arg)?.destructured ?: error("text:NUMBER>EMAIL=TEXT")
                state!!.receiveText(number, state!!.users.values.first { it.email == to }.key, text)
                println("start:   $number texted $to: $text")
            }
            "call" -> arg.split("=", limit = 2).let {
                println("start:   call from ${it[0]}: ${callAs(System.getProperty("renmetor.api.url")!!, state!!, it[0], it.getOrElse(1) { "" })}")
            }
            // A contact with no number, saved by that user elsewhere (the start's user then finds it in search).
            "contact" -> arg.split("=", limit = 2).let {
                val apiUrl = System.getProperty("renmetor.api.url")!!
                println("start:   contact saved by ${it[0]}: ${post("${apiUrl}api/contact", userToken(apiUrl, it[0]), """{"display_name":"${it.getOrElse(1) { "" }}"}""").first}")
            }
            // That user sets a status message on another device (the server tells the user's colleagues).
            "status" -> arg.split("=", limit = 2).let {
                val apiUrl = System.getProperty("renmetor.api.url")!!
                println("start:   status of ${it[0]}: ${post("${apiUrl}api/user/me", userToken(apiUrl, it[0]), """{"status_message":"${it.getOrElse(1) { "" }}"}""").first}")
            }
            "elsewhere" -> println("start:   answered on $arg's other device: ${answerElsewhere(System.getProperty("renmetor.api.url")!!, state!!, arg)}")
            "hangup" -> println("start:   hangup by $arg: ${hangUp(System.getProperty("renmetor.api.url")!!, arg)}")
            // A call to the call center that the agent takes (the stand-in's call-center call, connected), from Frank Fields.
            "agent" -> state!!.users.values.first { it.email == arg }.let { agent ->
                val frank = state!!.contacts.values.firstOrNull { it.phone == "+14155550177" && it.ownerKey == agent.key }?.key
                    ?: state!!.addContact("Frank Fields", "+14155550177", null, agent.key).key
                val call = co.renmetor.stubserver.RealtimeAiState.of(state!!).startCall(agent.key, frank).call
                println("start:   call center call ${call.id} ${if (call.state == "ringing") "rings" else "taken by"} $arg")
            }
            "norecord" -> state!!.users.values.first { it.email == arg }.settings["can_record"] = false
            // A user's calls as the stand-in server keeps them (merges, parks, transfers; its call JSON:
            // recording, participants), or a group's parking orbit (orbit:GROUP).
            "calls" -> state!!.users.values.first { it.email == arg }.key.let { key ->
                state!!.calls.values.toList().filter { it.userKey == key }.forEach { c ->
                    val json = state!!.callJson(c)
                    val parties = (json["participants"] as? List<*>).orEmpty().map { it as Map<*, *> }
                        .joinToString(", ") { "${it["display_name"]} ${it["participant_type"]} ${it["state"]}" }
                    println("start:   server: call ${describeCall(c)}, is_recording ${json["is_recording"]}" +
                        "${json["participant_state"]?.let { ", participant_state $it" } ?: ""}" +
                        "${json["entry_point_call_id"]?.takeIf { it != c.id }?.let { ", watching call $it" } ?: ""}${if (parties.isEmpty()) "" else "; participants: $parties"}")
                } }
            // That user answers the call ringing them that the server placed (a caller added to another's call).
            "answer" -> state!!.users.values.first { it.email == arg }.key.let { key ->
                val call = state!!.calls.values.toList().last { it.contactKey == key && it.state == "ringing" && it.dateEnded == null }
                call.state = "connected"; call.dateConnected = System.currentTimeMillis()
                SipRoutes.publish(state!!, call)
                println("start:   answered by $arg: ${describeCall(call)}") }
            "orbit" -> state!!.calls.values.toList().filter { it.state == "parked" && groupName(it.fields["park_group_id"]) == arg }
                .also { println("start:   server: orbit of $arg: ${it.size} parked") }.forEach { println("start:   server: parked ${describeCall(it)}") }
            // The digits the far end of that user's connected call heard (the stand-in's SIP side: the call's dtmf_digits).
            "dtmf" -> state!!.users.values.first { it.email == arg }.let { u -> state!!.calls.values.last { it.userKey == u.key && it.state == "connected" } }
                .let { println("start:   dtmf heard on $arg's call ${it.id}: ${it.fields["dtmf_digits"]}") }
            "open" -> (notifications().firstOrNull { arg in it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
                ?: error("no notification '$arg'")).contentIntent.send()
            "widget" -> {
                val id = widgetId ?: placeWidget(com.garbeno.widget.receiver.WidgetReceiver::class.java).also { widgetId = it }
                if (arg.isNotEmpty()) tapWidget(id, arg)
                settle()
                widgetTexts(id).forEach { println("start:   widget: $it") }
            }
            "config" -> arg.split("=", limit = 2).let { (key, value) -> println("start:   remote config $key = ${setRemoteConfig(key, value)}") }
            "experiment" -> arg.split("=", limit = 2).let { (email, name) ->
                state!!.users.values.first { it.email == email }.experiments += name
                println("start:   server: $email in experiment $name")
            }
            "say" -> arg.split("=", limit = 2).let { (who, text) ->
                val key = state!!.users.values.firstOrNull { it.email == who }?.key ?: state!!.contacts.values.last { it.displayName == who }.key
                val ai = co.renmetor.stubserver.RealtimeAiState.of(state!!)
                val call = synchronized(state!!) { ai.calls.values.last { key in it.legs.values } }
                ai.speak(call, call.legs.entries.first { it.value == key }.key, text)
                println("start:   said on call ${call.call.id} by $who: $text")
            }
            "pager" -> arg.split("=", limit = 2).let { (email, name) ->
                val office = state!!.users.values.first { it.email == email }.officeKey
                val phones = pagers.getOrPut(name) { co.renmetor.stubserver.StubPagingFarEnd().start() }
                val id = state!!.nextId().toInt()
                co.renmetor.stubserver.DataRouteState.of(state!!).pagingGroups[id] = co.renmetor.stubserver.StubPagingGroup(id, office, name, "127.0.0.1", phones.port)
                println("start:   server: paging group $name of $office plays on 127.0.0.1:${phones.port}")
            }
            "paged" -> pagers.getValue(arg).let { phones ->
                println("start:   paging group $arg played ${phones.rtp.size} packets (${phones.pcm().size / 8} ms of PCMU audio), RTCP ${phones.rtcpTypes.distinct()}, from ${phones.cnames.distinct()}")
            }
            "updates" -> queuedUpdates().ifEmpty { listOf("none") }.forEach { println("start:   remote update queued: $it") }
            "reviews" -> PlayReviewShadow.launched.forEach { println("start:   in-app review launched on ${it.substringAfterLast('.')}") }
            "surveys" -> com.wootric.androidsdk.Wootric.surveys().forEach { println("start:   survey on ${it.activity.substringAfterLast('.')} for ${it.email}") }
            else -> return false
        }
        return true
    }

    /**
     * The updates waiting in the program's remote-updates queue (read through a second handle on its database, core.db):
     * type, key, and the name and status message they carry.
     */
    private fun queuedUpdates(): List<String> {
        val db = androidx.room.Room.databaseBuilder(app, com.garbeno.core.data.store.DialpadDatabase::class.java, "core.db")
            .addTypeConverter(com.garbeno.core.data.store.CollectionConverter(com.squareup.moshi.Moshi.Builder().build())).build()
        try {
            return kotlinx.coroutines.runBlocking { db.getRemoteUpdateDao().observeAll().first() }.map {
                val fields = org.json.JSONObject(it.update)
                "${it.type} ${it.key} (${fields.optString("display_name")}, status \"${fields.optString("status_message")}\")"
            }
        } finally { db.close() }
    }

    /** The paging groups' phones the `pager` step set up, by group name. */
    private val pagers = HashMap<String, co.renmetor.stubserver.StubPagingFarEnd>()

    /**
     * Sets the program's remote-config override of [key] to [value], in the type the program's store keeps for that key, and
     * waits until the store reads it back (it reads its file on its own scope); answers the value read.
     */
    private fun setRemoteConfig(key: String, value: String): Any? {
        val store = (app as co.renmetor.RenmetorApplication).component.remoteConfigDataStore()
        val read: () -> Any? = when (store.getValueType(key)) {
            com.garbeno.remoteconfig.RemoteConfigTypes.BOOLEAN -> { kotlinx.coroutines.runBlocking { store.setBooleanValue(key, value.toBoolean()) }; { store.getBooleanValue(key) } }
            com.garbeno.remoteconfig.RemoteConfigTypes.LONG -> { kotlinx.coroutines.runBlocking { store.setLongValue(key, value.toLong()) }; { store.getLongValue(key) } }
            com.garbeno.remoteconfig.RemoteConfigTypes.DOUBLE -> { kotlinx.coroutines.runBlocking { store.setDoubleValue(key, value.toDouble()) }; { store.getDoubleValue(key) } }
            else -> { kotlinx.coroutines.runBlocking { store.setStringValue(key, value) }; { store.getStringValue(key) } }
        }
        repeat(100) { if (read()?.toString() == value) return read(); Thread.sleep(20) }
        return read()
    }

    /** A call as the stand-in server keeps it: its party, direction, state and the merge / park / transfer marks. */
    private fun describeCall(call: co.renmetor.stubserver.StubCall): String {
        val party = (state!!.contactJson(call.contactKey)?.get("display_name") ?: call.contactKey).toString()
        val marks = call.fields.filterKeys { it in setOf("merged_with", "merged_call_ids", "parked_from", "transferred_to", "transferred_from", "active_client",
            "rating", "rating_reason", "rating_notes", "dispositions", "disposition_note") } +
            listOfNotNull(call.fields["park_group_id"]?.let { "park_group" to groupName(it) })
        return "#${call.id} ${call.direction} $party ${call.state}${if (marks.isEmpty()) "" else " $marks"}"
    }

    private fun groupName(id: Any?): String? = id?.let { state!!.users.values.map { it.companyId }.distinct()
        .flatMap { co.renmetor.stubserver.GroupRouteState.of(state!!).groupsOf(it) }.firstOrNull { g -> g.id == id.toString() }?.name }

    /**
     * Lets the app's work settle for up to 5 s, as the start's `wait` does: Glance draws the widget in a session on the
     * main thread, whose frame clock waits on the main looper's time.
     */
    private fun settle() = repeat(50) {
        ShadowLooper.idleMainLooper(); Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** [email] uploads a small PNG and sends it to [contactKey] as an MMS; the answer's status. */
    private fun sendPicture(apiUrl: String, email: String, contactKey: String, video: Boolean = false): Int {
        val token = userToken(apiUrl, email)
        val fileBytes = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 80, 40)) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray().takeUnless { video } ?: ByteArray(64)
        val connection = URL("${apiUrl}api/upload_file").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Contact-key-header", contactKey)
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=picture")
        connection.outputStream.use {
            val (name, type) = if (video) "clip.mp4" to "video/mp4" else "picture.png" to "image/png"
            it.write("--picture\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: $type\r\n\r\n".toByteArray())
            it.write(fileBytes)
            it.write("\r\n--picture--\r\n".toByteArray())
        }
        val mmsUrl = Regex("\"mms_url\":\"([^\"]+)\"").find(connection.inputStream.bufferedReader().use { it.readText() })!!.groupValues[1]
        // As the app's own Request, the message carries the time it was sent (the MMS viewer's date).
        return post("${apiUrl}api/textmessage?contact_key=$contactKey", token, """{"mms":{"mms_url":"$mmsUrl"},"request_timestamp":${System.currentTimeMillis()}}""").first
    }

    /** A session of [email]'s: a login with password123, or for a user with MFA (Bob) one the stand-in opens for another of their devices. */
    private fun userToken(apiUrl: String, email: String): String {
        val user = state!!.userByEmail(email) ?: error("no user $email")
        return if (user.mfaCode == null) token(apiUrl, email)
        else co.renmetor.stubserver.StubSession(state!!.newToken(), user.key, null, System.currentTimeMillis()).also { state!!.sessions[it.token] = it }.token
    }

    /** The direct conversation of [email] and [to] as the stand-in keeps it, newest last; a picture as its stored upload. */
    private fun printDirect(email: String, to: String) {
        val stubState = state!!
        val conversation = stubState.conversationId(stubState.userByEmail(email)!!.key, stubState.userByEmail(to)!!.key)
        val uploads = co.renmetor.stubserver.ConversationRouteState.of(stubState).uploads
        val last = stubState.feed.values.filter { it.conversation == conversation && it.parentKey == null }.sortedBy { it.date }.takeLast(3)
            .joinToString("; ") { m ->
                "${stubState.users[m.senderKey]?.displayName}: " + (m.mmsUrl?.let { u -> uploads[u.substringAfterLast('/')]?.let { "[${it.mimeType} ${it.fileName}, ${it.bytes.size} bytes]" } ?: "[$u, no upload]" } ?: m.text)
            }
        println("start:   server: $email with $to: $last")
    }

    private fun token(apiUrl: String, email: String): String {
        val login = post("${apiUrl}api/auth/client", null, """{"email":"$email","password":"password123","g-recaptcha-response":"none"}""")
        return Regex("\"access_token\":\"([^\"]+)\"").find(login.second)!!.groupValues[1]
    }

    private fun get(url: String, token: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** The key of the channel #general, as [email] sees the channels. */
    private fun generalKey(apiUrl: String, email: String): String =
        Regex("\"display_name\":\"general\"[^}]*\"key\":\"(channel-[^\"]+)\"").find(get("${apiUrl}api/channel", token(apiUrl, email)))
            ?.groupValues?.get(1) ?: error("no #general for $email")
}
