/*
 * Turns raw touch and wheel events into gesture phases for the game control, and passes the
 * control's queued messages on to observers. onTouch first feeds the gesture detector, then picks
 * the multi-touch or single-touch handler. Both handlers share lastPoint, downPoint, moveDistance
 * and dragScaleActive, and flags such as moveActive and multiTouchActive keep one gesture from
 * turning into another mid-stroke. After each forwarded call, processMessages sends move-count,
 * undo, redo and task notifications. On a display request it pulls every drawable object from the
 * control into a new figure list for the renderer. The public API follows the same call-then-drain
 * pattern.
 */
package com.veldadex.coregeom;

import android.content.Context;
import android.database.Observable;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.veldadex.coregeom.wrapper.GMGameControl;
import com.veldadex.coregeom.wrapper.GameMessageType;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.MessageInfo;
import com.veldadex.coregeom.wrapper.MoveState;
import com.veldadex.coregeom.wrapper.RenderStyle;
import com.veldadex.coregeom.wrapper.ViewCoordinate;

import java.util.ArrayList;

/**
 * Routes touch, long-press and mouse-wheel input from the render view into GMGameControl gestures,
 * then drains the control's message queue after each call. Coordinates are divided by the render
 * density before they reach the control.
 */
public class GameView implements View.OnGenericMotionListener, View.OnTouchListener {

	/**
	 * Gets the game control in init and, in the vertical setup, this object as its touch
	 * listeners. refreshFigures hands it each new figure list, and its density scales every
	 * incoming coordinate.
	 */
	public GMRender    render;
	
	/**
	 * Every gesture and API call goes through this control, and its message and object queues are
	 * drained after each one.
	 */
	private GMGameControl gameControl;
	
	/**
	 * Set while processMessages drains the queue, so a nested call from an observer returns at
	 * once and the outer loop picks up any messages it queued.
	 */
	private boolean processing;
	
	private final GameEventDispatcher listeners = new GameEventDispatcher();
	
	private GestureDetector gestureDetector;

	public boolean inputLocked = false;
	
	/**
	 * The last point where moving
	 */
	private ViewCoordinate lastPoint;
	/**
	 * Where the current gesture started, in density-scaled units; move and pan gestures send their
	 * BEGAN phase here, not at the point that crossed the threshold.
	 */
	private ViewCoordinate downPoint;
	
	/**
	 * Indicates that a multi-touch gesture has started
	 */
	private boolean multiTouchActive = false;
	
	/**
	 * Indicates that a single finger moved far enough to be handled as a move gesture
	 */
	private boolean moveActive = false;
	
	/**
	 * Indicates that a long press gesture is currently in progress
	 */
	private boolean longPressActive = false;
	
	/**
	 * The distance moved since beginning of the gesture. For detecting
	 * that a single finger moves with a greater distance 
	 */
	private int moveDistance;
	
	/**
	 * The angle of the multitouch gesture at the last update
	 */
	private float lastAngle = -1;
	
	/**
	 * The start angle of the multitouch gesture
	 */
	private float startAngle = -1;
	
	/**
	 * detecting zoom & move & drag
	 */
	private int lastSpan = -1;
	/**
	 * Finger distance when the second finger went down; every scale factor is currSpan divided by
	 * it, so spans of 100 then 150 give 1.5.
	 */
	private int initialSpan = -1;
	/**
	 * Sum of absolute span changes since the second finger went down; a pinch scale starts once it
	 * exceeds 1.
	 */
	private int spanChange = 0;
	/**
	 * Set by a hand-tool double tap in onSingleTouch or by pinching in onMultiTouch; while it is
	 * set, single-finger moves go to dragScale instead of move.
	 */
	private boolean dragScaleActive;
	private boolean rotating;
	/**
	 * True once the two-finger midpoint has travelled more than 1 unit; POINTER_UP sends the pan's
	 * ENDED phase only when it is set.
	 */
	private boolean panningActive;
	private float   rotationAccumulator;
	
