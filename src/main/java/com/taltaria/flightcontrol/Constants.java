/*
 * Keeps app-wide static state shared between screens: the selected airway and airport, one
 * web-service client and the current language. setAppLanguage picks the language from a stored
 * preference, or from the device locale if none is stored, and applies it to the activity's
 * resources.
 */
package com.taltaria.flightcontrol;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.taltaria.commonlib.CommonPref;
import com.taltaria.commonlib.CommonWebService;

import java.util.Locale;

public class Constants
{
	// Default Config
	public static AirwayEntity SelectedAirway=null;
	public static AirportEntity SelectedAirport=null;
	
	/**
	 * One client serves every screen, so its parameter list is shared. Callers clear it and add
	 * their own parameters before each call.
	 */
	public static final CommonWebService webservice=new CommonWebService("http://www.service-host.example/allservice/","UcusService.asmx");
	public static final String ConfigLanguage="Language";

	public static BaseActivity ActiveForm=null;
	
	public static String AppLanguage="";

	public static void setAppLanguage(Activity mcontext)
	{
		String local=mcontext.getResources().getConfiguration().locale.toString();
		AppLanguage=CommonPref.getPreferenceCommaSperated(mcontext,ConfigLanguage);	//Default Dil Cek
		// With no stored preference, the device locale string, for example "tr_TR", is used.
		if (AppLanguage.equals("")) AppLanguage=local;	//Cihaz Dili Cek
		
		
		Resources res = mcontext.getResources();
		// Change locale settings in the app.
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();

		String[] parts=AppLanguage.split("[_]");
		// "tr_TR" splits into Locale("tr","TR"), while "en" gives Locale("en",""). Below Lollipop
		// the whole string is passed as the language.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) conf.locale =new Locale(parts[0],parts.length>1?parts[1]:""); else
		conf.locale = new Locale(AppLanguage); 
		// Later string and layout lookups through these Resources use the new locale.
		res.updateConfiguration(conf, dm);
	}
}
