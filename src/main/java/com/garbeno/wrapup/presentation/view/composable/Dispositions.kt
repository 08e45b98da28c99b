/*
 * Renders the wrap-up dispositions section: a header, an optional count line, a wrapping row of
 * chips for the given dispositions, and an add button. Dispositions is the public entry point. It
 * hands the set to DispositionChips, which builds one Disposition chip per item on top of the
 * generic Chip row. Clicks travel back up as callbacks: each chip reports its own item, and the
 * button reports a bare click. Every callback defaults to a private empty function, so the section
 * can be shown without any handlers.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import dialtone.icons.Icon
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.wrapup.R
import com.garbeno.wrapup.presentation.viewmodel.Disposition
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.ImmutableSet
import dialtone.theme.DialtoneTheme

/**
 * No-op default for the public onDispositionClick parameter of Dispositions.
 */
private fun ignoreDisposition(disposition: Disposition) {
}

@Composable
private fun AddDispositionButton(onClick: () -> Unit = ::emptyAddAction) {
    // The add callback is wired both as the button's own onClick and through a clickable modifier
    // that gives the action the same string as its accessibility click label.
    DialtoneButton(
        text = stringResource(R.string.wrap_up_add_disposition),
        onClick = onClick,
        color = DialtoneTheme.colors.components.button.defaultPrimary,
        style = DialtoneItemStyle.Medium,
        icon = Icon(Icons.Filled.Add),
        modifier = Modifier
            .clickable(
                onClickLabel = stringResource(R.string.wrap_up_add_disposition),
                onClick = onClick
            )
            .testTag("wrapUpAddDispositionButton"),
    )
}

private fun emptyAddAction() {}

@Composable
private fun Chip(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::emptyChipAction,
    text: String? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier is applied before the semantics and clickable parts, so any background
    // or padding it carries lies inside the tappable area.
    Row(
        modifier = modifier.then(
            Modifier
                .semantics {
                    // A plain Row has no role, so this marks the chip as a button for
                    // accessibility services; text, when not null, becomes its click label.
                    role = Role.Button
                }
                .clickable(onClickLabel = text, onClick = onClick)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Suppress("EmptyFunctionBlock")
private fun emptyChipAction() {
}

@Composable
private fun Disposition(
    disposition: Disposition,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::emptyDispositionAction
) {
    // The background is drawn before the padding is applied, so the 8dp-rounded fill also covers
    // the 10dp horizontal and 4dp vertical inset around the label and close icon.
    Chip(
        text = stringResource(R.string.wrap_up_disposition_click_label),
        modifier = modifier.then(
            Modifier
                .testTag("wrapUpSelectedDispositionChip")
                .background(
                    DialtoneTheme.colors.semantic.background.active.value,
                    MaterialTheme.shapes.small.copy(CornerSize(8.dp))
                )
                .padding(horizontal = 10.dp, vertical = 4.dp)
        ),
        onClick = onClick,
        content = {
            DialtoneText(
                text = disposition.label,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            Spacer(Modifier.width(9.dp))
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.small
            )
        }
    )
}

private fun emptyDispositionAction() {}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DispositionChips(
    set: Set<Disposition> = setOf(),
    onDispositionClick: (Disposition) -> Unit = ::ignoreDispositionSelection
) {
    // FlowRow wraps chips onto new lines when they exceed the available width. 8dp separates chips
    // horizontally, and each chip's 8dp bottom padding supplies the gap between lines. Each
    // onClick lambda captures its own item, so a tap reports exactly that disposition. Chips
    // appear in the set's iteration order.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            set.forEach { item ->
                Disposition(
                    disposition = item,
                    modifier = Modifier.padding(bottom = 8.dp),
                    onClick = { onDispositionClick(item) }
                )
            }
        }
    )
}

private fun ignoreDispositionSelection(disposition: Disposition) {}

@Composable
fun Dispositions(
    dispositions: ImmutableSet<Disposition> = emptyImmutableSet(),
    count: Int = 0,
    onDispositionClick: (Disposition) -> Unit = ::ignoreDisposition,
    onAddClick: () -> Unit = ::emptyAction,
) {
    Column {
        Header(
            text = stringResource(R.string.wrap_up_dispositions_header)
        )
        // count is shown independently of the set's size; zero or a negative value hides the line
        // entirely.
        if (count > 0) {
            DialtoneText(
                text = stringResource(
                    R.string.wrap_up_dispositions_count,
                    count
                ),
                color = DialtoneTheme.colors.semantic.text.secondary,
                style = DialtoneTheme.typography.body.regular
            )
        }
        // With an empty set, the chips and their 10dp spacer are skipped, so the add button sits
        // 14dp below the header or count line.
        Spacer(modifier = Modifier.height(14.dp))
        if (dispositions.isNotEmpty()) {
            DispositionChips(
                set = dispositions,
                onDispositionClick = onDispositionClick,
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        AddDispositionButton(onClick = onAddClick)
    }
}

/**
 * No-op default for the onAddClick parameter of Dispositions.
 */
@Suppress("EmptyFunctionBlock")
private fun emptyAction() {
}
