/*
 * Number and type pair; @Parcelize generates the Parcelable code so it fits in Bundles.
 */
package co.renmetor.conversation.richmedia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberTypePair(val number: String, val type: String) : Parcelable
