/*
 * Static native entry points behind the wrapper classes, one for each constructor, field getter,
 * setter, destructor or method of the native types. Instance calls take the raw native pointer as
 * a long, followed by the Java wrapper. Enums travel as ints, and ViewCoordinate arguments as a
 * pointer-and-wrapper pair. Entries that return a long hand back native pointers, which the
 * wrappers either own or only view.
 */
package com.veldadex.coregeom.wrapper;

public class coregeomJNI {
	/**
	 * Creates a native coordinate; x and y are read and written through the getters and setters
	 * below, and delete_ViewCoordinate frees it.
	 */
	public final static native long new_ViewCoordinate__SWIG_0();
	  public final static native double ViewCoordinate_x_get(long jarg1, ViewCoordinate jarg1_);
	  public final static native void ViewCoordinate_x_set(long jarg1, ViewCoordinate jarg1_, double jarg2);
	  public final static native double ViewCoordinate_y_get(long jarg1, ViewCoordinate jarg1_);
	  public final static native void ViewCoordinate_y_set(long jarg1, ViewCoordinate jarg1_, double jarg2);
	  public final static native void delete_ViewCoordinate(long jarg1);
	  public final static native int MoveStateBegan_get();

	  /**
	   * Native values of the three render styles.
	   */
	  public final static native int StandartRenderStyle_get();
	  public final static native int ExploreModeRenderStyle_get();
	  public final static native int NightModeRenderStyle_get();

	  /**
	   * GamePoint accessors: coord returns a pointer, and the rest return numbers or strings
	   * directly.
	   */
	  public final static native long new_GamePoint();
	  public final static native long GamePoint_coord_get(long jarg1, GamePoint jarg1_);
	  public final static native double GamePoint_radius_get(long jarg1, GamePoint jarg1_);
	  public final static native String GamePoint_color_get(long jarg1, GamePoint jarg1_);
	  public final static native String GamePoint_borderColor_get(long jarg1, GamePoint jarg1_);
	  public final static native double GamePoint_borderWidth_get(long jarg1, GamePoint jarg1_);
	  public final static native void delete_GamePoint(long jarg1);

	  public final static native long new_GameFace();
	  /**
	   * Each corner getter returns a pointer that GameFace wraps as a non-owning ViewCoordinate,
	   * or null for 0.
	   */
	  public final static native long GameFace_coord1_get(long jarg1, GameFace jarg1_);
	  public final static native long GameFace_coord2_get(long jarg1, GameFace jarg1_);
	  public final static native long GameFace_coord3_get(long jarg1, GameFace jarg1_);
	  public final static native String GameFace_color_get(long jarg1, GameFace jarg1_);
	  public final static native void delete_GameFace(long jarg1);

	  public final static native long new_GameLine();
	  public final static native long GameLine_startCoord_get(long jarg1, GameLine jarg1_);
	  public final static native long GameLine_endCoord_get(long jarg1, GameLine jarg1_);
	  public final static native String GameLine_color_get(long jarg1, GameLine jarg1_);
	  public final static native double GameLine_width_get(long jarg1, GameLine jarg1_);
	  public final static native String GameLine_dash_get(long jarg1, GameLine jarg1_);
	  public final static native void delete_GameLine(long jarg1);

	  /**
	   * GameView creates one MessageInfo per processMessages call, and the popGameMessage entry
	   * refills it for each message.
	   */
	  public final static native long new_MessageInfo();
	  public final static native int MessageInfo_message_get(long jarg1, MessageInfo jarg1_);
	  public final static native void delete_MessageInfo(long jarg1);

	  /**
	   * Base number for GameMessageType; the other message kinds are numbered after it on the Java
	   * side.
	   */
	  public final static native int GameMessageDidChangeMoveCount_get();

	  /**
	   * Base number for GameObjectType, which numbers line, point and face after it.
	   */
	  public final static native int GameEmptyType_get();

