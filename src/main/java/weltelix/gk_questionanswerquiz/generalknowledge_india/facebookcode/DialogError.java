/*
 * Carries a dialog failure as a checked Throwable holding its message, a numeric error code and
 * the failing URL, with getters readable only within this package.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode;

public class DialogError extends Throwable {
    private static final long serialVersionUID = 1L;
    private int mErrorCode;
    private String mFailingUrl;

    public DialogError(String message, int errorCode, String failingUrl) {
        super(message);
        mErrorCode = errorCode;
        mFailingUrl = failingUrl;
    }

    int getErrorCode() {
        return mErrorCode;
    }

    String getFailingUrl() {
        return mFailingUrl;
    }
}
