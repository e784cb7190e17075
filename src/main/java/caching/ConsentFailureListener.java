package caching;

import android.util.Log;

import consent.ConsentResult;

/** The main menu's consent failure callback: the error is only logged. */
public class ConsentFailureListener {
    public void onConsentInfoUpdateFailure(ConsentResult error) {
        Log.w("Consent", error.errorCode + ": " + error.message);
    }
}
