/*
 * Drives FlightDetail, the flight list for one airport and type, against three backends: the local
 * SOAP server from Support, a port that accepts connections but never answers, and a closed port.
 * It checks the rows for two id/type pairs and that destroying the screen mid-load dismisses the
 * progress dialog. It also checks that a failed call gives an empty list and which locale the
 * stored Language preference selects.
 */
package com.taltaria.flightcontrol;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FlightDetailTest
{
	/** Starts FlightDetail as a Flights tab does and waits for its list. */
	private static ListView flights(String id,String type) throws Exception
	{
		// The extras are those a Flights tab passes: id names the airport, and Type is the tab's
		// number from 1 to 4.
		FlightDetail detail=Robolectric.buildActivity(FlightDetail.class,new Intent().putExtra("id",id).putExtra("Type",type)).setup().get();
		ListView list=(ListView)detail.findViewById(R.id.listView1);
		// The adapter only appears once the background load ends, so its presence marks the end of
		// loading, and the dialog must be closed by then.
		Support.await(()->list.getAdapter()!=null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return list;
	}

	@Test
	public void listsTheAirportsFlightsOfTheTabsType() throws Exception
	{
		HttpServer service=Support.startService();
		try
		{
			// The server keeps only the rows whose AirportID and Type match the id and type
			// parameters it receives, so airport 1 with type 2 gives two rows.
			assertEquals(List.of("BH 2124|Trabzon|10:05|10:30|Kapı|B12|Rötarlı|","AA 117|Antalya|11:20|11:20|Kapı|B7|-|"),Support.rows(flights("1","2")));
			assertEquals(List.of("BH 2122|İstanbul|07:30|07:30|Bagaj|2|-|"),Support.rows(flights("2","1")));
		}
		finally
		{
			service.stop(0);
		}
	}

	@Test
	public void closingWhileLoadingDismissesTheDialog() throws Exception
	{
		// The socket is never accepted, so the connection is queued but no reply comes. Loading is
		// therefore still in progress when the activity is destroyed.
		ServerSocket silent=new ServerSocket(0);
		System.setProperty("commonlib.webservice.url","http://localhost:"+silent.getLocalPort()+"/allservice/");
		ActivityController<FlightDetail> loading=Robolectric.buildActivity(FlightDetail.class,new Intent().putExtra("id","1").putExtra("Type","1")).setup();
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		loading.pause().stop().destroy();
		assertFalse(dialog.isShowing());
		silent.close();
	}

	@Test
	public void anUnreachableServiceLeavesTheListEmpty() throws Exception
	{
		// The port is opened and closed to get one nobody listens on. The connection is refused,
		// GetResult returns null, and the list has no rows.
		ServerSocket closed=new ServerSocket(0);
		closed.close();
		System.setProperty("commonlib.webservice.url","http://localhost:"+closed.getLocalPort()+"/allservice/");
		assertEquals(0,flights("1","1").getCount());
	}

	@Test
	public void appliesTheStoredLanguageElseTheDevices()
	{
		// With no Language stored, the locale is the device's, which is en_US in this test
		// environment.
		FlightDetail detail=Robolectric.buildActivity(FlightDetail.class).create().get();
		assertEquals(new Locale("en","US"),detail.getResources().getConfiguration().locale);
		// A stored value with a country, such as tr_TR, sets both language and country; a bare tr
		// gives a locale with the language only.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Language","tr_TR").commit();
		detail=Robolectric.buildActivity(FlightDetail.class).create().get();
		assertEquals(new Locale("tr","TR"),detail.getResources().getConfiguration().locale);
		// onCreate also records the newest screen as Constants.ActiveForm.
		assertSame(detail,Constants.ActiveForm);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Language","tr").commit();
		assertEquals(new Locale("tr"),Robolectric.buildActivity(FlightDetail.class).create().get().getResources().getConfiguration().locale);
	}
}
