/*
 * Shows the privacy policy in a WebView with JavaScript enabled. A connectivity check stores its
 * result in the shared AppState.enabled flag. That flag then picks the page: the remote URL from
 * the string resources when online, or a bundled asset page with a "connect" toast when offline. A
 * cancelable progress dialog is shown before either load, and PolicyWebViewClient receives this
 * activity twice.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import navigation.NavigationClickListener;

import app.splash.AppState;
import app.splash.PolicyWebViewClient;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class GalaxyPrivacyPolicyActivity extends Activity {

    public ProgressDialog loadingDialog ;
    public ImageView back;
    public WebView myWebView;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first and finishes the activity; StoreLauncher.exit then gets a new
        // AdManager.
        StoreLauncher.exit(new AdManager(0),GalaxyPrivacyPolicyActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        loadingDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);

        back=findViewById(R.id.back);
        myWebView = (WebView) findViewById(R.id.webView);
        // The back image uses NavigationClickListener with mode 2.
        back.setOnClickListener(new NavigationClickListener(
                GalaxyPrivacyPolicyActivity.this, 2));

        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.setWebViewClient(new PolicyWebViewClient(GalaxyPrivacyPolicyActivity.this,
                GalaxyPrivacyPolicyActivity.this));
        AppState config=AppState.instance;
        Context context=getApplicationContext();
        try {
            // If this block throws, AppState.enabled keeps whatever value it had before, and that
            // value still chooses the page below.
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()
                    && netInfo.isConnected()) {
                config.enabled = true;
            } else {
                config.enabled = false;

            }
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }

        // Offline loads the bundled asset page; the dialog is dismissed here only if loadUrl
        // throws.
        if (!config.enabled) {
            loadingDialog.show();
            try {

                myWebView.loadUrl("file:///android_asset/Privacypolicy.html");
            }catch (Exception e){
                loadingDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        } else {
            loadingDialog.show();
            try {

                // The URL comes from the app_privacy_policy_url string resource.
                myWebView.loadUrl(getResources().getString(R.string.app_privacy_policy_url));
            }catch (Exception e){
                loadingDialog.dismiss();
            }
        }

    }
}
