package co.renmetor.network.client

/**
 * The legacy profile-integration endpoints (calendar, documents, mail, help desk, Salesforce, interactions). Written from its callers; no file of the tree declares it.
 */
interface ProfileApiClient
