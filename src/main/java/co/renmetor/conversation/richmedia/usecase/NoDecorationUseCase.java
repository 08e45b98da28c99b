/*
 * Contract for rendering only a message string onto a frame layout canvas.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

public interface NoDecorationUseCase {
    void render(FrameLayout canvas, String message);
}
