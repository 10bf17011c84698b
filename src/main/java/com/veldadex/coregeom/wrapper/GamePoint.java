/*
 * Wraps a point held in native memory through its address cPtr and reads its coordinate, radius,
 * colours and border through JNI calls. memoryOwned decides whether release frees that memory.
 * Because release zeroes cPtr, it frees at most once, and finalize calls it.
 */
package com.veldadex.coregeom.wrapper;

public class GamePoint {
  protected transient boolean memoryOwned;
  private transient long cPtr;

  protected GamePoint(long cPtr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    this.cPtr = cPtr;
  }

  public GamePoint() {
    this(coregeomJNI.new_GamePoint(), true);
  }

  public synchronized void release() {
    if (this.cPtr != 0) {
      if (this.memoryOwned) {
        this.memoryOwned = false;
        coregeomJNI.delete_GamePoint(this.cPtr);
      }

      this.cPtr = 0;
    }
  }

  /**
   * The returned coordinate wrapper has memoryOwned false, so releasing it frees nothing. A native
   * address of 0 yields null.
   */
  public ViewCoordinate getCoord() {
    final long cPtr = coregeomJNI.GamePoint_coord_get(this.cPtr, this);
    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
  }

  public double getRadius() {
    return coregeomJNI.GamePoint_radius_get(this.cPtr, this);
  }

  public String getColor() {
    return coregeomJNI.GamePoint_color_get(this.cPtr, this);
  }

  public double getBorderWidth() {
    return coregeomJNI.GamePoint_borderWidth_get(this.cPtr, this);
  }

  public String getBorderColor() {
    return coregeomJNI.GamePoint_borderColor_get(this.cPtr, this);
  }

  @Override
  protected void finalize() {
    this.release();
  }
}