	  /**
	   * Returns 0 if creation fails. GMGameControl.create turns that into null.
	   */
	  public final static native long GMGameControl_create(double jarg1, double jarg2, double jarg3);
	  /**
	   * Every GMGameControl entry takes the control's pointer first, then its wrapper.
	   */
	  public final static native void GMGameControl_setViewSize(long jarg1, GMGameControl jarg1_, double jarg2, double jarg3);
	  public final static native void GMGameControl_scaleField(long jarg1, GMGameControl jarg1_, double jarg2, long jarg3, ViewCoordinate jarg3_, int jarg4);
	  public final static native void GMGameControl_setRenderStyle(long jarg1, GMGameControl jarg1_, int jarg2);
	  public final static native void GMGameControl_tapped(long jarg1, GMGameControl jarg1_, long jarg2, ViewCoordinate jarg2_);
	  public final static native void GMGameControl_moveField(long jarg1, GMGameControl jarg1_, long jarg2, ViewCoordinate jarg2_, int jarg3);
	  public final static native void GMGameControl_setToolType(long jarg1, GMGameControl jarg1_, String jarg2);
	  public final static native void GMGameControl_setShouldShowHintFigure(long jarg1, GMGameControl jarg1_, boolean jarg2);
	  /**
	   * Writes into the MessageInfo at jarg2 and returns false once nothing is queued, which ends
	   * GameView's drain loop.
	   */
	  public final static native boolean GMGameControl_popGameMessage(long jarg1, GMGameControl jarg1_, long jarg2, MessageInfo jarg2_);
	  public final static native boolean GMGameControl_setStyleFile(long jarg1, GMGameControl jarg1_, String jarg2, int jarg3);
	  public final static native String GMGameControl_getToolType(long jarg1, GMGameControl jarg1_);
	  public final static native void GMGameControl_rotateField(long jarg1, GMGameControl jarg1_, double jarg2, long jarg3, ViewCoordinate jarg3_, int jarg4);
	  public final static native void GMGameControl_move(long jarg1, GMGameControl jarg1_, long jarg2, ViewCoordinate jarg2_, int jarg3);
	  public final static native void GMGameControl_loadTaskWithContent(long jarg1, GMGameControl jarg1_, String jarg2);
	  public final static native void GMGameControl_undo(long jarg1, GMGameControl jarg1_);
	  public final static native void GMGameControl_longPress(long jarg1, GMGameControl jarg1_, long jarg2, ViewCoordinate jarg2_, int jarg3);
	  public final static native void GMGameControl_redo(long jarg1, GMGameControl jarg1_);
	  public final static native void GMGameControl_dragScale(long jarg1, GMGameControl jarg1_, long jarg2, ViewCoordinate jarg2_, int jarg3);
	  public final static native void GMGameControl_showSolution(long jarg1, GMGameControl jarg1_);
	  public final static native String GMGameControl_encodeSolution(long jarg1, GMGameControl jarg1_);
	  /**
	   * GMGameControl.release calls this only while the control is owned, and clears owned first.
	   */
	  public final static native void delete_GMGameControl(long jarg1);
	  public final static native boolean GMGameControl_canUndo(long jarg1, GMGameControl jarg1_);
	  public final static native boolean GMGameControl_canRedo(long jarg1, GMGameControl jarg1_);
	  public final static native boolean GMGameControl_solved(long jarg1, GMGameControl jarg1_);
	  public final static native int GMGameControl_updateHintIfNeeded(long jarg1, GMGameControl jarg1_);
	  public final static native void GMGameControl_redrawGameObjects(long jarg1, GMGameControl jarg1_);
	  /**
	   * Returns the int that GameObjectType.fromValue converts; emptyType's number ends the pop
	   * loop in refreshFigures.
	   */
	  public final static native int GMGameControl_popGameObject(long jarg1, GMGameControl jarg1_);
	  /**
	   * Each of these returns a native object that GMGameControl wraps as owned.
	   */
	  public final static native long GMGameControl_popGameLineObject(long jarg1, GMGameControl jarg1_);
	  public final static native long GMGameControl_popGamePointObject(long jarg1, GMGameControl jarg1_);
	  public final static native long GMGameControl_popGameFaceObject(long jarg1, GMGameControl jarg1_);
}
