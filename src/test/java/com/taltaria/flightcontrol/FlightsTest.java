/*
 * Checks the Flights screen for one airport: its header and call button, its four tabs that each
 * host FlightDetail with the airport id and a type, and switching tabs by swiping through
 * onGesturePerformed.
 */
package com.taltaria.flightcontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.gesture.*;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FlightsTest
{
	Flights flights;

	@Before
	public void start()
	{
		// These are the extras Main sends for a tapped airport.
		Intent intent=new Intent().putExtra("id","1").putExtra("Phone","02120000001").putExtra("Caption","Atatürk Havalimanı").putExtra("ShortName","IST");
		flights=Robolectric.buildActivity(Flights.class,intent).setup().get();
	}

	@Test
	public void showsTheAirportAndDialsIt()
	{
		assertEquals("Atatürk Havalimanı",((TextView)flights.findViewById(R.id.txtcaption)).getText().toString());
		// The phone line shows the short name in brackets before the number.
		assertEquals("(IST) 02120000001",((TextView)flights.findViewById(R.id.txtphone)).getText().toString());
		assertTrue(flights.findViewById(R.id.adView) instanceof AdView);
		flights.findViewById(R.id.imgcall).performClick();
		Intent call=shadowOf(flights).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL,call.getAction());
		assertEquals("tel:02120000001",call.getDataString());
	}

	@Test
	public void holdsFourFlightTabs()
	{
		ShadowTabHost tabHost=shadowOf(flights.getTabHost());
		// The tag at index i carries Type i+1, so tab order decides which type each FlightDetail
		// loads.
		String[] tags={"DomArr","DomDep","IntArr","IntDep"};
		for (int i=0;i<tags.length;i++)
		{
			Intent tab=shadowOf(tabHost.getSpecByTag(tags[i])).getContentAsIntent();
			assertEquals(FlightDetail.class.getName(),tab.getComponent().getClassName());
			assertEquals("1",tab.getStringExtra("id"));
			assertEquals(String.valueOf(i+1),tab.getStringExtra("Type"));
		}
	}

	@Test
	public void swipesMoveToTheNextAndPreviousTab()
	{
		// A left-to-right stroke moves to the next tab, from 0 to 1, and a right-to-left stroke
		// moves back to 0.
		flights.onGesturePerformed(null,stroke(100,500));
		assertEquals(1,flights.getTabHost().getCurrentTab());
		flights.onGesturePerformed(null,stroke(500,100));
		assertEquals(0,flights.getTabHost().getCurrentTab());
	}

	/** A horizontal swipe from one x to another. */
	private static Gesture stroke(float from,float to)
	{
		ArrayList<GesturePoint> points=new ArrayList<GesturePoint>();
		// Builds 21 points. x runs from "from" to "to" in twentieths, so stroke(100,500) gives x =
		// 100, 120 … 500, while y rises only 1 per point and time 10 ms. The stroke is 400 px wide
		// but 20 px tall, which makes it plainly horizontal.
		for (int i=0;i<=20;i++) points.add(new GesturePoint(from+(to-from)*i/20,300+i,i*10L));
		Gesture gesture=new Gesture();
		gesture.addStroke(new GestureStroke(points));
		return gesture;
	}
}
