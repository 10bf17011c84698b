/*
 * Java view of one native line segment with start and end coordinates, a color, a width and a dash
 * string. Owned instances delete their native line once, on release or finalization. The
 * coordinate getters return non-owning views, or null for a 0 pointer.
 */
package com.veldadex.coregeom.wrapper;

public class GameLine {
	private transient long nativeHandle;
	  protected transient boolean owned;

	  protected GameLine(long nativeHandle, boolean owned) {
		this.owned = owned;
	    this.nativeHandle = nativeHandle;
	  }

	  public GameLine() {
	    this( coregeomJNI.new_GameLine(), true);
	  }

	  public synchronized void release() {
		// The handle check makes a second release do nothing.
		if (nativeHandle != 0) {
		  if (owned) {
		    owned = false;
		     coregeomJNI.delete_GameLine(nativeHandle);
		  }
		  nativeHandle = 0;
		}
	  }

	  public ViewCoordinate getStartCoord() {
		long cPtr =  coregeomJNI.GameLine_startCoord_get(nativeHandle, this);
	    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
	  }

	  public ViewCoordinate getEndCoord() {
		long cPtr =  coregeomJNI.GameLine_endCoord_get(nativeHandle, this);
	    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
	  }

	  public String getColor() {
		return  coregeomJNI.GameLine_color_get(nativeHandle, this);
	  }

	  public double getWidth() {
		return  coregeomJNI.GameLine_width_get(nativeHandle, this);
	  }

	  public String getDash() {
		return  coregeomJNI.GameLine_dash_get(nativeHandle, this);
	  }

	  protected void finalize() {
	    release();
	  }

}
