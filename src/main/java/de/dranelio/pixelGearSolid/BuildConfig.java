package de.dranelio.pixelGearSolid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
