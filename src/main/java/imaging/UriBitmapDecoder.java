/*
 * Reads the image's size with a bounds-only pass, picks a sample size from its height, then opens
 * the URI again for the real decode; a null bitmap from that decode is turned into an IOException.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes a picked image, sampled down by powers of two while it stays at least reqHeight tall. */
public class UriBitmapDecoder {
    public static Bitmap decodeSampled(Context context, Uri uri, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // The sample doubles only while the halved height still reaches reqHeight: 3000 tall with
        // reqHeight 700 goes 1 to 2 (1500) to 4 (750) and stops before 8 (375), giving a 750-tall
        // bitmap.
        while (options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A second stream is opened because the bounds pass has already read the first.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }
}
