package co.renmetor.layout.recyclerview;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * The divider of a contact-like row (DividerItemDecoration): under the row (alignment 0), from the
 * end of the row's avatar column to the right edge.
 */
public class ContactDividerItem {
    /** Where the row's text starts: 12dp padding, a 40dp avatar, 12dp gap. */
    private static final float START_DP = 64f;

    public int getAlignment() {
        return 0;
    }

    public float getStartX() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, START_DP, Resources.getSystem().getDisplayMetrics());
    }

    public float getEndX(float rightEdge) {
        return rightEdge;
    }
}
