/*
 * Web view callbacks for the privacy policy screen. A finished page closes the activity's loading
 * dialog, and a load error shows its description as a short toast.
 */
package app.splash;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyPrivacyPolicyActivity;

public final class PolicyWebViewClient extends WebViewClient  {

    /**
     * Two references are kept: page events use pageActivity and errors use errorActivity, and both
     * may be the same screen.
     */
    public final GalaxyPrivacyPolicyActivity pageActivity;
    public final GalaxyPrivacyPolicyActivity errorActivity;

    public PolicyWebViewClient(GalaxyPrivacyPolicyActivity pageActivity, GalaxyPrivacyPolicyActivity errorActivity) {
        this.pageActivity = pageActivity;
        this.errorActivity = errorActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
         pageActivity.loadingDialog.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(errorActivity, description, Toast.LENGTH_SHORT).show();
    }
}
