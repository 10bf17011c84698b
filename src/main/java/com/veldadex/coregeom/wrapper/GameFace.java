/*
 * Java view of one native triangular face with three corners and a color string. Faces built with
 * the public constructor or returned by GMGameControl.popGameFaceObject own their native face and
 * delete it once, on release or finalization. The corner getters return coordinates wrapped as not
 * owned.
 */
package com.veldadex.coregeom.wrapper;

public class GameFace {
	private transient long nativeHandle;
	protected transient boolean owned;

	protected GameFace(long nativeHandle, boolean owned) {
		this.owned = owned;
	    this.nativeHandle = nativeHandle;
	}

	public GameFace() {
		this( coregeomJNI.new_GameFace(), true);
	}

	public synchronized void release() {
		if (nativeHandle != 0) {
		  if (owned) {
		    owned = false;
		     coregeomJNI.delete_GameFace(nativeHandle);
		  }
		  nativeHandle = 0;
		}
	}

	public ViewCoordinate getCoord1() {
		long cPtr =  coregeomJNI.GameFace_coord1_get(nativeHandle, this);
	    // A 0 pointer becomes null; a non-zero one is wrapped as not owned, so the ViewCoordinate
	    // never deletes it.
	    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
	}

	public ViewCoordinate getCoord2() {
		long cPtr =  coregeomJNI.GameFace_coord2_get(nativeHandle, this);
	    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
	}

	public ViewCoordinate getCoord3() {
		long cPtr =  coregeomJNI.GameFace_coord3_get(nativeHandle, this);
	    return (cPtr == 0) ? null : new ViewCoordinate(cPtr, false);
	}

	public String getColor() {
		return  coregeomJNI.GameFace_color_get(nativeHandle, this);
	}

	protected void finalize() {
	    release();
	}
}
