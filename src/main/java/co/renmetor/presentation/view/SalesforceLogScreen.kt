/*
 * Lays out a vertical form that shows read-only details about an item above editable subject and
 * notes fields. All text state belongs to the caller: each edit goes out through the change
 * callbacks, and the fields show only the values passed back in. A private helper draws each label
 * and value row. Description and URL rows appear only when they have text, and the integration
 * option dropdown only when an option is supplied.
 */
package co.renmetor.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.R

/**
 * The label is a string resource id, resolved and uppercased here. The fixed 64dp label width
 * lines up every value in one column across rows, and the value takes the remaining width, centred
 * vertically against the padded label.
 */
@Composable
private fun PropertyRow(label: Int, value: String) {
    Row(modifier = Modifier) {
        Text(
            text = stringResource(label).uppercase(),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 22.dp, bottom = 16.dp)
                .width(64.dp),
            color = Color(0xFF888888),
            fontSize = 13.sp,
            fontWeight = FontWeight.W700
        )

        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Holds no state of its own. If the caller does not feed the new subject or notes back in, typing
 * appears to do nothing. The given modifier applies only to the root column.
 */
@Composable
fun SalesforceLogScreen(
    title: String,
    description: String?,
    url: String?,
    integrationOption: IntegrationOption<String>?,
    subject: String,
    onChangeSubject: (String) -> Unit,
    notes: String,
    onChangeNotes: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        Row(modifier = Modifier) {
            // The icon is decorative, so a null content description lets accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_link_fill),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 30.dp, bottom = 16.dp).width(60.dp)
            )

            Text(
                text = stringResource(R.string.salesforce_log_header),
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = 18.sp
            )
        }

        PropertyRow(label = R.string.label_title, value = title)

        // Null and empty descriptions hide the row, but a string of only spaces still shows it.
        // The null check also smart-casts the value to a non-null String for the call below.
        if (!description.isNullOrEmpty()){
            PropertyRow(label = R.string.label_description, value = description)
        }
        if (!url.isNullOrEmpty()){
            PropertyRow(label = R.string.label_url, value = url)
        }

        Divider()

        // singleLine keeps the subject on one line, so Enter does not insert a newline.
        TextField(
            value = subject,
            onValueChange = onChangeSubject,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = "Subject".uppercase(),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF8286B8)
                    )
                )
            },
            singleLine = true
        )

        // A null option hides the dropdown entirely rather than showing it empty.
        if (integrationOption != null) {
            IntegrationOptionDropdownMenuBox(R.string.label_integration_option, integrationOption)
        }

        Divider()

        // fillMaxSize lets the notes field take all the space left in the column. Without
        // singleLine it accepts multiple lines.
        TextField(
            value = notes,
            onValueChange = onChangeNotes,
            modifier = Modifier.fillMaxSize(),
            label = {
                Text(
                    text = "Notes (optional)".uppercase(),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF8286B8)
                    )
                )
            }
        )
    }
}
