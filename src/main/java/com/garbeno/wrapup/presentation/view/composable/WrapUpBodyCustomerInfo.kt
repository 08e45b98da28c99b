/*
 * Wraps the CustomerInformation composable as lazy-list item content for the contact held by this
 * instance. The LazyItemScope is passed through invoke but never used, and a different contact
 * needs a new instance.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garbeno.wrapup.presentation.viewmodel.Contact

internal class WrapUpBodyCustomerInfo(
    private val contact: Contact
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        renderCustomerInfo(item)
    }

    @Composable
    private fun renderCustomerInfo(item: LazyItemScope) {
        CustomerInformation(contact = contact)
    }
}
