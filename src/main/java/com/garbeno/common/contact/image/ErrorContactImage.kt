/*
 * Draws the fallback avatar: a circle of the given size filled with a background colour, with the
 * error drawable centred and tinted. It defaults to a white icon on a grey-blue fill.
 */
package com.garbeno.common.contact.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.garbeno.common.R

@Composable
fun ErrorContactImage(
    size: Dp,
    tint: Color = Color.White,
    background: Color = Color(0xFF81969E),
) {
    // The clip comes before background, so the fill is painted only inside the circle.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color = background)
            .size(size),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no size modifier, so it is not scaled with the circle's size.
        Icon(
            painter = painterResource(id = R.drawable.ic_contact_image_error),
            contentDescription = null,
            tint = tint
        )
    }
}
