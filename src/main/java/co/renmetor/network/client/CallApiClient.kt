package co.renmetor.network.client

/**
 * The legacy call endpoints (active, queued and coachable calls, recordings, parking). Written from its callers; no file of the tree declares it.
 */
interface CallApiClient
