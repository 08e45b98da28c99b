/*
 * Binds one voicemail entry of a conversation list to its card: it fills the embedded header, the
 * call details, the transcription and the recording seek bar, and sends taps, long presses and
 * seeks to the click listener with the item's id. bind installs every listener and value for an
 * item, while updatePlayback refreshes only the play icon, seek position and speaker icon, so it
 * depends on bind having run for the same voicemail. Seek bar values are milliseconds, while the
 * item's duration is in seconds and is converted when the maximum is set; formatElapsed turns
 * milliseconds back into a clock string for the position label.
 */
package co.renmetor.conversation.presentation.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding;
import co.renmetor.conversation.databinding.ConversationVoicemailItemBinding;
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem;

import com.garbeno.common.ViewUtilKt;
import com.garbeno.core.util.FlavorExtensionsKt;
import com.garbeno.coreui.util.DPViewUtilKt;
import com.garbeno.theme.ThemeProvider;

import java.util.concurrent.TimeUnit;

import sdk.pendo.io.W3.a;
import sdk.pendo.io.fk.Intrinsics;

/**
 * ViewHolder for a conversation voicemail item
 *
 * @param binding The voicemail item layout view binding.
 * @param clickListener The click listener.
 * @param headerBinding The header binding that is embedded in the voicemail item view.
 * @param themeProvider The theme provider.
 */
public final class ConversationVoicemailItemViewHolder extends RecyclerView.ViewHolder {

    private final ConversationVoicemailItemBinding binding;
    private final RegularConversationItemClickListener clickListener;
    /**
     * Header views are filled from the same item at the start of bind, before any of the card's
     * own views.
     */
    private final ConversationItemHeaderBinding headerBinding;
    private final ThemeProvider themeProvider;

    public ConversationVoicemailItemViewHolder(
            @NonNull ConversationVoicemailItemBinding binding,
            @NonNull RegularConversationItemClickListener clickListener,
            @NonNull ConversationItemHeaderBinding headerBinding,
            @NonNull ThemeProvider themeProvider
    ) {
        // The item view is the card's root, so the background and long press set later in bind
        // cover the whole card.
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
        this.headerBinding = headerBinding;
        this.themeProvider = themeProvider;
    }

