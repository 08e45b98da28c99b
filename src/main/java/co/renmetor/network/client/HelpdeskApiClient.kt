package co.renmetor.network.client

/**
 * The legacy help-desk endpoints. Written from its callers; no file of the tree declares it.
 */
interface HelpdeskApiClient
