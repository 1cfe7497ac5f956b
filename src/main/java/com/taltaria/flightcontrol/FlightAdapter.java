/*
 * Binds FlightEntity rows to the flightitem layout, showing place, planned and estimated times,
 * baggage, flight number and note. FlightDetail copies its "Type" extra into the public type field
 * before attaching the adapter. Types "2" and "4" replace the txtGateBaggage label with fixed
 * text.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class FlightAdapter extends ArrayAdapter<FlightEntity>
{
    private final Activity activity;
    private final List<FlightEntity> items;
    /**
     * With the default "1", or types "3" and other values, the label keeps the text from the
     * layout.
     */
    public String type="1";

    public FlightAdapter(Activity activity,List<FlightEntity> objects) {
        super(activity,R.layout.flightitem , objects);
        this. activity= activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View contentview, ViewGroup parent) {
        View v = contentview;
        if (v == null)
            v = activity.getLayoutInflater().inflate(R.layout.flightitem,null);
            
        
 		((TextView)v.findViewById(R.id.txtPlace)).setText(items.get(position).Place);
 		((TextView)v.findViewById(R.id.txtPlanned)).setText(items.get(position).Planned);
 		((TextView)v.findViewById(R.id.txtBaggage)).setText(items.get(position).Baggage);
 		((TextView)v.findViewById(R.id.txtEstimated)).setText(items.get(position).Estimated);
 		((TextView)v.findViewById(R.id.txtFlightNo)).setText(items.get(position).FlightNo);
 		((TextView)v.findViewById(R.id.txtNote)).setText(items.get(position).Note);
 		
 		// Type is the same for every row of one adapter, so a recycled row already carries the
 		// same label text.
 		if ("2".equals(type)||"4".equals(type)) ((TextView)v.findViewById(R.id.txtGateBaggage)).setText("Kapı");

 		return v;
    }
    

}
