package com.veldadex.coregeom;

import com.veldadex.coregeom.wrapper.GameFace;
import com.veldadex.coregeom.wrapper.GameLine;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.GamePoint;

/**
 * One drawable object popped from the game control: the payload that matches type is set, and an
 * emptyType figure has none.
 */
public class Figure {
	public GameObjectType type;
	public GameLine line;
	public GamePoint circle;
	public GameFace triangle;
}
