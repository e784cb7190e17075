/** Stand-in for Glide's request builder: v() decodes the file at the path given to w(), sampled down, into the target's view. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class RequestBuilder extends s1.a_2 {
    public final Class z;
    private String path;

    public RequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        this.z = transcodeClass;
    }

    public RequestBuilder w(String path) {
        this.path = path;
        return this;
    }

    /**
     * Decodes synchronously, ignores options and caps the longer side at 512 px; Glide loads
     * asynchronously, sized to the target.
     */
    public void v(t1.a_2 target, s1.a_2 options) {
        if (path == null) {
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > 512) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap != null) {
            target.view.setImageBitmap(bitmap);
        }
    }
}
