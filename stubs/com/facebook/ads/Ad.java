// Stand-in for the ad SDK (not served by any registry here): an ad that can be released.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
