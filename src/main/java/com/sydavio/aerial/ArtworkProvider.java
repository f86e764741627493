/*
 * Read-only content provider that serves files from two app folders: "registry_artwork" in the
 * cache directory and "logos" in the files directory. contentUri builds the URI that openFile
 * later parses, so the folder names passed to it must be one of those two, or openFile rejects the
 * request. getType guesses a MIME type from the file extension. insert, query, update and delete
 * do nothing and return null or 0.
 */
package com.sydavio.aerial;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArtworkProvider extends ContentProvider {
    @Override
    public String getType(Uri uri) {
        final String last = uri.getLastPathSegment();
        final String ext = last == null ? "" : StringsKt.substringAfterLast(last, '.', "");
        final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : "image/*";
    }

    /** The content URI of a file in one of the served folders: content://<package>.artwork/<dir>/<name>. */
    public static Uri contentUri(Context context, String dir, String name) {
        // appendPath encodes each segment, so a name containing "/" stays a single path segment.
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".artwork").appendPath(dir).appendPath(name).build();
    }

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; no state is prepared here.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            final Context ctx = getContext();
            if (ctx == null) throw new FileNotFoundException(uri.toString());
            final List<String> segments = uri.getPathSegments();
            final String dirName = CollectionsKt.getOrNull(segments, 0);
            if (dirName == null) throw new FileNotFoundException(uri.toString());
            final String filename = CollectionsKt.getOrNull(segments, 1);
            if (filename == null) throw new FileNotFoundException(uri.toString());

            final File dir;
            if (dirName.equals("registry_artwork")) {
                dir = new File(ctx.getCacheDir(), "registry_artwork");
            } else if (dirName.equals("logos")) {
                dir = new File(ctx.getFilesDir(), "logos");
            } else {
                throw new FileNotFoundException(uri.toString());
            }

            final File file = new File(dir, filename);
            // The canonical parent of the requested file must be the canonical folder itself. A
            // name such as "..", or one that resolves through a link into another directory, is
            // rejected, and so is a file that does not exist.
            if (!Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), dir.getCanonicalFile()) || !file.exists()) {
                throw new FileNotFoundException(uri.toString());
            }
            // The descriptor is always opened read-only; the mode argument is never consulted.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Throwable thrown) {
            // Every failure leaves as the original throwable, including the IOException from
            // getCanonicalFile. The returned value is never used, because sneakyThrow always
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    /** Rethrows checked exceptions such as the IOException of getCanonicalFile without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the throwable
        // propagates as itself.
        throw (T) thrown;
    }
}
