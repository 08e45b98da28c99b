/*
 * Declares an invokable use case that returns nullable Salesforce data for a contact key and
 * target key.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Salesforce

interface DeleteSalesforceUseCase {

    suspend operator fun invoke(contactKey: String, targetKey: String): Salesforce?
}
