// Stand-in for the Intune MAM SDK's MAMContentResolverManagement (not served by Maven Central):
// hands the query to the ContentResolver.
package com.microsoft.intune.mam.client.content;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class MAMContentResolverManagement {

    private MAMContentResolverManagement() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
