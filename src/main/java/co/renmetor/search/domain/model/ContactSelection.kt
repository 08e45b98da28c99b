/*
 * Serializable contact key and dial number, so it can travel as an Intent extra.
 */
package co.renmetor.search.domain.model

import java.io.Serializable

data class ContactSelection(val contactKey: String, val dialNumber: String) : Serializable
