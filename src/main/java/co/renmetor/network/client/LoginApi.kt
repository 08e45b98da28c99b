package co.renmetor.network.client

/**
 * The legacy login endpoints. Written from its callers; no file of the tree declares it.
 */
interface LoginApi
