package com.taltaria.flightcontrol;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
