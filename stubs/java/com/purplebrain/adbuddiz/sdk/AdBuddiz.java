// Stand-in for the AdBuddiz interstitial SDK: there is no ad network, so every ad fails to show.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public class AdBuddiz
{
	private static AdBuddizDelegate delegate;

	public static void setDelegate(AdBuddizDelegate adDelegate)
	{
		delegate=adDelegate;
	}

	public static void showAd(Activity activity)
	{
		if (delegate!=null) delegate.didFailToShowAd(AdBuddizError.NO_AD_NETWORK);
	}
}
