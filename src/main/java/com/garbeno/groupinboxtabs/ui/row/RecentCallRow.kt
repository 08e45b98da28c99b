/*
 * Lays out one row of recent activity and a matching loading placeholder. The real row shows the
 * operator's avatar and name, a second label, and a relative timestamp. For a Call the second
 * label is the contact name, and for a Meeting it is a fixed string. The skeleton repeats the same
 * padding and alignment with a circle and two text bars.
 */
package com.garbeno.groupinboxtabs.ui.row

import android.content.res.Resources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.core.util.DateUtil
import com.garbeno.groupinboxtabs.ui.model.RecentCall
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType
import java.time.Instant
import dialtone.theme.DialtoneTheme

/**
 * The context parameter is a Resources instance taken from the current LocalContext by default,
 * and it is passed to the date formatter.
 */
@Composable
internal fun RecentCallRow(
    recentCall: RecentCall,
    getInstant: () -> Instant,
    context: Resources = LocalContext.current.resources,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is keyed by recentCall.key and built from the operator's name and avatar URL,
        // not the contact's.
        DialtoneAvatar(
            avatarType = rememberDialtoneAvatarType(
                recentCall.key,
                recentCall.operatorName,
                recentCall.operatorAvatarUrl,
            ),
            null,
        )
        DialtoneText(
            text = recentCall.operatorName,
            color = DialtoneTheme.colors.semantic.text.primary,
            style = DialtoneTheme.typography.body.medium,
            modifier = Modifier
                .padding(start = 12.dp),
        )
        // The when covers both RecentCall subtypes, so adding a subtype makes this expression fail
        // to compile until it is handled.
        DialtoneText(
            text = when (recentCall) {
                is RecentCall.Call -> recentCall.contactName
                    is RecentCall.Meeting -> "Example Conferencing"
            },
            color = DialtoneTheme.colors.semantic.text.primary,
            style = DialtoneTheme.typography.body.medium,
            modifier = Modifier
                .padding(start = 12.dp),
        )
        // getInstant is called on each recomposition, so the relative text is only as fresh as the
        // last recomposition. Both instants are turned into epoch milliseconds before formatting.
        DialtoneText(
            text = DateUtil.formatRelativeDateTime(context, recentCall.date.toEpochMilli(), getInstant().toEpochMilli()),
            color = DialtoneTheme.colors.semantic.text.primary,
            style = DialtoneTheme.typography.body.medium,
            modifier = Modifier
                .padding(start = 32.dp),
        )
    }
}

/**
 * Stands in for RecentCallRow while data loads, using the same 12.dp padding and centred alignment
 * so the height stays close when real rows replace it.
 */
@Composable
internal fun RecentCallRowSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneSkeleton(
            type = SkeletonType.Shape(SkeletonType.Shape.ShapeKind.CIRCLE, SkeletonType.Shape.ShapeSize.MediumSize)
        )
        // This bar takes the leftover width through weight, while the real row's texts are not
        // weighted.
        DialtoneSkeleton(
            type = SkeletonType.Text(SkeletonType.Text.TextSize.InlineSize),
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        )
        // The fixed 80.dp width stands in for the timestamp text at the row's end.
        DialtoneSkeleton(
            type = SkeletonType.Text(SkeletonType.Text.TextSize.InlineSize),
            modifier = Modifier
                .padding(start = 12.dp)
                .width(80.dp),
        )
    }
}
