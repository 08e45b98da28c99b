/*
 * Binds the conversation_voicemail_item layout, a ConstraintLayout root holding a voicemail card
 * with its call and playback views. These are a call icon, call type and call duration, the
 * recording controls, a seek bar with current and total position texts, a speaker icon and a
 * transcription. inflate builds the view and passes it to bind. bind checks ten required children
 * in a fixed order and returns one binding with all of them, or throws naming the first missing
 * ID. The fields expose views only; no playback or seek state is kept here.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.CallerIdVerificationTextView;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class ConversationVoicemailItemBinding implements a {
    public final TextView callDuration;
    public final ImageView callIcon;
    /**
     * Typed as CallerIdVerificationTextView, so the callType child must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    public final CallerIdVerificationTextView callType;
    public final ImageView recordingControls;
    public final TextView recordingPosition;
    public final SeekBar seekBar;
    public final ImageView speaker;
    private final ConstraintLayout rootView;
    public final TextView totalRecordingDuration;
    public final TextView transcription;
    /**
     * A second ConstraintLayout, taken from the voicemailCard ID rather than from the root.
     */
    public final ConstraintLayout voicemailCard;

    private ConversationVoicemailItemBinding(ConstraintLayout rootView, TextView callDuration, ImageView callIcon, CallerIdVerificationTextView callType, ImageView recordingControls, TextView recordingPosition, SeekBar seekBar, ImageView speaker, TextView totalRecordingDuration, TextView transcription, ConstraintLayout voicemailCard) {
        this.rootView = rootView;
        this.callDuration = callDuration;
        this.callIcon = callIcon;
        this.callType = callType;
        this.recordingControls = recordingControls;
        this.recordingPosition = recordingPosition;
        this.seekBar = seekBar;
        this.speaker = speaker;
        this.totalRecordingDuration = totalRecordingDuration;
        this.transcription = transcription;
        this.voicemailCard = voicemailCard;
    }

    /**
     * The ten checks run in field order and stop at the first null, with id moved ahead each time
     * so the message names that child. For example, a layout without seekBar reports seekBar after
     * six checks, and speaker through voicemailCard are never reached.
     */
    public static ConversationVoicemailItemBinding bind(View view) {
        int id = R.id.callDuration;
        TextView callDuration = (TextView) b.a(view, id);
        if (callDuration != null) {
            id = R.id.callIcon;
            ImageView callIcon = (ImageView) b.a(view, id);
            if (callIcon != null) {
                id = R.id.callType;
                CallerIdVerificationTextView callType = (CallerIdVerificationTextView) b.a(view, id);
                if (callType != null) {
                    id = R.id.recordingControls;
                    ImageView recordingControls = (ImageView) b.a(view, id);
                    if (recordingControls != null) {
                        id = R.id.recordingPosition;
                        TextView recordingPosition = (TextView) b.a(view, id);
                        if (recordingPosition != null) {
                            id = R.id.seekBar;
                            SeekBar seekBar = (SeekBar) b.a(view, id);
                            if (seekBar != null) {
                                id = R.id.speaker;
                                ImageView speaker = (ImageView) b.a(view, id);
                                if (speaker != null) {
                                    id = R.id.totalRecordingDuration;
                                    TextView totalRecordingDuration = (TextView) b.a(view, id);
                                    if (totalRecordingDuration != null) {
                                        id = R.id.transcription;
                                        TextView transcription = (TextView) b.a(view, id);
                                        if (transcription != null) {
                                            id = R.id.voicemailCard;
                                            ConstraintLayout voicemailCard = (ConstraintLayout) b.a(view, id);
                                            if (voicemailCard != null) {
                                                // The root is cast only after all ten children are
                                                // found, so a root of the wrong type shows up last.
                                                return new ConversationVoicemailItemBinding((ConstraintLayout) view, callDuration, callIcon, callType, recordingControls, recordingPosition, seekBar, speaker, totalRecordingDuration, transcription, voicemailCard);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an ID unknown to the view's
        // resources. Otherwise the message is the fixed prefix followed by the package, type and
        // entry name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating unattached and then calling addView means bind always receives the inflated root.
     * A null viewGroup is allowed only with attachToParent false.
     */
    public static ConversationVoicemailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.conversation_voicemail_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
