/*
 * Holds ready-made composable lambdas for vcard content: a button label, a fully populated preview
 * and an empty-state preview. Each one is a property of a single object, so every use shares the
 * same lambda instance.
 */
package co.renmetor.conversation.richmedia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import co.renmetor.conversation.richmedia.models.VcardModel
import com.garbeno.common.theme.typography
import com.garbeno.core.data.store.model.MetaData
import com.garbeno.core.data.store.model.VcardAttrs
import com.garbeno.core.data.store.model.VcardAvatar
import com.garbeno.core.data.store.model.VcardEmail
import com.garbeno.core.data.store.model.VcardName
import com.garbeno.core.data.store.model.VcardOrg
import com.garbeno.core.data.store.model.VcardOrgTitle
import com.garbeno.core.data.store.model.VcardPhoneNumber
import com.garbeno.core.data.store.model.VcardUrl

internal object VcardComposableSingletons {
    /**
     * Label content for an outlined button. As a RowScope extension it fits into a button's row
     * content. It shows the localized label in the theme's button typography.
     */
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.vcard_button_label),
            style = typography.button,
        )
    }

    /**
     * Builds sample VcardAttrs that cover several fields: three phone numbers with different
     * metadata (CELL, WORK, and WORK with FAX), two emails, and URLs with and without a scheme. It
     * then renders them through Vcard with a no-op phone number callback.
     */
    val vcardPreview: @Composable () -> Unit = {
        val vcard = VcardAttrs(
            name = listOf(VcardName("abc")),
            organizations = listOf(VcardOrg(orgName = listOf("Acme", "Mobile Eng"))),
            title = listOf(VcardOrgTitle("SWE")),
            phoneNumbers = listOf(
                VcardPhoneNumber(
                    phoneNumber = "+1-111-111-1111",
                    metadata = MetaData("CELL", null),
                ),
                VcardPhoneNumber(
                    phoneNumber = "111-111-1112",
                    metadata = MetaData("WORK", null),
                ),
                VcardPhoneNumber(
                    phoneNumber = "+1-111-111-1113",
                    MetaData("WORK", "FAX"),
                ),
            ),
            avatars = listOf(
                VcardAvatar("https://lh3.googleusercontent.com/HihSqodCnGkiBdQAKNgJ3hF7gvA8zni1Uth7tGZZ20qgU9yAq9PDueRb_o6C1AncvGu9VMs-Sge0pLrRtuC32N5KywH8nwQ"),
            ),
            emails = listOf(
                VcardEmail(email = "abc@acme.example"),
                VcardEmail(email = "def@acme.example"),
            ),
            urls = listOf(
                VcardUrl("acme.example"),
                VcardUrl("https://9anime.vc/home"),
                VcardUrl("www.google.com"),
            ),
        )
        Vcard(model = VcardModel(vcard = vcard), null, onAddPhoneNumber = { _, _, _, _, _, _, _ -> })
    }

    /**
     * Renders VcardEmpty with no arguments to show the empty state.
     */
    val vcardPreviewEmpty: @Composable () -> Unit = {
        VcardEmpty()
    }
}
