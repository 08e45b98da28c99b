/*
 * Carries three recording flags for the admin case as an immutable value. The fields are read only
 * by equals, hashCode and toString, so two instances matter to callers only through comparison or
 * printing.
 */
package co.renmetor.calling.domain.model;

public final class AdminRecordingInfo {
    private final boolean adminCallRecording;
    private final boolean adminCallRecordingOverride;
    private final boolean isAdmin;

    public AdminRecordingInfo(boolean adminCallRecording, boolean adminCallRecordingOverride, boolean isAdmin) {
        this.adminCallRecording = adminCallRecording;
        this.adminCallRecordingOverride = adminCallRecordingOverride;
        this.isAdmin = isAdmin;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminRecordingInfo)) {
            return false;
        }
        AdminRecordingInfo adminRecordingInfo = (AdminRecordingInfo) o;
        if (this.adminCallRecording != adminRecordingInfo.adminCallRecording) {
            return false;
        }
        if (this.adminCallRecordingOverride != adminRecordingInfo.adminCallRecordingOverride) {
            return false;
        }
        return this.isAdmin == adminRecordingInfo.isAdmin;
    }

    public int hashCode() {
        // Works out to adminCallRecording*961 + adminCallRecordingOverride*31 + isAdmin, so each
        // of the eight flag combinations gets its own hash; for example true, false, true gives
        // 961 + 0 + 1 = 962.
        int result = (this.adminCallRecording ? 1 : 0) * 31;
        return (this.isAdmin ? 1 : 0) + (((this.adminCallRecordingOverride ? 1 : 0) + result) * 31);
    }

    public String toString() {
        return "AdminRecordingInfo(adminCallRecording=" + this.adminCallRecording
                + ", adminCallRecordingOverride=" + this.adminCallRecordingOverride
                + ", isAdmin=" + this.isAdmin + ")";
    }
}
