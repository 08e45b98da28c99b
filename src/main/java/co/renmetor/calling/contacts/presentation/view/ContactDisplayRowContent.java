/*
 * Captures every value needed for one contact badge at construction time. When invoked with an l_2
 * and an Integer, it forwards those values and the two arguments to ContactDisplayRowKt.Badge and
 * returns that call's result.
 */
package co.renmetor.calling.contacts.presentation.view;

import androidx.compose.ui.d_2;

import i0.l_2;

import lh.p_2;

public final class ContactDisplayRowContent implements p_2 {
    public final long updatedAt;
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final int colorRes;
    public final d_2 modifier;
    public final long rowId;
    public final BadgeOutline outline;

    // The outline argument is stored and passed to the badge when it is drawn.
    public ContactDisplayRowContent(long rowId, String title, long updatedAt, d_2 modifier, BadgeOutline outline, String subtitle, int iconRes, int colorRes) {
        super();
        this.rowId = rowId;
        this.title = title;
        this.updatedAt = updatedAt;
        this.modifier = modifier;
        this.outline = outline;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts throw ClassCastException if invoke receives any other argument types. The
        // Badge result is then returned to the caller unchanged.
        l_2 composer = (l_2) composerArg;
        Integer changed = (Integer) changedArg;
        return ContactDisplayRowKt.Badge(this.rowId, this.title, this.updatedAt, this.modifier, this.outline, this.subtitle, this.iconRes, this.colorRes, composer, changed);
    }
}
