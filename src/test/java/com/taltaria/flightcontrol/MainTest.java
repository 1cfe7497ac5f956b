/*
 * Runs Main against the local SOAP server from Support and waits before each test until both lists
 * have loaded. It checks the rows listed and that tapping an airport or airway opens the right
 * screen with the right data. It also checks that destroying the screen during a load dismisses
 * the progress dialog and that back leads to Exit, which finishes at once.
 */
package com.taltaria.flightcontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	HttpServer service;
	Main main;

	@Before
	public void start() throws Exception
	{
		service=Support.startService();
		main=Robolectric.buildActivity(Main.class).setup().get();
		// Main sets the airways adapter after the airports one in the same UI-thread post, so
		// waiting for it covers both lists.
		Support.await(()->main.airways.getAdapter()!=null);
	}

	@After
	public void stop()
	{
		service.stop(0);
	}

	@Test
	public void listsTheServicesAirportsAndAirways()
	{
		assertEquals(2,main.airports.getCount());
		// Each row is its texts, each followed by "|". An airport row shows the name, a place and
		// the bracketed short name.
		assertEquals("Atatürk Havalimanı|İstanbul|(IST)|",Support.rows(main.airports).get(0));
		assertEquals("Ege Jet|Ege Jet Havacılık|",Support.rows(main.airways).get(1));
		assertNotNull(((ImageView)main.airways.getAdapter().getView(1,null,main.airways).findViewById(R.id.imglogo)).getDrawable());
	}

	@Test
	public void tappingAnAirportOpensItsFlights()
	{
		// Position 1 is the second airport; its fields reach Flights only as intent extras.
		main.airports.performItemClick(null,1,0);
		Intent flights=shadowOf(main).getNextStartedActivity();
		assertEquals(Flights.class.getName(),flights.getComponent().getClassName());
		assertEquals("2",flights.getStringExtra("id"));
		assertEquals("03120000002",flights.getStringExtra("Phone"));
		assertEquals("Esenboğa Havalimanı",flights.getStringExtra("Caption"));
		assertEquals("ESB",flights.getStringExtra("ShortName"));
	}

	@Test
	public void tappingAnAirwayOpensItsPage()
	{
		// Position 2 is the third airway. AirwayDetail gets no extras, so the test checks the
		// selection stored in Constants.
		main.airways.performItemClick(null,2,0);
		assertEquals("Anka Air",Constants.SelectedAirway.AirwayName);
		assertEquals(AirwayDetail.class.getName(),shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closingWhileLoadingDismissesTheDialog() throws Exception
	{
		// This overrides the address set in start(): the port accepts but never replies, so the
		// load is still running at destroy time and only onDestroy can dismiss the dialog.
		ServerSocket silent=new ServerSocket(0);
		System.setProperty("commonlib.webservice.url","http://localhost:"+silent.getLocalPort()+"/allservice/");
		ActivityController<Main> loading=Robolectric.buildActivity(Main.class).setup();
		Dialog dialog=ShadowDialog.getLatestDialog();
		loading.pause().stop().destroy();
		assertFalse(dialog.isShowing());
		silent.close();
	}

	@Test
	public void backOpensExitWhichCloses()
	{
		main.onBackPressed();
		assertTrue(main.isFinishing());
		Intent exit=shadowOf(main).getNextStartedActivity();
		assertEquals(Exit.class.getName(),exit.getComponent().getClassName());
		// Exit is built from the started intent and must already be finishing after create.
		assertTrue(Robolectric.buildActivity(Exit.class,exit).create().get().isFinishing());
	}
}
