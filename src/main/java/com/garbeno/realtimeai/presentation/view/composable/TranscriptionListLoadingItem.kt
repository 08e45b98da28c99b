/*
 * Draws a placeholder row for the transcription list while content loads: a circular skeleton
 * beside a small heading bar with a larger bar below it. The two bar widths come from the injected
 * Random, so stacked placeholders differ in length. A seeded Random can be passed in place of the
 * default to make those widths repeatable.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.SkeletonType
import kotlin.random.Random

@Composable
fun TranscriptionListLoadingItem(
    modifier: Modifier = Modifier,
    random: Random = Random.Default,
) {
    // CenterVertically centres the circle against the two-line column next to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed widths in inspection mode keep previews stable
        val isInspectionMode = LocalInspectionMode.current
        // remember has no keys, so each width is picked once when the item first enters
        // composition and then kept across recompositions. The upper bound of nextInt is
        // exclusive, so this width falls between 80 and 179 dp.
        val avatarWidth = remember {
            if (isInspectionMode) 100.dp else random.nextInt(80, 180).dp
        }
        val contentWidth = remember {
            // The same rule holds here: the width falls between 60 and 149 dp and stays fixed for
            // this item instance.
            if (isInspectionMode) 150.dp else random.nextInt(60, 150).dp
        }

        DialtoneSkeleton(
            type = SkeletonType.Shape(
                shape = SkeletonType.Shape.ShapeKind.CIRCLE,
                size = SkeletonType.Shape.ShapeSize.MediumSize
            ),
        )

        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // avatarWidth sets the width of this small heading bar, not the circle, which keeps
            // its MediumSize.
            DialtoneSkeleton(
                type = SkeletonType.Text(
                    type = SkeletonType.Text.TextSize.Heading(
                        height = SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL
                    )
                ),
                modifier = Modifier.width(avatarWidth),
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DialtoneSkeleton(
                    type = SkeletonType.Text(
                        type = SkeletonType.Text.TextSize.Heading(
                            height = SkeletonType.Text.TextSize.Heading.HeadingLevel.LARGE
                        )
                    ),
                    modifier = Modifier.width(contentWidth),
                )
            }
        }
    }
}
