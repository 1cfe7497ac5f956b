/*
 * Shows an AdBuddiz interstitial ad and closes the activity once the ad is hidden, is clicked or
 * fails to show. Showing or caching an ad does not finish the activity.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.os.Bundle;

import com.taltaria.commonlib.TrackedActivity;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

public class Exit extends TrackedActivity
{
	Activity act;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		act=this;
		
		//Uygulamadan çıkmadan önce bir reklam gösterelim.
		AdBuddiz.setDelegate(new AdBuddizDelegate()
		{

			@Override
			public void didShowAd() { }

			@Override
			public void didHideAd() { act.finish(); }

			@Override
			public void didFailToShowAd(AdBuddizError error) { act.finish(); }

			@Override
			public void didClick() { act.finish(); }

			@Override
			public void didCacheAd() {  }
			
		});
		
		AdBuddiz.showAd(this);

	}
}
