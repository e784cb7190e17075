/*
 * Receives media scan completion callbacks and ignores both the path and the Uri.
 */
package app.splash;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener{
    @Override
    public final void onScanCompleted(String path, Uri uri) {}
}