    /**
     * Each call replaces every listener, so a recycled holder reports only the id of the item
     * bound last; when addSpacing is false the root is left as it is.
     */
    public void bind(@NonNull ConversationVoicemailViewItem item, boolean addSpacing) {
        ConversationItemViewBindingExtensionsKt.bindHeader(
                headerBinding,
                item,
                themeProvider
        );

        ConversationVoicemailItemBinding binding = this.binding;
        if (addSpacing) {
            ConstraintLayout root = binding.getRoot();
            Intrinsics.g(root, "root");
            ConversationItemViewBindingExtensionsKt.highlight$default(root, 0L, 0, 0, 7, null);
        }

        ConversationVoicemailItemViewHolder holder = this;

        // The card and the play control (below) both report the seek bar's progress read at tap
        // time, which can differ from item.getProgress() after the user has dragged the thumb.
        binding.voicemailCard.setOnClickListener(
                v -> {
                    clickListener.onVoicemailPlayClicked(item.getId(), item.getRecording(),
                            binding.seekBar.getProgress()
                    );
                }
        );
        // The card and the item view both send the same long-press callback with the item id.
        binding.voicemailCard.setOnLongClickListener(
                v -> clickListener.onItemLongClicked(item.getId(), u())
        );
        binding.recordingControls.setOnClickListener(
                v -> {
                    clickListener.onVoicemailPlayClicked(item.getId(), item.getRecording(),
                            binding.seekBar.getProgress()
                    );
                }
        );
        binding.speaker.setOnClickListener(view -> clickListener.onSpeakerClicked(item.getId()));

        // The ripple background is resolved from the current theme's selectableItemBackground
        // attribute on every bind.
        View itemView = holder.itemView;
        Resources.Theme theme = itemView.getContext().getTheme();
        Intrinsics.g(theme, "itemView.context.theme");
        int backgroundResId = DPViewUtilKt.resolveAttrResourceId(theme, sdk.pendo.io.J.a.selectableItemBackground);
        itemView.setBackgroundResource(backgroundResId);
        itemView.setOnLongClickListener(
                v -> clickListener.onItemLongClicked(item.getId(), u())
        );

        binding.callType.setVerified(item.isVerified());
        binding.callDuration.setText(item.getCallDuration());
        TextView callDuration = binding.callDuration;
        Intrinsics.g(callDuration, "callDuration");
        // GONE rather than INVISIBLE, so an empty duration takes no space; any non-empty text
        // makes it visible.
        callDuration.setVisibility(item.getCallDuration().length() > 0
                ? View.VISIBLE
                : View.GONE
        );
        // The duration is in seconds: 125 is shown as "02:05".
        binding.totalRecordingDuration.setText(
                DateUtils.formatElapsedTime(item.getDuration())
        );
        binding.transcription.setText(
                binding.transcription.getResources().getString(
                        R.string.voicemail_transcription,
                        item.getTranscription()
                )
        );
        TextView transcription = binding.transcription;
        Intrinsics.g(transcription, "transcription");
        // Visibility follows the raw transcription, not the formatted text, so an empty
        // transcription hides the view even though the template string was set.
        transcription.setVisibility(
                (item.getTranscription().length() > 0)
                        ? View.VISIBLE
                        : View.GONE
        );

        binding.recordingControls.setImageResource(
                item.getPlaybackIcon()
        );

        // The maximum is in milliseconds: a 90-second voicemail gives 90000, so every progress
        // value in this holder is in milliseconds too.
        binding.seekBar.setMax(
                (int) TimeUnit.SECONDS.toMillis(item.getDuration())
        );
        binding.seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Fires for user drags and for setProgress alike, so playback updates
                        // pushed through updatePlayback also move the position label.
                        binding.recordingPosition.setText(
                                holder.formatElapsed(progress)
                        );
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Nothing to do here.
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A seek is reported once per gesture, when the drag ends, not on every
                        // intermediate change; a null seek bar falls back to position 0.
                        int progress = (seekBar != null)
                                ? seekBar.getProgress()
                                : 0;
                        binding.recordingPosition.setText(
                                holder.formatElapsed(progress)
                        );
                        clickListener.onVoicemailSeek(item.getId(),
                                progress
                        );
                    }
                }
        );
        // setProgress only calls the listener when the value changes, so the label is also set
        // here directly for the case where the progress is unchanged.
        binding.seekBar.setProgress(item.getProgress());
        binding.recordingPosition.setText(
                formatElapsed(item.getProgress())
        );

        binding.recordingControls.setImageResource(item.getPlaybackIcon());
        updateSpeakerIcon(item.isSpeakerOn());
    }

    /**
     * Leaves text, max and listeners untouched, so the item passed should be the voicemail last
     * bound here; the position label follows through the seek bar listener.
     */
    public void updatePlayback(@NonNull ConversationVoicemailViewItem item) {
        ConversationVoicemailItemBinding binding = this.binding;
        binding.recordingControls.setImageResource(item.getPlaybackIcon());
        binding.seekBar.setProgress(item.getProgress());
        updateSpeakerIcon(item.isSpeakerOn());
    }

    /**
     * Truncates to whole seconds: 61999 ms becomes 61.999, then 61, shown as "01:01".
     */
    @NonNull
    private String formatElapsed(int position) {
        String elapsedTime = DateUtils.formatElapsedTime(
                (long) (position / 1_000f)
        );

        Intrinsics.g(elapsedTime, "formatElapsedTime(((posi…Float() / 1000).toLong())");
        return elapsedTime;
    }

    /**
     * In the restricted flavor the speaker is only hidden; otherwise an active speaker gets the
     * theme's colorError tint plus a circular foreground, and an inactive one has both cleared.
     */
    private void updateSpeakerIcon(boolean active) {
        ConversationVoicemailItemBinding binding = this.binding;
        ImageView speaker = binding.speaker;

        if (FlavorExtensionsKt.isRestrictedFlavor()) {

            Intrinsics.g(speaker, "setSpeakerIcon$lambda$8");
            speaker.setVisibility(View.GONE);
        } else {

            // Starts null so an inactive speaker loses any foreground left on a reused view from
            // an earlier active state.
            Drawable foreground = null;
            if (active) {
                Resources.Theme theme = speaker.getContext().getTheme();
                Intrinsics.g(theme, "context.theme");
                speaker.setColorFilter(
                        ViewUtilKt.resolveColorAttr(theme, com.garbeno.common.R.attr.colorError)
                );
                foreground = a.f(
                        speaker.getContext(),
                        R.drawable.circular_color_error_30
                );
            } else {
                speaker.clearColorFilter();
            }

            speaker.setForeground(foreground);
        }
    }
}
