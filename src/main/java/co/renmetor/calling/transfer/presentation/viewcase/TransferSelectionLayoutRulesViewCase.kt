/*
 * Contract streaming layout rules for a transfer target by contact key and dial number.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import kotlinx.coroutines.flow.Flow

interface TransferSelectionLayoutRulesViewCase {
    fun getTransferSelectionLayoutRules(contactKey: String, dialNumber: String?): Flow<TransferSelectionLayoutRules>
}
