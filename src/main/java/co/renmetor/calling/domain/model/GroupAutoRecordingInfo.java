/*
 * Immutable pair of flags describing a group's automatic recording: whether it is on and whether
 * pausing is allowed, with value equality over both.
 */
package co.renmetor.calling.domain.model;

public final class GroupAutoRecordingInfo {
    private final boolean allowPauseRecording;
    private final boolean isAutoRecording;

    public GroupAutoRecordingInfo(boolean allowPauseRecording, boolean isAutoRecording) {
        this.allowPauseRecording = allowPauseRecording;
        this.isAutoRecording = isAutoRecording;
    }

    public final boolean getAllowPauseRecording() {
        return this.allowPauseRecording;
    }

    public final boolean getIsAutoRecording() {
        return this.isAutoRecording;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupAutoRecordingInfo)) {
            return false;
        }
        GroupAutoRecordingInfo groupAutoRecordingInfo = (GroupAutoRecordingInfo) o;
        if (this.allowPauseRecording != groupAutoRecordingInfo.allowPauseRecording) {
            return false;
        }
        return this.isAutoRecording == groupAutoRecordingInfo.isAutoRecording;
    }

    public int hashCode() {
        // Equals allowPauseRecording*31 + isAutoRecording, so the four combinations map to 0, 1,
        // 31 and 32, for example allowPauseRecording true and isAutoRecording false gives 31.
        return (this.isAutoRecording ? 1 : 0) + ((this.allowPauseRecording ? 1 : 0) * 31);
    }

    public String toString() {
        return "GroupAutoRecordingInfo(allowPauseRecording=" + this.allowPauseRecording
                + ", isAutoRecording=" + this.isAutoRecording + ")";
    }
}
