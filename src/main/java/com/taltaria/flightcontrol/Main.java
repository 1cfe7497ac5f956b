/*
 * Shows two tabs listing airports and airways, filled by two web-service calls made on a
 * background thread and handed back to the UI thread through a Handler. Tapping a row stores the
 * chosen entity in Constants and opens its screen. Back opens Exit and finishes this screen. A
 * progress dialog covers the load and is dismissed either when the lists arrive or when the
 * activity is destroyed.
 */
package com.taltaria.flightcontrol;

import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TabHost;

import java.util.ArrayList;

public class Main extends TabActivity
{
	ListView airports;
	ListView airways;
	/**
	 * Created during construction on the UI thread, so runnables posted to it from the loader
	 * thread run on the UI thread, where views may be touched.
	 */
	private Handler mHandler=new Handler();
	private ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		TabHost tabHost=getTabHost();
		tabHost.addTab(tabHost.newTabSpec("Airports").setIndicator(getString(R.string.Airports)).setContent(R.id.listAirports));
		tabHost.addTab(tabHost.newTabSpec("Airways").setIndicator(getString(R.string.Airways)).setContent(R.id.listAirways));

		airports=(ListView)findViewById(R.id.listAirports);
		airports.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent,View view,int position,long id)
			{
				// Kept in Constants and also sent as extras; Flights reads id, phone, caption and
				// short name from the intent.
				Constants.SelectedAirport=(AirportEntity)parent.getItemAtPosition(position);
				Intent intent=new Intent().setClass(Main.this,Flights.class);
				intent.putExtra("id",Constants.SelectedAirport.ID);
				intent.putExtra("Phone",Constants.SelectedAirport.Phone);
				intent.putExtra("Caption",Constants.SelectedAirport.AirportName);
				intent.putExtra("ShortName",Constants.SelectedAirport.ShortName);
				startActivity(intent);
			}
		});

		airways=(ListView)findViewById(R.id.listAirways);
		airways.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent,View view,int position,long id)
			{
				// AirwayDetail is started with no extras and reads the selection from
				// Constants.SelectedAirway, so this must be set before startActivity.
				Constants.SelectedAirway=(AirwayEntity)parent.getItemAtPosition(position);
				startActivity(new Intent().setClass(Main.this,AirwayDetail.class));
			}
		});

		GetData();
	}

	private void GetData()
	{
		loadingDialog=ProgressDialog.show(this,"",getString(R.string.LOADING));

		Thread t=new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				final ArrayList<AirportEntity> airportList=new ArrayList<AirportEntity>();
				final ArrayList<AirwayEntity> airwayList=new ArrayList<AirwayEntity>();
				// Both calls take no parameters; clearing ensures that nothing left in this
				// thread's map is sent with them.
				Constants.webservice.clearParameter();
				String[] result=Constants.webservice.GetResult("GetAirports");
				// A failed call returns null, which leaves that list empty without stopping the
				// second call.
				if (result!=null) for (String row:result) airportList.add(new AirportEntity(row));
				result=Constants.webservice.GetResult("GetAirways");
				if (result!=null) for (String row:result) airwayList.add(new AirwayEntity(row));

				// Adapters are set on the UI thread. The airways adapter is set after the airports
				// one, which is why tests wait for it as the sign that loading is done.
				mHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						airports.setAdapter(new AirportAdapter(Main.this,airportList));
						airways.setAdapter(new AirwayAdapter(Main.this,airwayList));
						loadingDialog.dismiss();
					}
				});
			}
		});
		t.start();
	}

	@Override
	protected void onDestroy()
	{
		// The loader thread may still be waiting on the service when the screen is destroyed.
		// Dismissing here keeps the dialog from outliving the activity.
		if (loadingDialog!=null) loadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// Exit finishes itself as soon as it is created, as MainTest checks.
		startActivity(new Intent().setClass(this,Exit.class));
		finish();
	}
}
