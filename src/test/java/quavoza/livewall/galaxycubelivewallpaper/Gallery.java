/*
 * A content provider that serves the file held in image for every Uri: query answers a single
 * _data row with its path, openFile opens it read-only, and inserts, deletes and updates change
 * nothing.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/** The tests' gallery: answers the `_data` query and opens the picked image. */
public class Gallery extends ContentProvider {
    /**
     * Set by the tests before a pick; query throws NullPointerException while it is null.
     */
    static File image;

    public boolean onCreate() { return true; }
    public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
        MatrixCursor c = new MatrixCursor(new String[] {"_data"});
        c.addRow(new Object[] {image.getPath()});
        return c;
    }
    public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
        return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    /**
     * Always PNG, whatever file image holds.
     */
    public String getType(Uri u) { return "image/png"; }
    public Uri insert(Uri u, ContentValues v) { return null; }
    public int delete(Uri u, String s, String[] a) { return 0; }
    public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
