/*
 * Handles an image-pick result given as a success flag and an Intent. On success it looks up the
 * "_data" column for the returned content URI through the fragment's ContentResolver and passes
 * the path it finds to the stored callback. The cursor is read at its first row, the path and URI
 * are logged with Timber, and the cursor is closed. A result that is not OK, an Intent without a
 * URI, a null cursor or a missing path all end without calling the callback, and invoke then
 * returns Unit.
 */
package app.picker.filter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.io.CloseableKt;

public final class ImagePickResultHandler extends Lambda implements Function2 {

    public final Fragment fragment;

    public final Function1 callback;

    @Override
    public final Object invoke(Object resultOk, Object result) {

        // resultOk must be a Boolean, and null fails on unboxing.
        final boolean isOk = ((Boolean) resultOk).booleanValue();

        Intent data = (Intent) result;

        // A null Intent throws even for a result that is not OK, since this check runs before the
        // flag is read.
        if (data == null) {

            Intrinsics.checkNotNullParameter(null, "data");

            throw null;

        }

        //pick first one path
        if (isOk) {

            final Uri imgUri = data.getData();

            if (imgUri != null) {

                final String[] columns = new String[]{"_data"};

                final Context context = this.fragment.getContext();

                // A fragment not attached to a context throws here.
                if (context == null) {

                    Intrinsics.throwNpe();

                    throw null;

                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");

                final ContentResolver contentResolver = context.getContentResolver();

                final Cursor query = contentResolver.query(imgUri, columns, null, null, null);

                if (query != null) {

                    final Closeable closeable = query;

                    Throwable failure = null;

                    try {

                        final Cursor cursor = (Cursor)closeable;

                        final int columnIndex = (cursor.getColumnIndex(columns[0]));

                        // A cursor with no row, or a provider without the column, gives no path.
                        final String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                        cursor.close();

                        final Object[] logArgs = {picturePath, imgUri};

                        timber.log.Timber.d("picture path %s and data %s", logArgs);

                        // Without a path, as with a null cursor, the callback is not called.
                        if (picturePath != null) {

                            // An exception from the callback propagates after the cursor has been
                            // closed.
                            this.callback.invoke(picturePath);

                        }

                    } catch (Throwable error) {

                        // Keeping the error lets closeFinally add any exception from close as
                        // suppressed rather than replacing it.
                        failure = error;

                        throw error;

                    } finally {

                        CloseableKt.closeFinally(closeable, failure);

                    }

                }

            }

        }

        return Unit.INSTANCE;

    }

    public ImagePickResultHandler(Fragment fragment, Function1 callback) {

        super(2);

        this.fragment = fragment;

        this.callback = callback;

    }


}
