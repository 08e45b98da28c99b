package co.renmetor.network.client

/**
 * The legacy media-upload endpoints. Written from its callers; no file of the tree declares it.
 */
interface MediaApiClient
