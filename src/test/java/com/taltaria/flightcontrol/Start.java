/*
 * Starts the local SOAP server and resolves the launcher activity through the package manager. It
 * then waits until both lists are loaded and prints each airport and airway row as Support renders
 * them.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start here (see README): the web-service stand-in, then the manifest's launcher activity under Robolectric, printing its two lists. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		HttpServer service=Support.startService();
		Context context=RuntimeEnvironment.getApplication();
		Intent launcher=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The cast to Main fails with a ClassCastException if the manifest names some other
		// launcher activity.
		Main main=(Main)Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),launcher).setup().get();
		Support.await(()->main.airways.getAdapter()!=null);
		for (String row:Support.rows(main.airports)) System.out.println("Airport: "+row);
		for (String row:Support.rows(main.airways)) System.out.println("Airway: "+row);
		service.stop(0);
	}
}
