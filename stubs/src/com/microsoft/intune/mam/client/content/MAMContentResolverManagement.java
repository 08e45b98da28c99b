// Stand-in for the Intune MAM SDK's MAMContentResolverManagement (not served by Maven Central):
// hands each call to the ContentResolver.
package com.microsoft.intune.mam.client.content;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Passes each call straight to the given ContentResolver with the same arguments and returns its
 * result; nothing is checked or refused here.
 */
public final class MAMContentResolverManagement {

    private MAMContentResolverManagement() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static String getType(ContentResolver resolver, Uri uri) {
        return resolver.getType(uri);
    }

    public static InputStream openInputStream(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }

    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver resolver, Uri uri, String mode)
            throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, mode);
    }
}
