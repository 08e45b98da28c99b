/*
 * Describes each row of the search list as a sealed set of models: a header, a contact, an
 * add-number-to-call row and a loading row, each with a string id. Contact turns a CallingContact
 * into a name, a key and an image model. Each PhoneDetail builds its display text once from string
 * resources, marking the on-hold wording with a character range for styling.
 */
package co.renmetor.search.presentation.viewmodel

import android.content.res.Resources
import co.renmetor.core.domain.model.CallingContact
import co.renmetor.search.R

internal sealed class SearchItemViewModel {

    /**
     * Each id starts with a prefix for its row type, so rows of different types never share an id.
     * Two headers with the same text do get the same id.
     */
    abstract val id: String

    data class Header(
        val text: String
    ) : SearchItemViewModel() {
        override val id = "header-$text"
    }

    data class Contact(
        private val displayContact: CallingContact,
        val phoneDetails: List<PhoneDetail>
    ) : SearchItemViewModel() {
        /**
         * A missing display name becomes an empty string instead of null.
         */
        val displayName = displayContact.displayName ?: ""
        val contactKey = displayContact.key
        /**
         * This holds either the URL string or a drawable resource id, hence the Any type. Any
         * value not starting with "http" (including "https" URLs, which do pass) falls back to the
         * avatar drawable.
         */
        val imageModel: Any =
            displayContact.imageUrl?.takeIf { it.startsWith("http") } ?: R.drawable.avatar_pound
        override val id = "contact-$contactKey"

        data class PhoneDetail(
            val dialNumber: String,
            val onHold: Boolean,
            private val displayNumber: String,
            private val label: String?,
            private val shouldShowLabel: Boolean,
            private val resources: Resources,
        ) {
            /**
             * Computed once when the object is built, so later changes to resources have no effect
             * on it.
             */
            val text: Text = run {
                val displayNumberWithOptionalLabel = when {
                    shouldShowLabel -> resources.getString(
                        R.string.contact_phone_number_with_label,
                        displayNumber,
                        label
                    )
                    else -> displayNumber
                }
                when {
                    onHold -> {
                        val resultText = resources.getString(
                            R.string.contact_phone_number_on_hold,
                            displayNumberWithOptionalLabel
                        )
                        // The range comes from the first place the indicator text appears in the
                        // full string. If it starts at index 10 and is 7 characters long, the
                        // range is 10..16 inclusive.
                        Text.Styled(
                            fullText = resultText,
                            styledTextRange = resultText.run {
                                val onHoldIndicatorText =
                                    resources.getString(R.string.contact_phone_number_on_hold_spannable_part)
                                val onHoldIndicatorStartIndex = indexOf(onHoldIndicatorText)
                                IntRange(
                                    start = onHoldIndicatorStartIndex,
                                    endInclusive = onHoldIndicatorStartIndex + onHoldIndicatorText.length - 1
                                )
                            }
                        )
                    }
                    else -> Text.Raw(displayNumberWithOptionalLabel)
                }
            }

            /**
             * Styled carries the range the view should style, while Raw is shown as it is.
             */
            sealed class Text {
                data class Styled(
                    val fullText: String,
                    val styledTextRange: IntRange
                ) : Text()

                data class Raw(val text: String) : Text()
            }
        }
    }

    data class AddNumberToCall(
        val phoneNumber: String,
        val loading: Boolean
    ) : SearchItemViewModel() {
        /**
         * Every AddNumberToCall shares this fixed id, whatever its phoneNumber or loading value.
         */
        override val id: String
            get() = "addnumber"
    }

    object Loading : SearchItemViewModel() {
        override val id: String
            get() = "loading"

    }
}
