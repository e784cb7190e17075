/** Stand-in for Glide's request manager: holds the Glide instance and the context. */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide b;
    public final Context i;

    public RequestManager(Glide glide, Context context) {
        this.b = glide;
        this.i = context;
    }
}
