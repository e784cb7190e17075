/** Stand-in for the ads SDK's handler executor: posts each task to the handler it was given. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import java.util.concurrent.Executor;

public class B3 implements Executor {
    private final Handler handler;

    public B3(int kind, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
