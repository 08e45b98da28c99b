package co.renmetor.interfaces

import co.renmetor.db.entity.Contact
import com.garbeno.core.data.network.api.ContactShadowBody
import com.garbeno.core.data.network.api.ShadowMappingRequest

/**
 * The request for the shadow number of [phoneNumber] (the external endpoint) under [targetKey]; a
 * stored contact as the target names itself (its key), so the server maps the number to it; any
 * other target sends no contact.
 */
fun createShadowMappingRequest(target: BaseTarget?, phoneNumber: String, targetKey: String): ShadowMappingRequest =
    ShadowMappingRequest(
        externalEndpoint = phoneNumber,
        contact = (target as? Contact)?.let { ContactShadowBody(key = it.key) }?.nullIfEmpty(),
        targetKey = targetKey,
    )
