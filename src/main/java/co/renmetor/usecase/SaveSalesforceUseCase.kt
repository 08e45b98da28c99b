/*
 * Contract for saving a contact's Salesforce link; true reports success.
 */
package co.renmetor.usecase

interface SaveSalesforceUseCase {
    suspend fun saveSalesforce(contactKey: String, salesforceId: String, salesforceType: String, salesforceName: String?): Boolean
}
