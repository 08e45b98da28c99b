/*
 * Flow of nullable Company: each collect subscribes to upstream through a new GetCompanyCollector,
 * so every UserWithDetails produces one emission, possibly null.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.Company
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCompanyFlow(
    private val upstream: Flow<UserWithDetails>,
): Flow<Company?> {
    override suspend fun collect(collector: FlowCollector<Company?>) {
        return upstream.collect(GetCompanyCollector(collector))
    }
}
