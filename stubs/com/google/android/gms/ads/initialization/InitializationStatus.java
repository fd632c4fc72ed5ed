// Stand-in for Google Mobile Ads (not on Maven Central): what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, while the real interface has getAdapterStatusMap.
 */
public interface InitializationStatus
{
}
