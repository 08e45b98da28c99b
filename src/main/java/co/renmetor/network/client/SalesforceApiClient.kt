package co.renmetor.network.client

/**
 * The legacy Salesforce endpoints. Written from its callers; no file of the tree declares it.
 */
interface SalesforceApiClient
