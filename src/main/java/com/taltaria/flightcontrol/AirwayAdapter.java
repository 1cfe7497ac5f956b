/*
 * Binds AirwayEntity objects to airwayitem rows, showing the short and full names and a logo
 * chosen by drawable name from the ID. Each row is tagged with the ID so a click handler can read
 * it back.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AirwayAdapter extends ArrayAdapter<AirwayEntity>
{
    private final Activity activity;
    private final List<AirwayEntity> items;

    public AirwayAdapter(Activity activity,List<AirwayEntity> objects) {
        super(activity,R.layout.airwayitem , objects);
        this. activity= activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View contentview, ViewGroup parent) {
        View v = contentview;
        if (v == null)
            v = activity.getLayoutInflater().inflate(R.layout.airwayitem,null);
            
        
 		((TextView)v.findViewById(R.id.txtairwayname)).setText(items.get(position).AirwayName);
 		((TextView)v.findViewById(R.id.txtairwayfullname)).setText(items.get(position).AirwayFullname);       		
 		
 		ImageView image=(ImageView)v.findViewById(R.id.imglogo);
 		try
 		{
 			String name="logo"+items.get(position).ID;
 			// For ID "5" this looks up a drawable named "logo5". getIdentifier returns 0 when no
 			// drawable has that name, and the firma drawable is shown instead.
 			int resId=activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
 			
 			image.setImageResource(resId!=0?resId:R.drawable.firma);

 		}
 		catch (Exception e)
 		{
 			// Any exception while resolving or setting the logo also falls back to the firma
 			// drawable.
 			image.setImageResource(R.drawable.firma);
 		}
 		
 		v.setTag(items.get(position).ID);
 		
 		return v;
    }
}
