/*
 * Hosts one airport's flights in four tabs. Each tab runs FlightDetail with the same "id" and a
 * Type from "1" to "4". The header shows the caption and "(short name) phone", a call icon dials
 * the phone, and a banner ad is loaded. The layout is wrapped in a GestureOverlayView so that left
 * and right swipes, matched against a raw gesture library, move between tabs.
 */
package com.taltaria.flightcontrol;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Flights extends TabActivity implements  GestureOverlayView.OnGesturePerformedListener
{
	TabHost tabHost;
	private GestureLibrary gestureLib;
	String phone="";
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    { 
        super.onCreate(savedInstanceState);
        GestureOverlayView gestureOverlayView = new GestureOverlayView(this);
        // Transparent colours keep the swipe strokes from being drawn over the tabs.
        gestureOverlayView.setGestureColor(Color.TRANSPARENT);      
        gestureOverlayView.setUncertainGestureColor(Color.TRANSPARENT);

        View inflate = getLayoutInflater().inflate(R.layout.flights, null);
        gestureOverlayView.addView(inflate);
        gestureOverlayView.addOnGesturePerformedListener(this);
        
        gestureLib = GestureLibraries.fromRawResource(this, R.raw.gestures);
        if (!gestureLib.load())
        {
                // finish() only takes effect after onCreate returns, so the tabs below are still
                // set up.
                finish();
        }
        setContentView(gestureOverlayView);

        
        
        Resources res = getResources(); // Resource object to get Drawables
        tabHost = getTabHost();  // The activity TabHost
        TabHost.TabSpec spec;  // Resusable TabSpec for each tab
        Intent intent;  // Reusable Intent for each tab
        
        String id= getIntent().getStringExtra("id");
        // This may be null when the extra is missing. performDial checks for that.
        phone=getIntent().getStringExtra("Phone");
        
        ((TextView)findViewById(R.id.txtcaption)).setText(getIntent().getStringExtra("Caption"));
        ((TextView)findViewById(R.id.txtphone)).setText("("+ getIntent().getStringExtra("ShortName")+") "+ phone);

        
        ((ImageView)findViewById(R.id.imgcall)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performDial();
			}				
		});
        
        
        intent = new Intent().setClass(this, FlightDetail.class);
        intent.putExtra("id", id);
        // Types map to tabs as "1" DomArr, "2" DomDep, "3" IntArr and "4" IntDep. FlightAdapter
        // relabels types "2" and "4".
        intent.putExtra("Type", "1");
        
        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec("DomArr").setIndicator(getString(R.string.DomArr),res.getDrawable(R.drawable.domarr)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, FlightDetail.class);
        intent.putExtra("id", id);
        intent.putExtra("Type", "2");
        spec = tabHost.newTabSpec("DomDep").setIndicator(getString(R.string.DomDep), res.getDrawable(R.drawable.domdep)).setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, FlightDetail.class);
        intent.putExtra("id", id);
        intent.putExtra("Type", "3");
        spec = tabHost.newTabSpec("IntArr").setIndicator(getString(R.string.IntArr), res.getDrawable(R.drawable.intarr)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, FlightDetail.class);
        intent.putExtra("id", id);
        intent.putExtra("Type", "4");
        spec = tabHost.newTabSpec("IntDep").setIndicator(getString(R.string.IntDep), res.getDrawable(R.drawable.intdep)).setContent(intent);
        tabHost.addTab(spec);
        
        // Opens on the first tab, DomArr.
        tabHost.setCurrentTab(0);
        
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
    }
    
    
    
    public void performDial()
    {
        try {
        	// Nothing happens for a null or empty phone. ACTION_CALL needs the CALL_PHONE
        	// permission, and its exceptions are only printed.
        	if (phone!=null && !phone.equals("")) startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone)));
        	} 
    	catch (Exception e)
    	{
    		e.printStackTrace();
        }
    }
    
	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        ArrayList<Prediction> predictions = gestureLib.recognize(gesture);
        for (Prediction prediction : predictions) {
        		// recognize returns predictions best first, so the first one scoring above 1 is
        		// taken and the loop stops.
        		if (prediction.score>1)
        		{
        			int index=tabHost.getCurrentTab();
        			// The names "right" and "left" must match gesture names in the raw library.
        			// From tab 1, "right" moves to tab 2, and "left" on tab 0 does nothing.
        			if (prediction.name.equals("right")&&index<4)
        				tabHost.setCurrentTab(index+1);
        			else if (prediction.name.equals("left")&&index>0)
        				tabHost.setCurrentTab(index-1);
        			break;	// only the best match
        		}
        }		
	}
    
    

}
