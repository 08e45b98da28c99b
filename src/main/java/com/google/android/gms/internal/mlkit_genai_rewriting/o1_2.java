/*
 * Parcelable holding a single boolean, isMinorUser, at SafeParcel field id 1; b is a shared
 * instance with the flag false. writeToParcel frames that one field inside an object header, and
 * parcels are read back through the p1_2 CREATOR.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UserPropertiesParcelableCreator")
public final class o1_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<o1_2> CREATOR = new p1_2();
    public static final o1_2 b = new o1_2(false);
    @SafeParcelable.Field(getter = "getIsMinorUser", id = 1)
    private final boolean isMinorUser;

    @SafeParcelable.Constructor
    o1_2(@SafeParcelable.Param(id = 1) boolean isMinorUser) {
        this.isMinorUser = isMinorUser;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean minorUser = this.isMinorUser;
        // The position from beginObjectHeader must reach finishObjectHeader after the fields are
        // written so the header's length gets filled in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, minorUser);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
