/*
 * Serves image files from a static list of folders through a content provider registered under the
 * media store authority, so a query against that authority gets rows built from the file system.
 * serve stores the folders and registers the provider, and each query then lists those folders
 * afresh, so serve must run before the first query. A file added after serve still shows up in the
 * next query. Only reads are answered: the write operations change nothing.
 */
package com.altador.collagemaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the device's media store: serves the images of the given folders, newest first, as the
 * provider behind MediaStore.Images.Media.EXTERNAL_CONTENT_URI. It does the device's part and no more.
 */
public class FolderMediaStore extends ContentProvider {
    /**
     * Set by serve and read by every query; it stays as given until serve is called again.
     */
    static File[] folders;

    /** Serves the images of the folders until the next test. */
    public static void serve(File... images) {
        folders = images;
        Robolectric.setupContentProvider(FolderMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns are exactly the caller's projection, in the caller's order.
        MatrixCursor cursor = new MatrixCursor(projection);
        // The name filter is case-insensitive and covers the whole name: "IMG.JPG" and "a.jpeg"
        // pass, "a.gif" and "a.png.txt" do not; subfolders are not searched.
        File[] files = Arrays.stream(folders)
                .flatMap(folder -> Arrays.stream(folder.listFiles((dir, name) -> name.matches("(?i).*\\.(jpe?g|png|webp)"))))
                .toArray(File[]::new);
        // Newest first: a file dated 1_800_000_000_000 ms comes before one dated 1_700_000_000_000
        // ms.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Only these three columns get values; any other projected column is null.
                switch (projection[i]) {
                    case MediaStore.Images.Media.DATA: row[i] = file.getAbsolutePath(); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = file.getParentFile().getName(); break;
                    // The file's modification time in epoch milliseconds is given as the date
                    // taken.
                    case MediaStore.Images.Media.DATE_TAKEN: row[i] = file.lastModified(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports the same wildcard image type.
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not kept: insert returns no uri, and delete and update below report zero
        // rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
