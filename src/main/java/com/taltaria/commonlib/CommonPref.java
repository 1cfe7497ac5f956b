package com.taltaria.commonlib;

import android.content.Context;
import android.preference.PreferenceManager;

public class CommonPref
{
	/** The stored preference, or "" where none is stored. */
	public static String getPreferenceCommaSperated(Context context,String key)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key,"");
	}
}
