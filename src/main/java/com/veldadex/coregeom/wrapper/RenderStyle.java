/*
 * Maps three render styles to integers read from the native library, so swigValue returns what
 * native reports for each constant rather than its declaration position.
 */
package com.veldadex.coregeom.wrapper;

public final class RenderStyle {
  private static int nextOrdinal = 0;
  private final int ordinal;
  private final String name;

  private RenderStyle(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
    nextOrdinal = ordinal + 1;
  }

  /**
   * The string given here, not the Java constant name, is what toString returns, so STANDARD
   * prints as StandartRenderStyle.
   */
  public static final RenderStyle STANDARD = new RenderStyle("StandartRenderStyle", coregeomJNI.StandartRenderStyle_get());

  public static final RenderStyle EXPLORE_MODE = new RenderStyle("ExploreModeRenderStyle", coregeomJNI.ExploreModeRenderStyle_get());

  public static final RenderStyle NIGHT_MODE = new RenderStyle("NightModeRenderStyle", coregeomJNI.NightModeRenderStyle_get());

  // All known values, in declaration order
  private static RenderStyle[] swigValues = {STANDARD, EXPLORE_MODE, NIGHT_MODE};

  public final int swigValue() {
    return this.ordinal;
  }

  @Override
  public String toString() {
    return this.name;
  }

}
