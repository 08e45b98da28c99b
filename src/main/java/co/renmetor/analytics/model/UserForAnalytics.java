/*
 * Holds an immutable snapshot of a user's identity for analytics: one required key plus seven
 * optional strings for segment, names, email, office and company. equals, hashCode and toString
 * all cover the eight fields in their declared order, so two instances built from the same values
 * are interchangeable as map keys or in comparisons.
 */
package co.renmetor.analytics.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserForAnalytics {

    /**
     * The only field guaranteed non-null, which is why hashCode can call key.hashCode() without a
     * null check.
     */
    private final String key;

    private final String segmentId;

    private final String firstName;

    private final String lastName;

    private final String displayName;

    private final String email;

    private final String officeId;

    private final String companyId;

    /**
     * Only key is checked; every other argument may be null and is stored as given.
     */
    public UserForAnalytics(String key, String segmentId, String firstName, String lastName,
                            String displayName, String email, String officeId, String companyId) {
        // A null key fails here with an exception naming the parameter "key", before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.segmentId = segmentId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.email = email;
        this.officeId = officeId;
        this.companyId = companyId;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getOfficeId() {
        return this.officeId;
    }

    public final String getSegmentId() {
        return this.segmentId;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, which treats two nulls as equal, and
     * returns false at the first field that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserForAnalytics userForAnalytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, userForAnalytics.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segmentId, userForAnalytics.segmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userForAnalytics.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userForAnalytics.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, userForAnalytics.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userForAnalytics.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officeId, userForAnalytics.officeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyId, userForAnalytics.companyId)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a base-31 polynomial over the fields, counting a null field as 0 and letting int
     * overflow wrap. With key hash h and every optional field null, the steps give h*31, then
     * h*31^2 and so on up to h*31^7, which is the result.
     */
    public int hashCode() {
        int result = ((this.key.hashCode() * 31)
                + (this.segmentId == null ? 0 : this.segmentId.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.officeId == null ? 0 : this.officeId.hashCode())) * 31;
        return result + (this.companyId != null ? this.companyId.hashCode() : 0);
    }

    /**
     * Null fields appear as the text "null"; every field, email included, is written out as
     * stored.
     */
    public String toString() {
        return "UserForAnalytics(key=" + this.key + ", segmentId=" + this.segmentId
                + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", displayName=" + this.displayName + ", email=" + this.email
                + ", officeId=" + this.officeId + ", companyId=" + this.companyId + ")";
    }
}
