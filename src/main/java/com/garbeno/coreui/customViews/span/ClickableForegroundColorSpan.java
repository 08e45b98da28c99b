package com.garbeno.coreui.customViews.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A custom [ClickableSpan] that allows text highlighting with a specific color and
 * handles click interactions by executing a provided action.
 *
 * This span is useful for creating interactive text where certain portions of a [Spannable]
 * are both styled and clickable. It sets the foreground color of the text based on the
 * provided [colorValue] and invokes [clickAction] when the text is clicked.
 *
 *
 * @constructor Creates a [ClickableForegroundColorSpan] with a specified color value and a click action.
 *
 * @param colorValue The color value to apply to the text.
 * @param clickAction A nullable callback to be invoked when the text is clicked.
 */
public final class ClickableForegroundColorSpan extends ClickableSpan {
    private final int colorValue;
    private final Function0<Unit> clickAction;

    /**
     * colorValue goes straight to TextPaint.setColor, so it must be a resolved ARGB color, not a
     * resource id.
     */
    public ClickableForegroundColorSpan(int colorValue, Function0<Unit> clickAction) {
        this.colorValue = colorValue;
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Function0<Unit> action = this.clickAction;
        // With a null clickAction a click does nothing.
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // super is not called, so the link color and underline that ClickableSpan would otherwise
        // apply are not set; only colorValue is.
        textPaint.setColor(this.colorValue);
    }
}
