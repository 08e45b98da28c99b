/*
 * Stand-in for more of the backend API (see StubServer): the settings the app's settings screen reads
 * back from the user and the user's device, computed from what PATCH /api/user/me and
 * PATCH /api/userdevice/<id> stored (both answer these views):
 *  - the user's phones_details: each of the user's phones with its SMS forwarding, as the app sets it
 *    with {messages_notification: {<number>: {type: "phone", checked}}} (off until set), and can_sms
 *    for a user with a phone;
 *  - the user's numbers (dids, dids_details: the user's phone) and caller ID: the number the app chose
 *    with {caller_id: <key>, caller_id_override: <number>} (the override for the user's own key, else
 *    the chosen key), the user's number until one is chosen;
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
        val phones = listOf(u.phone).filter { it.isNotEmpty() }.map { number ->
            linkedMapOf("number" to number, "display" to number, "country" to "US", "label" to null, "label_edited" to false,
                "messages_notification" to ((forwarding?.get(number) as? Map<*, *>)?.get("checked") == true))
        }
        val chosen = u.settings["caller_id"]
        val callerId = if (chosen == null || chosen == u.key) u.settings["caller_id_override"] ?: u.phone else chosen
        return linkedMapOf("can_sms" to phones.isNotEmpty(), "phones_details" to phones, "dids" to phones.map { it["number"] },
            "dids_details" to phones.map { it - "messages_notification" }, "caller_id" to callerId)
    }

    /** The device_details of the device's JSON view. */
    fun deviceDetails(d: StubDevice): Map<String, Any?> =
        deviceNotifications.associateWith { d.fields[it] ?: true } + ("ring_notification" to d.fields["ring_notification"])
}
