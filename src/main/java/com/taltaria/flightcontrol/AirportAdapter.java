/*
 * Binds a list of AirportEntity objects to rows inflated from the airportitem layout, showing
 * airport name, city and short code. getView reuses the recycled row when one is passed in, and
 * tags each row with the airport's ID so a click handler can read it from the view.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AirportAdapter extends ArrayAdapter<AirportEntity>
{
    private final Activity activity;
    private final List<AirportEntity> items;

    public AirportAdapter(Activity activity,List<AirportEntity> objects) {
        super(activity,R.layout.airportitem , objects);
        this. activity= activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View contentview, ViewGroup parent) {
        View v = contentview;
        if (v == null)
            v = activity.getLayoutInflater().inflate(R.layout.airportitem,null);
            
        
 		((TextView)v.findViewById(R.id.txtairportname)).setText(items.get(position).AirportName);
 		((TextView)v.findViewById(R.id.txtcityname)).setText(items.get(position).CityName);
 		((TextView)v.findViewById(R.id.txtshortname)).setText(String.format("(%s)",items.get(position).ShortName));       		
 		
 		v.setTag(items.get(position).ID);
 		
 		return v;
    }
}
