/*
 * Wraps a native x/y coordinate by address. The getters and setters read and write native memory
 * directly, so the values live there and not in this object. A wrapper built with the public
 * constructor owns its memory and frees it in release, which zeroes cPtr.
 */
package com.veldadex.coregeom.wrapper;

public class ViewCoordinate {
  protected transient boolean memoryOwned;
  private transient long cPtr;

  protected ViewCoordinate(long cPtr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    this.cPtr = cPtr;
  }

  public ViewCoordinate() {
    this(coregeomJNI.new_ViewCoordinate__SWIG_0(), true);
  }

  /**
   * Returns 0 for null, so callers can pass an absent coordinate to native code as address 0.
   */
  protected static long getCPtr(ViewCoordinate viewCoordinate) {
    return (viewCoordinate == null) ? 0 : viewCoordinate.cPtr;
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        coregeomJNI.delete_ViewCoordinate(cPtr);
      }

      cPtr = 0;
    }
  }

  public void setX(double value) {
    coregeomJNI.ViewCoordinate_x_set(cPtr, this, value);
  }

  public double getX() {
    return coregeomJNI.ViewCoordinate_x_get(cPtr, this);
  }

  public void setY(double value) {
    coregeomJNI.ViewCoordinate_y_set(cPtr, this, value);
  }


  public double getY() {
    return coregeomJNI.ViewCoordinate_y_get(cPtr, this);
  }

  @Override
  protected void finalize() {
    release();
  }

}
