/*
 * Contract for drawing a plain message string into a frame layout canvas.
 */
package co.renmetor.conversation.richmedia.processors;

import android.widget.FrameLayout;

public interface PlainTextProcessor {
    void render(FrameLayout canvas, String message);
}
