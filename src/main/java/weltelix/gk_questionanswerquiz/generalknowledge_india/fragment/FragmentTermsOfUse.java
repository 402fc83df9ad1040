/*
 * Shows a terms-of-use screen: after the layout is inflated, onActivityCreated fills a fixed body
 * text, builds an app title from string resources and the installed version name, and makes the
 * website label open a configured URL. When the package lookup fails, the title falls back to the
 * bare app name.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

public class FragmentTermsOfUse extends Fragment implements View.OnClickListener{

    private String TAG = FragmentSyncQuestions.class.getSimpleName();

    private RelativeLayout rl;

    private TextView txtTerms,txtAppName,txtDevelopedby,txtAllRightReserve;

    private float x1 = 0,x2=0,x3=0;
    private float y1 = 0, y2 = 0,y3=0;

    /**
     * Passes the given bundle through as the fragment's arguments.
     */
    public static FragmentTermsOfUse newInstance(Bundle savedInstanceState) {
        FragmentTermsOfUse myFragment = new FragmentTermsOfUse();
        myFragment.setArguments(savedInstanceState);

        return myFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because a fragment returns its view
        // detached and the fragment manager adds it.
        View view = inflater.inflate(
                R.layout.fragment_terms_of_use, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // setViews runs here instead of in onCreateView; by now getView returns the inflated
        // layout and getActivity is attached, and setViews needs both.
        super.onActivityCreated(savedInstanceState);
        setViews(getView());
    }

    /**
     * Looks up each view by ID and fills it; every lookup assumes the layout defines that ID,
     * since a missing one gives null and the following setText call throws.
     */
    private void setViews(View cntretView){
        txtTerms = (TextView) cntretView.findViewById(R.id.txtTerms);

        // The body is built in code as one literal of Unicode escapes, with paragraphs separated
        // by newline sequences, so changing the text means editing this literal and not a string
        // resource.
        txtTerms.setText("\u091c\u094d\u091e\u093e\u0928 \u0915\u0947 \u092c\u093f\u0928\u093e \u0939\u0948 \u0938\u092c \u0905\u0927\u0942\u0930\u093e! \u0939\u092e \u0926\u0941\u0928\u093f\u092f\u093e \u092d\u0930 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u094b \u091c\u093e\u0928\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0926\u093e \u0909\u0924\u094d\u0938\u0941\u0915 \u0930\u0939\u0924\u0947 \u0939\u0948\u0964  \u0906\u091c \u0910\u0938\u093e \u0915\u094b\u0908 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0928\u0939\u0940\u0902 \u0939\u0948 \u091c\u0939\u093e\u0901  \u091c\u094d\u091e\u093e\u0928 \u0915\u0940 \u091c\u0930\u0941\u0930 \u0928\u093e \u092a\u0921\u093c\u0940 \u0939\u094b, \u0939\u0930 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u092e\u0947\u0902 \u091c\u0928\u0930\u0932 \u0928\u0949\u0932\u0947\u091c \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u094b\u0924\u0940 \u0939\u0940 \u0939\u0948\u0964 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u0940 \u0915\u094b \u0939\u0930 \u0924\u0930\u0939 \u0915\u0940 \u092a\u0930\u093f\u0915\u094d\u0937\u093e\u0913\u0902 \u0938\u0947 \u0917\u0941\u091c\u0930\u0928\u093e \u092a\u0921\u093c\u0924\u093e \u0939\u0948 \u091c\u0948\u0938\u0947 \u0915\u0940 GPSC, UPSC, IBPS Exam, Bank Exam, \u0906\u0926\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u093e\u0913\u0902 \u0915\u0940 \u0924\u0948\u092f\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091c\u094d\u091e\u093e\u0928 \u0915\u093e \u0939\u094b\u0928\u093e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0964\n" +
                "\n" +
                "     \u092a\u094d\u0930\u0938\u094d\u0924\u0941\u0924 \u091c\u0940.\u0915\u0947. \u0907\u0928 \u0939\u093f\u0902\u0926\u0940 \u090f\u0935\u0902 \u091c\u0940.\u0915\u0947.\u0928\u094b\u091f\u094d\u0938 \u092a\u0922\u093c\u0915\u0930, \u0915\u094d\u0935\u093f\u091c\u093c(Quiz) \u0916\u0947\u0932\u0915\u0930 \u0914\u0930 \u0905\u092a\u0928\u0947 \u0916\u093e\u0938 \u0926\u094b\u0938\u094d\u0924 \u0915\u094b \u092a\u094d\u0930\u0924\u093f\u092f\u094b\u0917\u093f\u0924\u093e \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u092e\u0902\u0924\u094d\u0930\u0923 \u092d\u0947\u091c \u0915\u0930 \u0906\u092e\u0928\u0947-\u0938\u093e\u092e\u0928\u0947 \u0911\u0928\u0932\u093e\u0907\u0928 \u0915\u094d\u0935\u093f\u091c\u093c(Quiz) \u0916\u0947\u0932\u0915\u0930 \u0938\u0930\u0932\u0924\u093e \u0938\u0947 \u091c\u094d\u091e\u093e\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0964 \u092d\u093e\u0930\u0924, \u0935\u093f\u0936\u094d\u0935, \u0935\u093f\u091c\u094d\u091e\u093e\u0928, \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930, \u0930\u093e\u091c\u0928\u0940\u0924\u0940, \u092d\u0942\u0917\u094b\u0932, \u0907\u0924\u093f\u0939\u093e\u0938, \u0927\u0930\u094d\u092e, \u0938\u093e\u0939\u093f\u0924\u094d\u092f, \u0915\u0930\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d\u0938 \u0906\u0926\u093f \u0938\u0947 \u0938\u092c\u0902\u0927\u093f\u0924 \u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0918\u091f\u0928\u093e\u0913\u0902 \u092a\u0930 \u0906\u0927\u093e\u0930\u093f\u0924 \u0935\u093f\u0935\u093f\u0927 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0915\u093e \u091c\u094d\u091e\u093e\u0928 '\u091c\u0940. \u0915\u0947. \u0907\u0928 \u0939\u093f\u0902\u0926\u0940' \u0910\u092a \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947 \u092c\u0921\u093c\u0940 \u0939\u0940 \u0938\u0939\u094d\u091c\u0924\u093e \u0915\u0947 \u0938\u093e\u0925 \u0906\u092a\u0915\u094b \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0940 \u092a\u0942\u0930\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0940 \u0917\u0908 \u0939\u0948\u0964  \u0938\u0902\u0915\u0932\u0928\u0915\u0930\u094d\u0924\u093e \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u092f\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0915\u094b \u092a\u0942\u0930\u094d\u0923\u0924\u0903 \u091c\u093e\u0901\u091a\u0915\u0930 \u0906\u092a\u0915\u0947 \u0938\u093e\u092e\u0928\u0947 \u092a\u0947\u0936 \u0915\u093f\u092f\u093e \u0939\u0948 \u0939\u093e\u0932\u093e\u0902\u0915\u093f, \u0915\u094b\u0908 \u092d\u0940 \u092d\u0942\u0932 \u0930\u0939 \u0917\u0908 \u0939\u094b \u0924\u094b \u0907\u0938\u0915\u0947 \u0932\u093f\u090f \u091c\u0940.\u0915\u0947. \u0907\u0928 \u0939\u093f\u0902\u0926\u0940 \u0909\u0924\u094d\u0924\u0930\u0926\u093e\u092f\u0940 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964\n" +
                "\n" +
                "\n" +
                " \u0905\u0917\u0930 \u0906\u092a\u0915\u094b \u0915\u094b\u0908 \u092d\u0940 \u092d\u0942\u0932 \u092f\u093e \u0915\u094d\u0937\u0924\u093f \u092e\u093e\u0932\u0942\u092e \u092a\u0921\u093c\u0947 \u0924\u094b \u0906\u092a \u0909\u0938 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0939\u092e\u0947\u0902 \u0908 \u2013 \u092e\u0947\u0908\u0932 \u092f\u093e \u0928\u093f\u092e\u094d\u0928 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u0926\u094d\u0935\u093e\u0930\u093e \u0939\u092e\u0947\u0902 \u092c\u0924\u093e \u0938\u0915\u0924\u0947 \u0939\u094b \u0924\u093e\u0915\u093f \u0939\u092e \u0909\u0938\u0947 \u0938\u0941\u0927\u093e\u0930 \u0938\u0915\u0947\u0964");
        // Only txtAppName gets its text in this method; the other two labels keep whatever the
        // layout gives them.
        txtAppName = (TextView) cntretView.findViewById(R.id.txtAppName);
        txtDevelopedby = (TextView) cntretView.findViewById(R.id.txtDevelopedby);
        txtAllRightReserve = (TextView) cntretView.findViewById(R.id.txtAllRightReserve);

        try {
            // Flag 0 asks for the basic PackageInfo with no extra data; versionName is the version
            // string declared for the installed package.
            String appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(),0).versionName;
            txtAppName.setText(getResources().getString(R.string.app_name_final) + " " + appVersion +getResources().getString(R.string.copyright));
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the package manager cannot find this app's own package; the title
            // then shows the name alone.
            txtAppName.setText(getResources().getString(R.string.app_name_final));
        }

        TextView txtWebsite = (TextView) cntretView.findViewById(R.id.txtWebArkay);
        // This label is the only view in setViews that receives a click listener.
        txtWebsite.setOnClickListener(new WebsiteClickListener());
    }

    /**
     * Opens the configured website with an ACTION_VIEW intent, so the system chooses an app that
     * can handle the URI.
     */
    class WebsiteClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The URL comes from a string resource and is parsed as it stands.
            Intent gotoURL = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website_url)));
            startActivity(gotoURL);
        }
    }

    @Override
    public void onClick(View v) {
        Log.v("click","");

        v.getId();
    }

}