	/**
	 * time of touch down
	 */
	long touchDownTime;
	/**
	 * Down time of the previous touch, kept to spot a second touch within 250 ms.
	 */
	long   lastTouchTime;
	
	double touchStartY;
	
	/**
	 * A listener interface to notify about changes of the game state
	 */
	public interface Observer {
		/**
		 * Called synchronously from processMessages for each move-count message, so it runs inside
		 * whatever touch or API call triggered the drain.
		 */
		void onGameViewDidChangeMoveCount(GameView gameView);
		
		void onGameViewDidChangeUndoStatus(GameView gameView);
		void onGameViewDidChangeRedoStatus(GameView gameView);
		void onGameViewDidChangeTaskStatus(GameView gameView);
		void onGameViewDidChangeGameMode(GameView gameView);
		void onGameViewDidMovePoint(GameView gameView);
		void onGameViewDidTouchScreen(GameView gameView, boolean touch);
	}
	
	/**
	 * Provides a public interface to notify the game state
	 */
	public class GameEventDispatcher extends Observable<Observer>
    {
        /**
         * Each notify method walks mObservers, the list that addListener fills through
         * registerObserver, and passes the enclosing GameView.
         */
        public void notifyMoveCountChanged()
        {
            for (Observer observer : mObservers)
                observer.onGameViewDidChangeMoveCount(GameView.this);
        }

        public void notifyUndoStatusChanged()
        {
            for (Observer observer : mObservers)
                observer.onGameViewDidChangeUndoStatus(GameView.this);
        }
        
        public void notifyRedoStatusChanged()
        {
            for (Observer observer : mObservers)
                observer.onGameViewDidChangeRedoStatus(GameView.this);
        }
        
        public void notifyTaskStatusChanged()
        {
            for (Observer observer : mObservers)
                observer.onGameViewDidChangeTaskStatus(GameView.this);
        }
    }

	
	//========================================================================================
	//================================== utils ===============================================
	//========================================================================================
	private int square(double n) { return (int)(n * n); }
	
	/**
	 * Each squared term is truncated to int before the sum, and the root again. Example: offsets
	 * 3.6 and 4.8 give 12 + 23 = 35, whose root 5.91 becomes 5.
	 */
	private int distance(ViewCoordinate c1, ViewCoordinate c2) {
		return (int) Math.sqrt(square(c1.getX() - c2.getX()) + square(c1.getY() - c2.getY()));
	}
	
	/**
	 * Radians in the range -π to π for the direction from c2 to c1, as Math.atan2 returns.
	 */
	private float angleBetween(ViewCoordinate c1, ViewCoordinate c2) {
		return (float) Math.atan2(c1.getY() - c2.getY(), c1.getX() - c2.getX());
	}
	
	
	//========================================================================================
	//=============================== manipulate canvas ======================================
	//========================================================================================
	private void scaleAt(float scale, ViewCoordinate point, MoveState state) {
		gameControl.scaleField(scale, point, state);
		// Draining right after the call lets observers and redraws follow each gesture phase; the
		// other forwarding helpers below do the same.
		processMessages();
	}
	
	private void rotateAt(float angle, ViewCoordinate point, MoveState state) {
		gameControl.rotateField(angle, point, state);
		processMessages();
	}
	
	private void moveField(ViewCoordinate endPoint, MoveState state){
		gameControl.moveField(endPoint, state);
		processMessages();
	}
	
	private void move(ViewCoordinate endPoint, MoveState state){
		gameControl.move(endPoint, state);
		processMessages();
	}
	
	/**
	 * Long press actions.
	 * @param endPoint
	 * @param state
	 */
	private void longPress(ViewCoordinate endPoint, MoveState state){
		gameControl.longPress(endPoint, state);
		processMessages();
	}
	
	private void dragScale(ViewCoordinate endPoint, MoveState state){
		gameControl.dragScale(endPoint, state);
		processMessages();
	}
	
	private void tap(ViewCoordinate point){
		gameControl.tap(point);
		processMessages();
	}
	
