/*
 * Immutable value grouping importance, sound Uri, audio attributes and a vibrate flag for a
 * notification channel. Equality and hashing cover all four fields, so instances built from equal
 * values compare equal and hash alike wherever they are stored or compared.
 */
package co.renmetor.conversation.notifications;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioAttributes;
import android.net.Uri;


public final class ChannelSoundProperties {
    private final AudioAttributes audioAttributes;
    private final int importance;
    private final boolean shouldVibrate;
    private final Uri sound;

    public ChannelSoundProperties(int importance, Uri sound, AudioAttributes audioAttributes, boolean shouldVibrate) {
        this.importance = importance;
        this.sound = sound;
        this.audioAttributes = audioAttributes;
        this.shouldVibrate = shouldVibrate;
    }

    public final AudioAttributes getAudioAttributes() {
        return this.audioAttributes;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final boolean getShouldVibrate() {
        return this.shouldVibrate;
    }

    public final Uri getSound() {
        return this.sound;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSoundProperties)) {
            return false;
        }
        ChannelSoundProperties channelSoundProperties = (ChannelSoundProperties) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances with no sound or no audio
        // attributes still match each other.
        return this.importance == channelSoundProperties.importance && Intrinsics.areEqual(this.sound, channelSoundProperties.sound) && Intrinsics.areEqual(this.audioAttributes, channelSoundProperties.audioAttributes) && this.shouldVibrate == channelSoundProperties.shouldVibrate;
    }

    @Override
    public int hashCode() {
        // Fields fold in with multiplier 31 and nulls count as 0. For example, importance 4, no
        // sound, no attributes and vibrate true give ((4*31+0)*31+0)*31+1 = 119165.
        int hashCode = (Integer.hashCode(this.importance) * 31) + (this.sound == null ? 0 : this.sound.hashCode());
        AudioAttributes audioAttributes = this.audioAttributes;
        return ((hashCode * 31) + (audioAttributes != null ? audioAttributes.hashCode() : 0)) * 31 + (this.shouldVibrate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChannelSoundProperties(importance=" + this.importance + ", sound=" + this.sound + ", audioAttributes=" + this.audioAttributes + ", shouldVibrate=" + this.shouldVibrate + ')';
    }
}
