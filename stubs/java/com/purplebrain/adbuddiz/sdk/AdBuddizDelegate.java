// Stand-in for the AdBuddiz SDK's listener of interstitial events.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate
{
	void didShowAd();

	void didHideAd();

	void didFailToShowAd(AdBuddizError error);

	void didClick();

	void didCacheAd();
}
