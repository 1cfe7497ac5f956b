/*
 * Shows the airway held in Constants.SelectedAirway together with a banner ad. It writes the name
 * and a multi-line block of contact fields, loads the logo by its "logo"+ID drawable name, and
 * appends clickable icons to layout1 in the order phone, call centre, web. The phone and
 * call-centre icons start a call, and the web icon opens the Web value. When SelectedAirway is
 * null, only the layout and the ad appear.
 */
package com.taltaria.flightcontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.taltaria.commonlib.TrackedActivity;

public class AirwayDetail extends TrackedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airwaydetail);
        
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is sent as soon as the screen is created, before any airway data is
        // shown.
        adView.loadAd(adRequest);
        
        
        if (Constants.SelectedAirway!=null)
        {
        	((TextView)findViewById(R.id.txtname)).setText(Constants.SelectedAirway.AirwayName);

        	((TextView)findViewById(R.id.txtdetail)).setText(
        		Constants.SelectedAirway.AirwayFullname +"\n"+
        		Constants.SelectedAirway.Phone +"\n"+
        		Constants.SelectedAirway.CallCenter +"\n\n"+
        		Constants.SelectedAirway.Web +"\n"+
        		Constants.SelectedAirway.Email +"\n\n"+
        		Constants.SelectedAirway.Adress +"\n");

        	
        	String imglogostr="logo"+Constants.SelectedAirway.ID;

     		ImageView imglogo=(ImageView)findViewById(R.id.imglogo);
     		// ID "5" resolves the drawable named logo5. There is no fallback image here, unlike
     		// the list row.
     		imglogo.setImageResource(getResources().getIdentifier(imglogostr, "drawable", getPackageName()));
     		
     		LinearLayout layout=(LinearLayout)findViewById(R.id.layout1);
 			// One LayoutParams instance, full width and wrapped height, is shared by every icon
 			// added below.
 			LinearLayout.LayoutParams itemlayout=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
     		
 			if (Constants.SelectedAirway.Phone!="-")
 			{
	     		ImageView img=new ImageView(this);
	     		img.setImageResource(R.drawable.phone);
	     		// Padding is given in pixels, 7 on the left and right of each icon.
	     		img.setPadding(7, 0, 7, 0);

	     		img.setOnClickListener(new View.OnClickListener()
	     		{
					@Override
					public void onClick(View v)
					{
				        try {
			        		// The listener reads Constants.SelectedAirway when it is clicked, not
			        		// when it is built. ACTION_CALL dials directly and needs the
			        		// CALL_PHONE permission. A SecurityException or a missing handler is
			        		// caught and only printed.
			        		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+Constants.SelectedAirway.Phone)));
				        	} 
			        	catch (Exception e)
			        	{
			        		e.printStackTrace();
				        }
					}	     			
	     		});
	     		layout.addView(img,itemlayout);
 			}
 			
 			if (Constants.SelectedAirway.CallCenter!="-")
 			{
	     		ImageView img=new ImageView(this);
	     		img.setImageResource(R.drawable.callcenter);
	     		img.setPadding(7, 0, 7, 0);  			
	     		
	     		img.setOnClickListener(new View.OnClickListener()
	     		{
					@Override
					public void onClick(View v)
					{
				        try {
			        		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+Constants.SelectedAirway.CallCenter)));
				        	} 
			        	catch (Exception e)
			        	{
			        		e.printStackTrace();
				        }
					}	     			
	     		});
	     		
	     		layout.addView(img,itemlayout);
 			}
 			
 			if (Constants.SelectedAirway.Web!="-")
 			{
	     		ImageView img=new ImageView(this);
 				img.setImageResource(R.drawable.web);
	     		img.setPadding(7, 0, 7, 0);  			
 			
	     		img.setOnClickListener(new View.OnClickListener()
	     		{
					@Override
					public void onClick(View v)
					{
				        try {
				        	Intent i = new Intent(Intent.ACTION_VIEW);
	                        i.setData(Uri.parse(Constants.SelectedAirway.Web));
	                        startActivity(i);
			        		
				        	} 
			        	catch (Exception e)
			        	{
			        		e.printStackTrace();
				        }
					}	     			
	     		});
	     		
	     		layout.addView(img,itemlayout);
 			}
        	
        	
        	
        }
        
        
    }
}
