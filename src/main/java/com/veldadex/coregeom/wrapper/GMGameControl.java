/*
 * Java handle on a native game controller. Each method forwards to a coregeomJNI entry point with
 * the stored handle, turning enums into native values and native results back into Java types.
 * create wraps the handle as not owned, while the line, point and face pop methods return new
 * wrappers that own their native objects. GameView drives the queues: it calls popGameMessage
 * until it returns false, and calls redrawGameObjects before popping objects until popGameObject
 * reports emptyType.
 */
package com.veldadex.coregeom.wrapper;

public class GMGameControl {
	  /**
	   * Address of the native object; 0 after release.
	   */
	  private transient long nativeHandle;
	  /**
	   * Only when this is true do release and finalize delete the native object.
	   */
	  protected transient boolean owned;

	  protected GMGameControl(long nativeHandle, boolean owned) {
		this.owned = owned;
	    this.nativeHandle = nativeHandle;
	  }

	  public static GMGameControl create(double viewWidth, double viewHeight, double deviceScale) {
		long cPtr = coregeomJNI.GMGameControl_create(viewWidth, viewHeight, deviceScale);
	    // A 0 handle means creation failed and gives null; otherwise the control is wrapped as not
	    // owned, so release only zeroes the handle.
	    return (cPtr == 0) ? null : new GMGameControl(cPtr, false);
	  }

	  /**
	   * Synchronized, and a repeat call does nothing: the first call clears the handle and later
	   * calls find 0. owned is cleared before the delete, so the delete runs at most once.
	   */
	  public synchronized void release() {
		if (nativeHandle != 0) {
		  if (owned) {
		    owned = false;
		     coregeomJNI.delete_GMGameControl(nativeHandle);
		  }
		  nativeHandle = 0;
		}
	  }

	  public void setViewSize(double width, double height) {
		 // Each call passes this along with the handle, which keeps the wrapper reachable during
		 // the native call so finalize cannot release it midway.
		 coregeomJNI.GMGameControl_setViewSize(nativeHandle, this, width, height);
	  }

	  public void scaleField(double scale, ViewCoordinate point, MoveState state) {
		 coregeomJNI.GMGameControl_scaleField(nativeHandle, this, scale, ViewCoordinate.getCPtr(point), point, state.swigValue());
	  }

	  public void setRenderStyle(RenderStyle renderStyle) {
		 coregeomJNI.GMGameControl_setRenderStyle(nativeHandle, this, renderStyle.swigValue());
	  }

	  public void tap(ViewCoordinate point) {
		 coregeomJNI.GMGameControl_tapped(nativeHandle, this, ViewCoordinate.getCPtr(point), point);
	  }

	  public void moveField(ViewCoordinate point, MoveState state) {
		 coregeomJNI.GMGameControl_moveField(nativeHandle, this, ViewCoordinate.getCPtr(point), point, state.swigValue());
	  }

	  public void setToolType(String toolType) {
		 coregeomJNI.GMGameControl_setToolType(nativeHandle, this, toolType);
	  }

	  public void setShouldShowHintFigure(boolean shouldShowHintFigure) {
		 coregeomJNI.GMGameControl_setShouldShowHintFigure(nativeHandle, this, shouldShowHintFigure);
	  }

	  public boolean popGameMessage(MessageInfo messageInfo) {
		// Fills messageInfo with the next queued message; GameView treats a false result as an
		// empty queue.
		return  coregeomJNI.GMGameControl_popGameMessage(nativeHandle, this, MessageInfo.getCPtr(messageInfo), messageInfo);
	  }

	  public boolean setStyleFile(String path, RenderStyle renderStyle) {
		return  coregeomJNI.GMGameControl_setStyleFile(nativeHandle, this, path, renderStyle.swigValue());
	  }

	  public String getToolType() {
		return  coregeomJNI.GMGameControl_getToolType(nativeHandle, this);
	  }

	  public void rotateField(double angle, ViewCoordinate point, MoveState state) {
		 coregeomJNI.GMGameControl_rotateField(nativeHandle, this, angle, ViewCoordinate.getCPtr(point), point, state.swigValue());
	  }

	  public void move(ViewCoordinate point, MoveState state) {
		 coregeomJNI.GMGameControl_move(nativeHandle, this, ViewCoordinate.getCPtr(point), point, state.swigValue());
	  }

	  public void loadTaskWithContent(String task) {
		 coregeomJNI.GMGameControl_loadTaskWithContent(nativeHandle, this, task);
	  }

	  public void undo() {
		 coregeomJNI.GMGameControl_undo(nativeHandle, this);
	  }

	  public void longPress(ViewCoordinate point, MoveState state) {
		 coregeomJNI.GMGameControl_longPress(nativeHandle, this, ViewCoordinate.getCPtr(point), point, state.swigValue());
	  }

	  public void redo() {
		 coregeomJNI.GMGameControl_redo(nativeHandle, this);
	  }

	  public void dragScale(ViewCoordinate endPoint, MoveState state) {
		 coregeomJNI.GMGameControl_dragScale(nativeHandle, this, ViewCoordinate.getCPtr(endPoint), endPoint, state.swigValue());
	  }

	  public void showSolution() {
		 coregeomJNI.GMGameControl_showSolution(nativeHandle, this);
	  }

	  public String encodeSolution() {
		return  coregeomJNI.GMGameControl_encodeSolution(nativeHandle, this);
	  }

	  /**
	   * Runs when the collector reclaims the wrapper and releases the handle as release does,
	   * deleting only when owned.
	   */
	  protected void finalize() {
		release();
	  }

	  public boolean canUndo() {
		return  coregeomJNI.GMGameControl_canUndo(nativeHandle, this);
	  }

	  public boolean canRedo() {
		return  coregeomJNI.GMGameControl_canRedo(nativeHandle, this);
	  }

	  public boolean isSolved() {
		return  coregeomJNI.GMGameControl_solved(nativeHandle, this);
	  }

	  public int updateHintIfNeeded() {
		return  coregeomJNI.GMGameControl_updateHintIfNeeded(nativeHandle, this);
	  }

	  public void redrawGameObjects() {
		 // Queues the drawable objects that popGameObject then returns one at a time.
		 coregeomJNI.GMGameControl_redrawGameObjects(nativeHandle, this);
	  }

	  public GameObjectType popGameObject() {
		// fromValue throws IllegalArgumentException for a type number it does not know.
		return GameObjectType.fromValue( coregeomJNI.GMGameControl_popGameObject(nativeHandle, this));
	  }

	  public GameLine popGameLineObject() {
		// The native result is wrapped as owned, so this wrapper deletes it on release or
		// finalize; the point and face pops below do the same.
		return new GameLine( coregeomJNI.GMGameControl_popGameLineObject(nativeHandle, this), true);
	  }

	  public GamePoint popGamePointObject() {
		return new GamePoint( coregeomJNI.GMGameControl_popGamePointObject(nativeHandle, this), true);
	  }

	  public GameFace popGameFaceObject() {
		return new GameFace( coregeomJNI.GMGameControl_popGameFaceObject(nativeHandle, this), true);
	  }

}
