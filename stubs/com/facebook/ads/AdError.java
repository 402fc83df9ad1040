// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): why an ad did
// not load. The stand-ins never fill, so every load ends in one of these.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
