/*
 * Reads one fixed string resource on each call, so the text follows the Resources' current
 * configuration.
 */
package co.renmetor.calling.transfer.presentation

import android.content.res.Resources
import co.renmetor.calling.R

class TransferPartyTextProviderImpl(private val resources: Resources) : TransferPartyTextProvider {
    override fun getText(): String {
        return resources.getString(R.string.transfer_party_text)
                }
            }
