// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): an ad unit.
package com.facebook.ads;

public interface Ad {
}
