/*
 * Shows an about dialog for the running app from one static call. show asks the PackageManager for
 * the app's version name, icon and label, keeping the defaults when a lookup throws. It then
 * inflates the about layout, or uses a bare TextView when inflation fails, and fills the text view
 * with a fixed message in black. Last it opens a Holo light AlertDialog titled with the label and
 * version, whose one button has no listener, so pressing it only dismisses the dialog. No state is
 * kept between calls.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.beans;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.InflateException;
import android.view.View;
import android.widget.TextView;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

/**
 * This is helper class for display about informations.
 *
 */
public class About {

	/**
	 * Constant variable
	 */
    private static final String VERSION_UNAVAILABLE = "unknown";
    
    
    
    /**
     * Show alert dialog for display about information.
     * @param context contains activity object.
     * @param dialogTitle contains Dialog title information.
     * @param dialogOkButton contains Dialog button title.
     */
    public static void show(Activity context, String dialogTitle,  String dialogOkButton) {
 		 
    	// Get package manager and package name
        PackageManager pm = context.getPackageManager();
        // The calling activity's package name is used for every lookup below, so the dialog always
        // describes the app that owns the activity passed in.
        String packageName = context.getPackageName();
        // These defaults stay in the title when lookups fail: if the first lookup throws, the
        // title built below reads "unknown unknown".
        String version = VERSION_UNAVAILABLE;
        String packageLabel = "unknown";
        // Stays null when the icon lookup is not reached or throws, and is then handed to setIcon
        // as null.
        Drawable packageIcon = null;
        // The three lookups run in the order version, icon, label, and any of them can throw
        // NameNotFoundException; for example, if the icon lookup throws, the version found first
        // is kept while the label stays "unknown".
        try {

        	// Get info of Current Package
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);

            // Package's version name
            version = packageInfo.versionName;
            
            // Package's Icon
            packageIcon = pm.getApplicationIcon(packageName);
            
            // Package's label
            packageLabel = (String) pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
            
            // Keeps the title from showing the text "null", which string concatenation in the
            // title would otherwise produce.
            if (packageLabel == null) {
                packageLabel = "unknown";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Keep whatever values were found before the failure
        }

        // Both start as null so the compiler sees them assigned after the try, whichever branch
        // runs.
        TextView messageView = null;
        View view = null;
        
        // On InflateException the fallback makes the dialog content and the message target the
        // same TextView, so the code after the try treats both cases alike and only the layout's
        // decoration is lost.
        try {
        	
        	// Create dialog view
            view = context.getLayoutInflater().inflate(R.layout.ca_tutortutor_about, null);
            // Only this child receives the message text and colour; the whole inflated view
            // becomes the dialog content, keeping the rest of the layout around it.
            messageView = (TextView) view.findViewById(R.id.ca_tutortutor_aboutText);
        }
        catch (InflateException e) {
            // Fall back to a plain text view when the layout can't be inflated
            view = messageView = new TextView (context);
        }
        
        // Set message for dialog
        messageView.setText("'\u091c\u094d\u091e\u093e\u0928 \u0915\u0947 \u092c\u093f\u0928\u093e \u0939\u0948 \u0938\u092c \u0905\u0927\u0942\u0930\u093e!' "+
        		"\u0939\u092e \u0926\u0941\u0928\u093f\u092f\u093e \u092d\u0930 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u094b \u091c\u093e\u0928\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0926\u093e \u0909\u0924\u094d\u0938\u0941\u0915 \u0930\u0939\u0924\u0947 \u0939\u0948\u0964 "+
        		"\u091c\u092c \u0939\u092e\u093e\u0930\u0947 \u091c\u094d\u091e\u093e\u0928\u0947\u0902\u0926\u094d\u0930\u093f\u092f\u094b \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u093f\u092f\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u094d\u0930\u0939 \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948, "+
        		"\u0924\u092d\u0940 \u0939\u092e\u093e\u0930\u093e \u0926\u093f\u092e\u093e\u0917 \u0924\u0947\u091c \u0917\u0924\u093f \u0938\u0947 \u0938\u0915\u094d\u0930\u093f\u092f \u0939\u094b\u0915\u0930 \u091c\u094d\u091e\u093e\u0928 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0915\u0930 \u0909\u0938\u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0939\u0940 \u092c\u093e\u0924\u094b\u0902 \u0915\u093e \u0905\u0930\u094d\u0925 \u0932\u0917\u093e\u0924\u093e \u0939\u0948\u0964 "+
        		"\u0907\u0938\u0940\u0932\u093f\u090f \u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0938 \u091c\u094d\u091e\u093e\u0928 \u0915\u093e \u0939\u094b\u0928\u093e \u092c\u0939\u0941\u0924 \u0939\u0940 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0964 "+
        		"\u0906\u091c \u0910\u0938\u093e \u0915\u094b\u0908 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0928\u0939\u0940\u0902 \u0939\u0948 \u091c\u0939\u093e\u0901  \u091c\u094d\u091e\u093e\u0928 \u0915\u0940 \u091c\u0930\u0941\u0930 \u0928\u093e \u092a\u0921\u093c\u0940 \u0939\u094b, "+
        		"\u0939\u0930 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u092e\u0947\u0902 \u091c\u0928\u0930\u0932 \u0928\u0949\u0932\u0947\u091c \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u094b\u0924\u0940 \u0939\u0940 \u0939\u0948\u0964 "+
        		"\u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u0940 \u0915\u094b \u0939\u0930 \u0924\u0930\u0939 \u0915\u0940 \u092a\u0930\u093f\u0915\u094d\u0937\u093e\u0913\u0902 \u0938\u0947 \u0917\u0941\u091c\u0930\u0928\u093e \u092a\u0921\u093c\u0924\u093e \u0939\u0948 \u091c\u0948\u0938\u0947 \u0915\u0940 GPSC, "+
        		"UPSC, IBPS Exam, Bank Exam, \u0906\u0926\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u093e\u0913\u0902 \u0915\u0940 \u0924\u0948\u092f\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091c\u094d\u091e\u093e\u0928 \u0915\u093e \u0939\u094b\u0928\u093e \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0964\u0964"+
        		"\n"+"\n"+" \u092a\u094d\u0930\u0938\u094d\u0924\u0941\u0924 '\u091c\u0940.\u0915\u0947. \u0907\u0928 \u0939\u093f\u0902\u0926\u0940' \u0910\u092a \u0938\u0947 \u0906\u092a \u092a\u094d\u0930\u0936\u094d\u0928\u094b\u0924\u094d\u0924\u0930 \u090f\u0935\u0902 \u091c\u0940.\u0915\u0947.\u0928\u094b\u091f\u094d\u0938 \u092a\u0922\u093c\u0915\u0930, \u0915\u094d\u0935\u093f\u091c\u093c \u0916\u0947\u0932\u0915\u0930 \u0914\u0930 \u0905\u092a\u0928\u0947 \u0916\u093e\u0938 "+
        			"\u0926\u094b\u0938\u094d\u0924 \u0915\u094b \u092a\u094d\u0930\u0924\u093f\u092f\u094b\u0917\u093f\u0924\u093e \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u092e\u0902\u0924\u094d\u0930\u0923 \u092d\u0947\u091c \u0915\u0930 \u0906\u092e\u0928\u0947-\u0938\u093e\u092e\u0928\u0947 \u0911\u0928\u0932\u093e\u0907\u0928 \u0915\u094d\u0935\u093f\u091c\u093c \u0916\u0947\u0932\u0915\u0930 \u0938\u0930\u0932\u0924\u093e \u0938\u0947 \u091c\u094d\u091e\u093e\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0964 "+
        			"\u092d\u093e\u0930\u0924, \u0935\u093f\u0936\u094d\u0935, \u0935\u093f\u091c\u094d\u091e\u093e\u0928, \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930, \u0930\u093e\u091c\u0928\u0940\u0924\u0940, \u092d\u0942\u0917\u094b\u0932, \u0907\u0924\u093f\u0939\u093e\u0938, \u0927\u0930\u094d\u092e, \u0938\u093e\u0939\u093f\u0924\u094d\u092f, \u0915\u0930\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d\u0938 \u0906\u0926\u093f \u0938\u0947 \u0938\u092c\u0902\u0927\u093f\u0924 "+
        			"\u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0918\u091f\u0928\u093e\u0913\u0902 \u092a\u0930 \u0906\u0927\u093e\u0930\u093f\u0924 \u0935\u093f\u0935\u093f\u0927 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092e\u093e\u0939\u093f\u0924\u0940 \u0915\u093e \u091c\u094d\u091e\u093e\u0928 '\u091c\u0940. \u0915\u0947. \u0907\u0928 \u0939\u093f\u0902\u0926\u0940' \u0910\u092a \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947 "+
        			"\u092e\u0928\u094b\u0930\u0902\u091c\u0928 \u0915\u0947 \u0938\u093e\u0925 \u092c\u0921\u093c\u0940 \u0939\u0940 \u0938\u0939\u094d\u091c\u0924\u093e \u0938\u0947 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0964");
        // Set dialog color
        messageView.setTextColor(context.getResources().getColor(R.color.black));
        // LinkMovementMethod lets link spans in the message respond to taps and lets the text
        // scroll when it is longer than the view.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        
        // Create dialog window
        new AlertDialog.Builder(context,AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(packageLabel+" "+version).setIcon(packageIcon)
                .setPositiveButton(dialogOkButton, null).setView(view).show();
    }	 
    
}
