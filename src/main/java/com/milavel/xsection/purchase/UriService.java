/*
 * Opens fixed pages from click handlers. Each public method picks a string resource, and open
 * resolves that resource, parses it into a URI and starts an ACTION_VIEW activity from the view's
 * activity.
 */
package com.milavel.xsection.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldadex.xsection.R;
import com.milavel.xsection.utils.ContextUtilsKt;

/**
 * Opens the app's pages in other apps; the addresses are settings (string resources).
 */
public final class UriService {
    private void open(View view, int urlResId) {
        // If the view's context unwraps to no activity, nothing is started and the click has no
        // effect.
        Activity activity = ContextUtilsKt.unwrapActivity(view);
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))));
        }
    }

    public void openFacebook(View view) {
        open(view, R.string.facebook_url);
    }

    public void openTwitter(View view) {
        open(view, R.string.twitter_url);
    }

    public void openVk(View view) {
        open(view, R.string.vk_url);
    }

    public void rateApp(View view) {
        open(view, R.string.rate_app_url);
    }
}
