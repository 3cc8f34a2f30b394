// Stand-in for Google's consent SDK for ads: the answers a consent update can give.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
