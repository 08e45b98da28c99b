package co.renmetor.db.entity

import co.renmetor.network.Api

/**
 * The legacy contact of a contact the core network model read: its fields go over under the
 * server's names, as the legacy entities read the server's answers (Api.json()).
 */
fun com.garbeno.core.data.network.model.Contact.toLegacyContact(): Contact =
    Api.json().let { gson -> gson.fromJson(gson.toJsonTree(this), Contact::class.java) }
