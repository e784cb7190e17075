/** Stand-in for Glide's entry point: hands out request managers for a context. */
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;
    public final Glide l = this;

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public RequestManager b(Context context) {
        return new RequestManager(this, context);
    }
}
