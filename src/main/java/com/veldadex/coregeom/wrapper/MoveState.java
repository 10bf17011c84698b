/*
 * Maps three move phases to the integers used by the native library, each with a name for toString
 * and an integer for swigValue.
 */
package com.veldadex.coregeom.wrapper;

public final class MoveState {
  /**
   * Declared before the constants so its initializer runs first. BEGAN sets it from the native
   * value and each later constant takes the next number, so if BEGAN is 0 then CHANGED is 1 and
   * ENDED is 2.
   */
  private static int nextOrdinal = 0;
  private final int ordinal;
  private final String name;

  private MoveState(String name) {
    this.name = name;
    ordinal = nextOrdinal++;
  }

  private MoveState(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
    nextOrdinal = ordinal + 1;
  }

  public static final MoveState BEGAN = new MoveState("MoveStateBegan", coregeomJNI.MoveStateBegan_get());

  public static final MoveState CHANGED = new MoveState("MoveStateChanged");

  public static final MoveState ENDED = new MoveState("MoveStateEnded");

  // All known values, in declaration order
  private static MoveState[] swigValues = {BEGAN, CHANGED, ENDED};

  public final int swigValue() {
    return ordinal;
  }

  @Override
  public String toString() {
    return name;
  }

}