	//========================================================================================
	//================================ Handle New Events =====================================
	//========================================================================================
	private GestureDetector setupGestureDetector(Context context) {
		// Only the long-press callback is overridden; the other detector callbacks keep their
		// no-op defaults, so taps, moves and scrolls are recognised by onSingleTouch and
		// onMultiTouch instead.
		GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public void onLongPress(MotionEvent e) {
				super.onLongPress(e);
				// The detector calls this once the finger has stayed down long enough;
				// handleLongPress converts the point and starts the long press.
				handleLongPress(e);
			}
		});
		
		return detector;
	}
	
	//========================================================================================
	//===================================== public api =======================================
	//========================================================================================
	public GameView(Context context, GMRender render, GMGameControl gameControl, final float width, final float height){
		// Uses the vertical setup, which installs the touch listeners.
		init(context, render, gameControl, width, height, true);
	}
	
	public GameView(Context context, GMRender render, GMGameControl gameControl, final float width, final float height, boolean isVertical){
		init(context, render, gameControl, width, height, isVertical);
	}

	private void init(Context context, GMRender render, GMGameControl gameControl, final double width, final double height, boolean isVertical){
		this.gameControl = gameControl;
		this.render = render;
		this.render.setGameControl(gameControl);
		// Only the vertical setup creates the gesture detector and attaches this object as the
		// render's touch and generic-motion listener; otherwise gestureDetector stays null and
		// nothing here is attached to the render.
		if(isVertical){
			gestureDetector = setupGestureDetector(context);
			render.setOnTouchListener(this);
			render.setOnGenericMotionListener(this);
		}
		// The size is passed as given, not divided by density as touch points are.
		gameControl.setViewSize(width, height);
	}

	public void addListener(Observer listener){
		// android.database.Observable throws if the listener is null or already registered.
		listeners.registerObserver(listener);
	}
	
	private RenderStyle renderStyle;

	public RenderStyle getRenderStyle() {
		return renderStyle;
	}

	public void setRenderStyle(RenderStyle style){
		this.renderStyle = style;
		// The style is cached here for getRenderStyle, which does not ask the control.
		this.gameControl.setRenderStyle(style);
		this.processMessages();
	}
	
	public void setShouldShowHintFigure(Boolean shouldShow) {
		// A null Boolean throws NullPointerException when unboxed here.
		this.gameControl.setShouldShowHintFigure(shouldShow.booleanValue());
		this.processMessages();
	}
	
	public void setToolType(String toolType) {
		this.gameControl.setToolType(toolType);
		this.processMessages();
	}
	/**
	 * Returns if an undo is possible
	 */
	public boolean canUndo() {
		// The answer is read before draining, so observers may run before it returns; the other
		// query methods below work the same way.
		boolean canUndo = gameControl.canUndo();
		processMessages();
		return canUndo;
	}
	
	public void removeListener(Observer listener){
		// Observable throws if the listener was never registered.
		listeners.unregisterObserver(listener);
	}
	
	public void loadTask(String task){
		this.gameControl.loadTaskWithContent(task);
		this.processMessages();
	}
	
	/**
	 * Returns if a redo is possible
	 */
	public boolean canRedo() {
		boolean canRedo = gameControl.canRedo();
		processMessages();
		return canRedo;
	}
	
	/**
	 * Returns if the current task was solved with the current figure
	 */
	public boolean isSolved() {
		boolean isSolved = gameControl.isSolved();
		processMessages();
		return isSolved;
	}
	
	/**
	 * Perform an undo
	 */
	public void undo() {
		gameControl.undo();
		processMessages();
	}
	
	/**
	 * Perform a redo
	 */
	public void redo() {
		gameControl.redo();
		processMessages();
	}
	
	/**
	 * Encode the current solution
	 */
	public String encodeSolution() {
		String solution = gameControl.encodeSolution();
		processMessages();
		return solution;
	}
	
	public void showSolution() {
		gameControl.showSolution();
		this.processMessages();
	}
	
	public String getToolType() {
		String toolType = gameControl.getToolType();
		processMessages();
		return toolType;
	}
	
	/**
	 * Updates the hint figure if needed.
	 * @return the result reported by the game control
	 */
	public int updateHint() {
		// The control's int result is passed through unchanged.
		int shouldUpdate = gameControl.updateHintIfNeeded();
		processMessages();
		return shouldUpdate;
	}
	//========================================================================================
	//================================= internal process funcs ===============================
	//========================================================================================
	
	public void processMessages() {
		// Nested calls, for example an observer calling canUndo, return here; the outer loop keeps
		// popping until the queue is empty, so their messages are still handled.
		if(processing){
			return;
		}
		processing = true;
        // One MessageInfo is reused, and each successful pop overwrites it.
        MessageInfo info = new MessageInfo();
        while (gameControl.popGameMessage(info)) {
        	// Message types not matched by this chain are popped and dropped.
        	if (info.getMessage() == GameMessageType.moveCountChanged) {
        		listeners.notifyMoveCountChanged();
        	} else if (info.getMessage() == GameMessageType.undoStatusChanged) {
        		listeners.notifyUndoStatusChanged();
        	} else if (info.getMessage() == GameMessageType.redoStatusChanged) {
        		listeners.notifyRedoStatusChanged();
        	} else if (info.getMessage() == GameMessageType.taskStatusChanged) {
        		listeners.notifyTaskStatusChanged();
        	} else if (info.getMessage() == GameMessageType.needDisplay) {
                // A display request rebuilds the whole figure list rather than patching it.
                refreshFigures();
            }
        }
        processing = false;
	}
	
	public void refreshFigures(){
    	ArrayList<Figure> list = new ArrayList<Figure>();
    	
    	// Asks the control to queue every drawable object; the loop below pops them until
    	// emptyType comes back.
    	gameControl.redrawGameObjects();
    	
    	GameObjectType type;
    	// The do-while adds the emptyType entry too, so the list always ends with a figure whose
    	// shape fields are left unset.
    	do{
    		type = gameControl.popGameObject();
    		Figure fig = new Figure();
    		fig.type = type;
    		if(type == GameObjectType.lineType){
    			// Each popped shape is wrapped as owned, so its native object is deleted when that
    			// wrapper is released or finalized.
    			fig.line = gameControl.popGameLineObject();
    		}else if(type == GameObjectType.pointType){
    			fig.circle = gameControl.popGamePointObject();
    		}else if(type == GameObjectType.faceType){
    			fig.triangle = gameControl.popGameFaceObject();
    		}
    		list.add(fig);
    	}while(type != GameObjectType.emptyType);

    	// The render gets a new list each time; requestRedraw then asks it to draw.
    	this.render.setFigures(list);
    	this.render.requestRedraw();
    }
	
	
	//========================================================================================
	//=============================== event handlers =========================================
	//========================================================================================
	private void handleLongPress(MotionEvent event){
		ViewCoordinate coord = new ViewCoordinate();
		coord.setX(event.getX());
		coord.setY(event.getY());
		// Long-press coordinates get the same density scaling as touch points.
		longPress(toViewCoordinate(coord), MoveState.BEGAN);
		// Set after the call; from now on single-finger moves become long-press CHANGED phases,
		// and the lift is taken as the long-press end.
		longPressActive = true;
	}
	
	/**
	 * Example: with density 2.0, a raw point (300, 500) becomes (150, 250). Every gesture
	 * threshold in this class is measured in these scaled units.
	 */
	private ViewCoordinate toViewCoordinate(ViewCoordinate point) {
		ViewCoordinate result = new ViewCoordinate();
		
		result.setX(point.getX() / render.density);
		result.setY(point.getY() / render.density);
		return result;
	}
	
	private boolean onMultiTouch(MotionEvent event) {
		ViewCoordinate rawPoint1 = new ViewCoordinate();
		// Only the first two pointers are read; further fingers do not change the midpoint, span
		// or angle.
		rawPoint1.setX(event.getX(0));
		rawPoint1.setY(event.getY(0));
		ViewCoordinate point1 = toViewCoordinate(rawPoint1);
		
		ViewCoordinate rawPoint2 = new ViewCoordinate();
		rawPoint2.setX(event.getX(1));
		rawPoint2.setY(event.getY(1));
		ViewCoordinate point2 = toViewCoordinate(rawPoint2);
		
		ViewCoordinate midPoint = new ViewCoordinate();
				
		midPoint.setX((point1.getX() + point2.getX()) / 2);
		midPoint.setY((point1.getY() + point2.getY()) / 2);
		
		int currSpan = distance(point1, point2);
		float angle = angleBetween(point1, point2);
		
		// Stays true after POINTER_UP and is cleared only by the single-touch UP or CANCEL, so the
		// remaining finger's moves are ignored until it lifts.
		multiTouchActive = true;
		
		switch (event.getActionMasked()) {
        // The second finger starts a new two-finger gesture: the midpoint becomes the pan origin,
        // the span becomes the scale reference, and the accumulators reset.
        case MotionEvent.ACTION_POINTER_DOWN:
        	lastPoint = midPoint;
        	downPoint = midPoint;
    		lastSpan = currSpan;
    		initialSpan = lastSpan;
    		startAngle = angle;
    		lastAngle = startAngle;
    		moveDistance = 0;
    		rotationAccumulator = 0;
    		spanChange = 0;
            break;
        case MotionEvent.ACTION_MOVE:{
        	// Panning needs the midpoint to travel more than 1 scaled unit in total. BEGAN is then
        	// sent at the midpoint where the second finger landed, followed by the current
        	// midpoint.
        	if (!panningActive) {
                // After a POINTER_UP that leaves two or more fingers down, lastPoint is null, so
                // the first move restarts the travel count from here.
                if (lastPoint == null) lastPoint = midPoint;
                moveDistance += distance(lastPoint, midPoint);
                lastPoint = midPoint; // for delta on next move
                if (moveDistance > 1) {
                    panningActive = true;
                    moveField(downPoint, MoveState.BEGAN);
                    moveField(midPoint, MoveState.CHANGED);
                }
            } else moveField(midPoint, MoveState.CHANGED);
        	
        	// Pan and scale are tracked separately, so one move can drive both.
        	if (!dragScaleActive) {
                // Example: spans 100, 101, 103 accumulate 1 then 3, so scaling begins on the
                // second move with factor 103/100 = 1.03.
                spanChange += Math.abs(lastSpan - currSpan);
                lastSpan = currSpan;
                if (spanChange > 1) {
                    dragScaleActive = true;
                    scaleAt((float)currSpan / initialSpan, midPoint, MoveState.BEGAN);
                }
            } else {
                // The factor is always relative to initialSpan, not to the previous move.
                scaleAt((float)currSpan / initialSpan, midPoint, MoveState.CHANGED);
                lastSpan = currSpan;
            }
        }
            break;
        case MotionEvent.ACTION_POINTER_UP:
        	// Each active sub-gesture gets its ENDED phase before the flags reset; downPoint and
        	// moveDistance keep their values.
        	if (panningActive) moveField(midPoint, MoveState.ENDED);
            if (dragScaleActive) scaleAt((float)currSpan / initialSpan, midPoint, MoveState.ENDED);
            if (rotating) rotateAt(angle - startAngle, midPoint, MoveState.ENDED);
            rotating = false;
            dragScaleActive = false;
            panningActive = false;
            lastAngle = -1;
            lastSpan = -1;
            lastPoint = null;
            break;
		}
		
		return true;
		
	}
	
	private boolean onSingleTouch(MotionEvent event) {		
		ViewCoordinate pointbefore = new ViewCoordinate();
		pointbefore.setX(event.getX());
		pointbefore.setY(event.getY());
		double currY = event.getY();
		ViewCoordinate localPoint = toViewCoordinate(pointbefore);
		
		switch(event.getActionMasked()){
        case MotionEvent.ACTION_DOWN:
        	// downPoint and lastPoint are shared with onMultiTouch, which overwrites them when a
        	// second finger lands.
        	downPoint = localPoint;
        	lastPoint = localPoint;
        	moveDistance = 0;
        	touchDownTime = System.currentTimeMillis();
        	
        	touchStartY = currY;
        	
        	// if it is in handTool page, detect double tap for scale
        	if(getToolType().equals("HandTool") && touchDownTime - lastTouchTime < 250){
        		dragScaleActive = true;
        		dragScale(localPoint, MoveState.BEGAN);
        	}
        	
        	// Updated on every down, so three quick taps start a drag scale on both the second and
        	// the third.
        	lastTouchTime = touchDownTime;
            break;
        case MotionEvent.ACTION_MOVE:{
        	// After a two-finger gesture, the remaining finger is ignored until it lifts.
        	if (multiTouchActive) break;
            // Once a long press has begun, every move goes to it instead of the move or drag-scale
            // paths.
            if (longPressActive) longPress(localPoint, MoveState.CHANGED);
            else if (!moveActive) {
                if (dragScaleActive) dragScale(localPoint, MoveState.CHANGED);
                else {
                    moveDistance += distance(lastPoint, localPoint);
                    lastPoint = localPoint;
                    // 15 scaled units of travel in total, so at density 2.0 the finger covers
                    // about 30 raw pixels before a move begins; BEGAN is sent at the touch-down
                    // point.
                    if (moveDistance >= 15) {
                    	moveActive = true;
                        move(downPoint, MoveState.BEGAN);
                        move(localPoint, MoveState.CHANGED);
                    }
                }
            } else move(localPoint, MoveState.CHANGED);
        }
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        	// The long press end consumes the up, so no tap or move end is sent; a drag scale begun
        	// before the long press still ends.
        	if (longPressActive) {
        		longPress(localPoint, MoveState.ENDED);
        		longPressActive = false;
        		if (dragScaleActive) {
        			dragScaleActive = false;
        			dragScale(localPoint, MoveState.ENDED);
        		}
        		multiTouchActive = false;
        		break;
        	}
        	// After a two-finger gesture this block is skipped, so lifting the last finger sends
        	// no move end, drag-scale end or tap.
        	if (!multiTouchActive) {
        		 if (moveActive) {
        			moveActive = false;
                    move(localPoint, MoveState.ENDED);
                } else if (dragScaleActive) {
                	dragScaleActive = false;
                    dragScale(localPoint, MoveState.ENDED);
                }else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Reached only when no move, drag scale, long press or multi-touch took place,
                    // and the finger lifted: a cancelled touch is no tap.
                    tap(localPoint);
                }
        	}
            // Clearing the flag lets the next touch start single-finger handling again.
            multiTouchActive = false;
            break;
		}
        return true;
	}

	//========================================================================================
	//============================= public event callbacks ===================================
	//========================================================================================
	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		// Only pointer-class sources, such as a mouse, reach the scroll handling.
		if((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0){
			ViewCoordinate pointbefore = new ViewCoordinate();
			pointbefore.setX(event.getX());
			pointbefore.setY(event.getY());
			
			ViewCoordinate localPoint = toViewCoordinate(pointbefore);
            switch (event.getAction()) {
                case MotionEvent.ACTION_SCROLL:
                	// Each wheel event is a single BEGAN step: a negative vertical scroll scales
                	// by two thirds, and any other value, zero included, by 1.5; no CHANGED or
                	// ENDED follows.
                	float scale = (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f) ? .6666666666f : 1.5f;
                	scaleAt(scale, localPoint, MoveState.BEGAN);
                	return true;
            }
        }
		// returning false lets the default handling take place
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While locked, events are consumed and dropped before the gesture detector sees them, so
		// no long press can start.
		if(inputLocked){
			return true;
		}
		
		// Every other event reaches the detector first so its long-press timing runs, even when
		// the event goes on to the multi-touch path.
		this.gestureDetector.onTouchEvent(event);
		
		//trick: if a single finger move is in progress and other fingers are also down,
        //do not use multi-finger operations
		if(event.getPointerCount() > 1 && !moveActive){
			return onMultiTouch(event);
		}else{
			return onSingleTouch(event);
		}
	}
}
