/*
 * Load state for a Salesforce record; even a Loaded record may be null.
 */
package co.renmetor.viewmodel

import co.renmetor.db.entity.Salesforce

sealed class SalesforceState {

    object Loading: SalesforceState()

    data class Loaded(val salesforce: Salesforce?): SalesforceState()
}
