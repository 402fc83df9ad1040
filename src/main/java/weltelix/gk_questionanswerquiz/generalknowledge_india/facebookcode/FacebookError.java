/*
 * Carries a Facebook error as a checked Throwable; the message-only constructor leaves the type
 * null and the code 0, while the three-argument constructor sets both.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.facebookcode;

public class FacebookError extends Throwable {
    private static final long serialVersionUID = 1L;
    private String mErrorType;
    private int mErrorCode = 0;

    public FacebookError(String message) {
        super(message);
    }

    public FacebookError(String message, String type, int code) {
        super(message);
        mErrorType = type;
        mErrorCode = code;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorType() {
        return mErrorType;
    }
}
