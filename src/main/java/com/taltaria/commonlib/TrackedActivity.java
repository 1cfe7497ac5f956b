package com.taltaria.commonlib;

import android.app.Activity;

/** The activity that the maker's apps extend for their screens. */
public class TrackedActivity extends Activity
{
}
