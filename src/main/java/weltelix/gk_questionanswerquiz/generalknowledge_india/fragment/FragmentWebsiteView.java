/*
 * Loads one of two URLs from string resources into a WebView, chosen by a boolean argument.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

/**
 * Shows the web site, or the privacy policy page when "isprivacy_policy" is true, in a WebView.
 */
public class FragmentWebsiteView extends Fragment {

    public static FragmentWebsiteView newInstance(Bundle bundle) {
        FragmentWebsiteView fragment = new FragmentWebsiteView();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website_view, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // opening an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Needs the arguments bundle, so build the fragment through newInstance with a non-null
        // Bundle; a missing key reads as false and shows the web site.
        boolean isPrivacyPolicy = getArguments().getBoolean("isprivacy_policy");
        webView.loadUrl(getString(isPrivacyPolicy ? R.string.privacy_policy_url : R.string.website_url));
        return view;
    }
}
