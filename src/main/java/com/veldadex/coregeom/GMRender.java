/*
 * Draws a list of figures on a View canvas. setFigures replaces the list, requestRedraw
 * invalidates, and each onDraw paints every figure by whichever payload is set. One shared Paint
 * and Path are reconfigured for each figure, and all engine lengths are scaled from dp to pixels
 * by density.
 */
package com.veldadex.coregeom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.veldadex.coregeom.wrapper.GMGameControl;
import com.veldadex.coregeom.wrapper.GameFace;
import com.veldadex.coregeom.wrapper.GameLine;
import com.veldadex.coregeom.wrapper.GamePoint;
import com.veldadex.coregeom.wrapper.ViewCoordinate;

import java.util.ArrayList;

/**
 * Draws the figures that GameView pops from the game control. Engine coordinates are in dp, so
 * they are multiplied by density; colours are "#RRGGBB" or "#AARRGGBB", a dash is "on,off" in dp.
 */
public class GMRender extends View {
	public float density;
	/** Drawn on a View's canvas the figures always lie over the parent's background: nothing to clear. */
	public boolean clearBackground;

	private GMGameControl gameControl;
	private ArrayList<Figure> figures = new ArrayList<Figure>();
	/**
	 * Shared by all draw methods. Each one sets path effect, style and colour before drawing,
	 * because values left from the previous figure would otherwise carry over.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public GMRender(Context context) {
		this(context, null);
	}

	public GMRender(Context context, AttributeSet attrs) {
		super(context, attrs);
		// For example, at 2.0 a 10 dp radius is drawn as 20 pixels.
		density = context.getResources().getDisplayMetrics().density;
	}

	public void setGameControl(GMGameControl gameControl) {
		this.gameControl = gameControl;
	}

	public void setFigures(ArrayList<Figure> figures) {
		this.figures = figures;
	}

	public void requestRedraw() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A figure with no payload, such as the emptyType end marker, draws nothing. If more than
		// one payload is set, only the first in the order face, line, point is drawn.
		for (Figure figure : figures) {
			if (figure.triangle != null) {
				drawFace(canvas, figure.triangle);
			} else if (figure.line != null) {
				drawLine(canvas, figure.line);
			} else if (figure.circle != null) {
				drawPoint(canvas, figure.circle);
			}
		}
	}

	private float px(double dp) {
		// For example, 12.5 dp at density 3 gives 37.5 px.
		return (float) dp * density;
	}

	private void drawFace(Canvas canvas, GameFace face) {
		ViewCoordinate c1 = face.getCoord1(), c2 = face.getCoord2(), c3 = face.getCoord3();
		path.reset();
		path.moveTo(px(c1.getX()), px(c1.getY()));
		path.lineTo(px(c2.getX()), px(c2.getY()));
		path.lineTo(px(c3.getX()), px(c3.getY()));
		path.close();
		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		// Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
		paint.setColor(Color.parseColor(face.getColor()));
		canvas.drawPath(path, paint);
	}

	private void drawLine(Canvas canvas, GameLine line) {
		ViewCoordinate start = line.getStartCoord(), end = line.getEndCoord();
		String dash = line.getDash();
		if (dash == null || dash.isEmpty()) {
			paint.setPathEffect(null);
		} else {
			String[] parts = dash.split(",");
			// For example, "4,2" at density 2 gives 8 px on and 4 px off. A dash with no comma
			// throws ArrayIndexOutOfBoundsException.
			paint.setPathEffect(new DashPathEffect(new float[] {px(Double.parseDouble(parts[0])), px(Double.parseDouble(parts[1]))}, 0));
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(px(line.getWidth()));
		paint.setColor(Color.parseColor(line.getColor()));
		canvas.drawLine(px(start.getX()), px(start.getY()), px(end.getX()), px(end.getY()), paint);
	}

	private void drawPoint(Canvas canvas, GamePoint point) {
		ViewCoordinate coord = point.getCoord();
		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor(point.getColor()));
		canvas.drawCircle(px(coord.getX()), px(coord.getY()), px(point.getRadius()), paint);
		// The border is stroked on the same radius, so half its width lies inside the fill and
		// half outside. A width of 0 or less draws no border.
		if (point.getBorderWidth() > 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(px(point.getBorderWidth()));
			paint.setColor(Color.parseColor(point.getBorderColor()));
			canvas.drawCircle(px(coord.getX()), px(coord.getY()), px(point.getRadius()), paint);
		}
	}
}
