/*
 * Lets an editable text field accept images that a keyboard commits, and passes each one to a
 * registered callback as a content Uri and its MIME type. When an input connection is created, the
 * editor info is marked as accepting GIF, JPEG and PNG, and the connection is wrapped so committed
 * content goes through a listener. That listener asks for read permission when the keyboard
 * requires it, and then hands the Uri to whichever callback is set at that moment. The callback
 * can be set or replaced at any time, because it is read at commit time rather than when the
 * connection is built.
 */
package co.renmetor.conversation.messaging;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.os.BuildCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.garbeno.common.Logger;

public class ImageEditText extends TextWatcherEditText {
    private static final String TAG = "ImageEditText";
    /**
     * Stays null until setInputImageCallback is called. While it is null, committed images are
     * still accepted but nothing receives them.
     */
    private InputImageCallback inputImageCallback;

    public ImageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageEditText(Context context) {
        super(context);
    }

    /**
     * The new callback applies to the next commit, including on input connections that already
     * exist, since the listener reads the field each time.
     */
    public void setInputImageCallback(InputImageCallback callback) {
        this.inputImageCallback = callback;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper must be built around the connection from the superclass, so normal text
        // input keeps working alongside image commits.
        final InputConnection ic = super.onCreateInputConnection(editorInfo);

        // Add the gif, jpeg and png mime types.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[] {
                "image/gif",
                "image/jpeg",
                "image/png"
        });

        /**
         * Wraps an original InputConnection from {@link View#onCreateInputConnection(EditorInfo)},
         * returning an InputConnection which understands {@link android.net.Uri}
         * content using {@link InputConnectionCompat.OnCommitContentListener}
         */
        final InputConnection wrapper = InputConnectionCompat.createWrapper(
                ic, editorInfo, (inputContentInfo, flags, opts) -> {
                    // The permission request is made only on API 25 or later, and only when the
                    // keyboard sets the grant-read flag. Without it, reading the Uri could fail
                    // once the commit returns.
                    if (BuildCompat.isAtLeastNMR1() && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                        try {
                            inputContentInfo.requestPermission();
                        } catch (Exception e) {
                            // The content is rejected if the permission request fails.
                            return false;
                        }
                    }
                    final Uri linkUri = inputContentInfo.getContentUri();
                    // Only the first MIME type in the description is used. For example, content
                    // described as image/png and image/webp is reported as image/png.
                    final String mimeType = inputContentInfo.getDescription().getMimeType(0);
                    // The field is read once into a local, so the null check and the call use the
                    // same callback even if the setter runs in between.
                    final InputImageCallback callback = inputImageCallback;
                    if (callback != null) {
                        try {
                            callback.onCommitContent(linkUri, mimeType);
                        } catch (Exception e) {
                            // Any exception that happens at callback time will be logged.
                            Logger.log(TAG, e, Logger.LEVEL.E);
                        }
                    }

                    // This returns true even when no callback is set or the callback threw, so the
                    // keyboard treats the content as consumed in both cases.
                    return true;
                });

        return wrapper;
    }

    /**
     * Receivers get the content Uri and one MIME type. The Uri is only readable as far as the
     * keyboard's grant and the permission request allow.
     */
    public interface InputImageCallback {
        void onCommitContent(Uri linkUri, String mimeType);
    }
}
