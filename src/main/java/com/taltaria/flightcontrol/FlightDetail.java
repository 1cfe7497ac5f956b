/*
 * Shows one tab's flight list. On every resume it reads the "id" and "Type" extras and fetches
 * rows from the shared web service on a new thread. A Handler then posts the built adapter back to
 * the UI thread, with a progress dialog shown while loading.
 */
package com.taltaria.flightcontrol;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

public class FlightDetail extends BaseActivity {
    ListView list;

	/**
	 * Created during construction on the main thread, so its posts run on the main looper, where
	 * views may be touched.
	 */
	private Handler mHandler=new Handler();
	private ProgressDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flightlist);
    }
    
    private void GenerateView()
    {
    	list=(ListView)findViewById(R.id.listView1);
    	
    	// Flights puts the same "id" into every tab's intent and a "Type" from "1" to "4".
    	final String id=getIntent().getStringExtra("id");
    	final String typeid=getIntent().getStringExtra("Type");
    	
    	GetData(id, typeid);
    	
    }
    
    private void GetData(final String id,final String typeid)
    {
    	final ProgressDialog dialog=ProgressDialog.show(this,"", getString(R.string.LOADING));
    	loadingDialog=dialog;
    	
    	Thread t=new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				final FlightAdapter adapter=GetAdapter(id,typeid);
				mHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						// Type is set before setAdapter, so the first getView already uses it.
						adapter.type=typeid;
						list.setAdapter(adapter);
						dialog.dismiss();
					}	
				});
				
			}
		});
		t.start();	//Veri Çekimini Başlat
    }
    
    private FlightAdapter GetAdapter(String id,String typeid)
    {
    	ArrayList<FlightEntity> Flights=new ArrayList<FlightEntity>();
   		// Clearing first stops the previous call's parameters being sent again. Integer.parseInt
   		// throws on a null or non-numeric id or type.
   		Constants.webservice.clearParameter();
   		Constants.webservice.addParameter("id", Integer.parseInt(id));
   		Constants.webservice.addParameter("type", Integer.parseInt(typeid));

		String[] result=Constants.webservice.GetResult("GetList");
		// A null result leaves the list empty rather than failing.
		if (result!=null)
		{
			for (int i=0;i<result.length;i++) Flights.add(new FlightEntity(result[i]));
		}
    	return new FlightAdapter(this, Flights);


    }
    
    @Override
	protected void onResume()
	{
		super.onResume();
		GenerateView();
	}

    @Override
	protected void onDestroy()
	{
		// Dismissing here keeps a dialog that is still loading from outliving its window when the
		// activity is destroyed.
		if (loadingDialog!=null) loadingDialog.dismiss();
		super.onDestroy();
	}
    
    
    
}
