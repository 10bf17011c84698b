/*
 * Enum-like set of the drawable kinds that GMGameControl.popGameObject reports, with emptyType
 * marking the end of a redraw's object stream. emptyType takes its number from the native side,
 * and line, point and face follow in order. fromValue maps numbers back to these four singletons.
 */
package com.veldadex.coregeom.wrapper;

public final class GameObjectType {
	public final static GameObjectType emptyType = new GameObjectType("GameEmptyType", coregeomJNI.GameEmptyType_get());
	public final static GameObjectType lineType = new GameObjectType("GameLineType");
	public final static GameObjectType pointType = new GameObjectType("GamePointType");
	public final static GameObjectType faceType = new GameObjectType("GameFaceType");

	private static GameObjectType[] values = { emptyType, lineType,
			pointType, faceType, };

	public String toString() {
		return name;
	}

	public static GameObjectType fromValue(int ordinal) {
		// When emptyType's native number is 0 the numbers equal array positions and the index
		// lookup succeeds; otherwise the loop searches.
		if (ordinal < values.length && ordinal >= 0 && values[ordinal].ordinal == ordinal) {
			return values[ordinal];
		} else {
			for (int i = 0; i < values.length; i++) {
				if (values[i].ordinal == ordinal)
					return values[i];
			}
			throw new IllegalArgumentException("No enum " + GameObjectType.class
					+ " with value " + ordinal);
		}
	}

	private GameObjectType(String name) {
		this.name = name;
		ordinal = nextOrdinal;
		nextOrdinal++;
	}

	private GameObjectType(String name, int ordinal) {
		this.name = name;
		this.ordinal = ordinal;
		nextOrdinal = ordinal + 1;
	}

	private final String name;
	private final int ordinal;
	/**
	 * Its initializer runs after the constants and resets it to 0, with no effect on their
	 * ordinals.
	 */
	private static int nextOrdinal = 0;
}
