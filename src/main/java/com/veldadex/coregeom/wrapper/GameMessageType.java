/*
 * Enum-like set of the five message kinds GMGameControl queues, built as singletons through
 * private constructors so GameView can compare them with ==. The first constant takes its number
 * from the native side and each later one takes the next integer; fromValue maps a number back to
 * its constant.
 */
package com.veldadex.coregeom.wrapper;

public final class GameMessageType {
	 /**
	  * Example: if the native value were 5, the following four constants would get 6, 7, 8 and 9.
	  */
	 public final static GameMessageType moveCountChanged = new GameMessageType("GameMessageDidChangeMoveCount", coregeomJNI.GameMessageDidChangeMoveCount_get());
	 public final static GameMessageType undoStatusChanged = new GameMessageType("GameMessageDidChangeUndoStatus");
	 public final static GameMessageType redoStatusChanged = new GameMessageType("GameMessageDidChangeRedoStatus");
	 public final static GameMessageType taskStatusChanged = new GameMessageType("GameMessageDidChangeTaskStatus");
	 public final static GameMessageType needDisplay = new GameMessageType("GameMessageNeedDisplay");
	
	 private static GameMessageType[] values = {
		moveCountChanged,
		undoStatusChanged,
		redoStatusChanged,
		taskStatusChanged,
		needDisplay
	  };
	
	  public String toString() {
		return name;
	  }
	
	  public static GameMessageType fromValue(int ordinal) {
		// Fast path when numbers match array positions; otherwise a linear search, and an unknown
		// number throws.
		if(ordinal < values.length && ordinal >= 0 && values[ordinal].ordinal == ordinal)
		{
			return values[ordinal];
	    }
		for (int i = 0; i < values.length; i++) {
			if (values[i].ordinal == ordinal)
				return values[i];
		}
		throw new IllegalArgumentException("No enum " + GameMessageType.class + " with value " + ordinal);
	  }
	
	  private GameMessageType(String name) {
		this.name = name;
	    ordinal = nextOrdinal;
	    nextOrdinal++;
	  }
	  private GameMessageType(String name, int ordinal) {
		this.name = name;
	    this.ordinal = ordinal;
	    nextOrdinal = ordinal + 1;
	  }
	  private final String name;
	  private final int ordinal;
	  /**
	   * Its initializer runs after the constants are built and resets it to 0, which leaves the
	   * ordinals already assigned unchanged.
	   */
	  private static int nextOrdinal = 0;

}
