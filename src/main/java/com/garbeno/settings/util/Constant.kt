/*
 * Holds compile-time string constants: three web addresses for help, feedback and legal pages, and
 * two caller-id values.
 */
package com.garbeno.settings.util

object Constant {
    object URL {
        const val HELP = "https://help.vendor.example"
        const val SUBMIT_FEEDBACK = "https://forms.example/feedback"
        const val LEGAL_AND_PRIVACY_POLICY = "https://vendor.example/legal"
    }

    object CallerId {
        const val RESET = "reset"
        const val BLOCKED = "blocked"
    }
}
