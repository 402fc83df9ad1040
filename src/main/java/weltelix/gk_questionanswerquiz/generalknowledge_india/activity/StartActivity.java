/*
 * Runs the app's start screen, with four tappable layouts and a full-screen ad. The play and world
 * GK taps start HomeActivity or WorldGkMain on top of this screen. Rate opens the app's store
 * page, first through the Play Store app and then through the web, and share sends a fixed text
 * through the system chooser. onCreate also builds a Facebook interstitial, loads it and shows it
 * from its own load callback, and onDestroy releases it, so the ad lives only as long as this
 * activity. Three labels get the Candal font from assets.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;
import weltelix.gk_questionanswerquiz.generalknowledge_india.worldgk.WorldGkMain;

public class StartActivity extends Activity {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;


    /**
     * onCreate, its ad listener and onDestroy all share this ad. The listener reads this field to
     * show the ad, so it is assigned before loading starts.
     */
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_act);

        LinearLayout imgStart=(LinearLayout) findViewById(R.id.imgstart);
        LinearLayout rate=(LinearLayout) findViewById(R.id.rate);
        LinearLayout share=(LinearLayout) findViewById(R.id.share);
        LinearLayout worldgkmain=(LinearLayout) findViewById(R.id.worldgkmain);

        // Each tap stacks a new HomeActivity above this screen, so pressing back returns here.
        imgStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,HomeActivity.class);
                startActivity(i);

            }
        });

        worldgkmain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,WorldGkMain.class);
                startActivity(i);

            }
        });

        // Facebook interstitial ad, shown as soon as it is loaded
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Every callback logs under the tag "hello". Only onAdLoaded acts, by showing the ad, so a
        // load error just leaves the ad unshown.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("hello","Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("hello","Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("hello","Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("hello","Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("hello","Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("hello","Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous and the listener set above receives the result, so the ad
        // appears whenever loading completes, with no tap needed.
        interstitialAd.loadAd();

        TextView txtplay=(TextView) findViewById(R.id.txtplay);
        TextView txtrate=(TextView) findViewById(R.id.txtrate);
        TextView txtshare=(TextView) findViewById(R.id.txtshare);
        // A single typeface object is shared by all three labels.
        Typeface myfont = Typeface.createFromAsset(getAssets(),"Candal.ttf");
        txtplay.setTypeface(myfont);
        txtrate.setTypeface(myfont);
        txtshare.setTypeface(myfont);

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task rather than inside
                // this app's task.
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
                    // The link names the package literally, unlike the rate button, which uses
                    // getPackageName(). A renamed package would need this text changed as well.
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nPlay Quiz like KBC Free Download\n\n" + "https://play.google.com/store/apps/details?id=weltelix.gk_questionanswerquiz.generalknowledge_india" + " \n\n");
                    // The chooser lets the user pick a target app on each share. Any exception
                    // from building or starting the intent is caught and dropped.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // destroy() frees the ad's resources before super.onDestroy() runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
