package com.taltaria.flightcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.UcusService;

/** Test helpers: the web-service stand-in, a screen's background load, and the texts a list shows. */
class Support
{
	static HttpServer startService() throws Exception
	{
		HttpServer service=UcusService.start(0);
		System.setProperty("commonlib.webservice.url","http://localhost:"+service.getAddress().getPort()+"/allservice/");
		return service;
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	static void await(BooleanSupplier condition) throws InterruptedException
	{
		for (int i=0;i<200&&!condition.getAsBoolean();i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Each row of the list as the texts it shows, each followed by '|'. */
	static List<String> rows(ListView list)
	{
		List<String> rows=new ArrayList<String>();
		for (int i=0;i<list.getAdapter().getCount();i++) rows.add(text(list.getAdapter().getView(i,null,list)));
		return rows;
	}

	private static String text(View view)
	{
		if (view instanceof TextView) return ((TextView)view).getText()+"|";
		StringBuilder text=new StringBuilder();
		if (view instanceof ViewGroup) for (int i=0;i<((ViewGroup)view).getChildCount();i++) text.append(text(((ViewGroup)view).getChildAt(i)));
		return text.toString();
	}
}
