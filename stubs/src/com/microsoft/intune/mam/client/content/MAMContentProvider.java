// Stand-in for Intune MAM's MAMContentProvider (the Intune MAM SDK is not served by Maven Central):
// a ContentProvider whose query, insert, update and delete go to the *MAM methods; no app protection
// policy applies here, so every call passes.
package com.microsoft.intune.mam.client.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class MAMContentProvider extends ContentProvider {
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return queryMAM(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return insertMAM(uri, values);
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return updateMAM(uri, values, selection, selectionArgs);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return deleteMAM(uri, selection, selectionArgs);
    }

    public abstract Cursor queryMAM(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    public abstract Uri insertMAM(Uri uri, ContentValues values);

    public abstract int updateMAM(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    public abstract int deleteMAM(Uri uri, String selection, String[] selectionArgs);
}
