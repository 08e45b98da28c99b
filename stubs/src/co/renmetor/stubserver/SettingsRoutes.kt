/*
 * Stand-in for more of the backend API (see StubServer): the settings the app's settings screen reads
 * back from the user and the user's device, computed from what PATCH /api/user/me and
 * PATCH /api/userdevice/<id> stored (both answer these views):
 *  - the user's phones_details: the user's phone with its SMS forwarding once the app set it with
 *    {messages_notification: {<number>: {type: "phone", checked}}} (no details, so off, before), and
 *    can_sms for a user with a phone;
 *  - the user's Dialpad number (dids, dids_details: one of the company's range for each user,
 *    +1 415-555-02NN for user NN) and caller ID: the number the app chose with
 *    {caller_id: <key>, caller_id_override: <number>} (the override for the user's own key, else the
 *    chosen key), the user's Dialpad number until one is chosen;
 *  - the device's device_details: its notifications (messages, channel messages, missed calls,
 *    voicemails: on until set) and its ring notification, as the app sets them with
 *    {messages_notification: true, ...}.
 */
package co.renmetor.stubserver

object SettingsRoutes {
    private val deviceNotifications = listOf("messages_notification", "channel_messages_notification",
        "missed_call_notification", "voicemail_notification")

    /** The settings fields of the user's JSON view. */
    fun userFields(u: StubUser): Map<String, Any?> {
        val forwarding = u.settings["messages_notification"] as? Map<*, *>
        val phones = listOf(u.phone).mapNotNull { number ->
            (forwarding?.get(number) as? Map<*, *>)?.let { linkedMapOf("number" to number, "display" to number, "country" to "US",
                "label" to null, "label_edited" to false, "messages_notification" to (it["checked"] == true)) }
        }
        val did = "+1415555" + (200 + u.id).toString().padStart(4, '0')
        val chosen = u.settings["caller_id"]
        val callerId = if (chosen == null || chosen == u.key) u.settings["caller_id_override"] ?: did else chosen
        return linkedMapOf("can_sms" to u.phone.isNotEmpty(), "phones_details" to phones, "dids" to listOf(did),
            "dids_details" to listOf(linkedMapOf("number" to did, "display" to did, "country" to "US", "label" to null)), "caller_id" to callerId)
    }

    /** The device_details of the device's JSON view. */
    fun deviceDetails(d: StubDevice): Map<String, Any?> =
        deviceNotifications.associateWith { d.fields[it] ?: true } + ("ring_notification" to d.fields["ring_notification"])
}
