/*
 * Immutable pair of flags for manual recording, whether recording is allowed and whether it is
 * running, compared by value.
 */
package co.renmetor.calling.domain.model;

public final class ManualRecordingInfo {
    private final boolean canRecord;
    private final boolean isRecording;

    public ManualRecordingInfo(boolean canRecord, boolean isRecording) {
        this.canRecord = canRecord;
        this.isRecording = isRecording;
    }

    public final boolean getCanRecord() {
        return this.canRecord;
    }

    public final boolean getIsRecording() {
        return this.isRecording;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualRecordingInfo)) {
            return false;
        }
        ManualRecordingInfo manualRecordingInfo = (ManualRecordingInfo) o;
        if (this.canRecord != manualRecordingInfo.canRecord) {
            return false;
        }
        return this.isRecording == manualRecordingInfo.isRecording;
    }

    public int hashCode() {
        // Yields canRecord*31 + isRecording; canRecord true with isRecording true gives 32, and
        // the two flags never collide because their weights differ.
        return (this.isRecording ? 1 : 0) + ((this.canRecord ? 1 : 0) * 31);
    }

    public String toString() {
        return "ManualRecordingInfo(canRecord=" + this.canRecord + ", isRecording=" + this.isRecording + ")";
    }
}
