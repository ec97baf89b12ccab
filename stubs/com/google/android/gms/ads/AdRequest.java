// Stand-in for Google's ads SDK, which is a service and is not rebuilt here: a request that
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
