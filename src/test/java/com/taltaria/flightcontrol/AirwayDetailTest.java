/*
 * Checks that AirwayDetail shows the airway held in Constants.SelectedAirway and adds one button
 * per contact given, each starting the matching dial or view intent.
 */
package com.taltaria.flightcontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirwayDetailTest
{
	@Test
	public void showsTheAirwayWithAButtonForEachContactGiven()
	{
		// CallCenter and Email are empty (anyType{ }), so they show as dashes in the detail text
		// and give no button. Phone and Web give the two buttons.
		Constants.SelectedAirway=new AirwayEntity("anyType{ID=2; AirwayName=Ege Jet; AirwayFullname=Ege Jet Havacılık; Phone=0232; CallCenter=anyType{ }; Web=http://egejet.example; Email=anyType{ }; Adress=İzmir; }");
		AirwayDetail detail=Robolectric.buildActivity(AirwayDetail.class).setup().get();
		assertEquals("Ege Jet",((TextView)detail.findViewById(R.id.txtname)).getText().toString());
		assertEquals("Ege Jet Havacılık\n0232\n-\n\nhttp://egejet.example\n-\n\nİzmir\n",((TextView)detail.findViewById(R.id.txtdetail)).getText().toString());
		assertNotNull(((ImageView)detail.findViewById(R.id.imglogo)).getDrawable());
		assertTrue(detail.findViewById(R.id.adView) instanceof AdView);
		assertEquals(2,((LinearLayout)detail.findViewById(R.id.layout1)).getChildCount());

		// With phone, call centre and web all given, the buttons come in that order: two dialling
		// tel: URIs and one viewing the web address.
		Constants.SelectedAirway=new AirwayEntity("anyType{ID=1; Phone=0212; CallCenter=444; Web=http://bogazhava.example; }");
		detail=Robolectric.buildActivity(AirwayDetail.class).setup().get();
		LinearLayout buttons=(LinearLayout)detail.findViewById(R.id.layout1);
		String[] actions={Intent.ACTION_CALL,Intent.ACTION_CALL,Intent.ACTION_VIEW},targets={"tel:0212","tel:444","http://bogazhava.example"};
		assertEquals(3,buttons.getChildCount());
		for (int i=0;i<3;i++)
		{
			// Each click must start the intent at the same index; getNextStartedActivity consumes
			// it, so the next pass reads the next one.
			buttons.getChildAt(i).performClick();
			Intent intent=shadowOf(detail).getNextStartedActivity();
			assertEquals(actions[i],intent.getAction());
			assertEquals(targets[i],intent.getDataString());
		}
	}
}
