package weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode;

import android.os.Bundle;

/**
 * The Facebook share dialog of the results.
 */
public class FacebookEnter {

    /**
     * Hears how a Facebook dialog ended.
     */
    public interface DialogListener {

        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }
}
