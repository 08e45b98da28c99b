package co.renmetor.network.model

/**
 * The server's answer for one of a contact's profile integrations: the service, whether the user
 * has it connected, and its data (null when the service has nothing for the contact).
 */
data class IntegrationData<T>(
    val service: String,
    val connected: Boolean,
    val data: T? = null,
)
