/*
 * Turns raw touch events into drag, pinch-zoom and tap callbacks on an OnGesturesListener, which
 * must be set before touches arrive. Each event goes to a scale detector, a tap detector and a
 * velocity tracker before onTouch's own switch. The shared mode field links them. ACTION_DOWN sets
 * it to null, meaning not yet classified, and a move past the threshold makes it PAN. A scale
 * start, tap or cancel makes it UNDEFINED, so no drag can begin for the rest of that touch.
 */
package com.torvitec.pyramids.game;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.sebbia.utils.DIPConvertor;

public class PinchZoomListener implements View.OnTouchListener {

	PinchZoomMode mode = PinchZoomMode.UNDEFINED;
	OnGesturesListener listener;

	private ScaleGestureDetector scaleDetector;
	private GestureDetector tapDetector;

	long startTime;

	private float mX;
	private float mY;
	private VelocityTracker mVelocityTracker;

	private final int mScaledMaximumFlingVelocity;

	public PinchZoomListener(Context context) {
		mScaledMaximumFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

			private boolean zoomedIn;
			private boolean zoomedOut;

			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				// nothing to do here

			}

			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				zoomedIn = false;
				zoomedOut = false;
				// Pinches are accepted only within a second of the last ACTION_DOWN; otherwise
				// returning false makes the detector ignore the pinch.
				if (System.currentTimeMillis() - startTime < 1000) {
					if (mode == PinchZoomMode.PAN) {
						listener.onDragCancelled();
					}
					mode = PinchZoomMode.UNDEFINED;
					return true;
				}
				return false;
			}

			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				if (!zoomedIn && detector.getScaleFactor() > 1.5f) {
					zoomedIn = true;
					zoomedOut = false;
					listener.onZoomIn(detector.getFocusX(), detector.getFocusY());
				}
				if (!zoomedOut && detector.getScaleFactor() < 0.66f) {
					zoomedOut = true;
					zoomedIn = false;
					listener.onZoomOut(detector.getFocusX(), detector.getFocusY());
				}
				// Returning false keeps the detector accumulating, so the factor is relative to
				// the span at scale begin. Fingers spreading from 100 to 160 px give 1.6 and fire
				// onZoomIn once, until a zoom-out resets the flag.
				return false;
			}
		});

		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent event) {
				if (mode == PinchZoomMode.PAN) {
					listener.onDragCancelled();
				}
				mode = PinchZoomMode.UNDEFINED;
				listener.onClick(event.getX(), event.getY());
				return super.onSingleTapUp(event);
			}
		});
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		final int action = e.getAction();
		final int actionCode = action & MotionEvent.ACTION_MASK;
		final float x = e.getX();
		final float y = e.getY();

		scaleDetector.onTouchEvent(e);
		tapDetector.onTouchEvent(e);

		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(e);

		switch (actionCode) {
		case MotionEvent.ACTION_DOWN: {
			startTime = System.currentTimeMillis();
			mX = x;
			mY = y;
			mode = null;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			final long time = System.currentTimeMillis();
			final float dx = x - mX;
			final float dy = y - mY;
			// A drag starts after 100 ms or after a move of more than 20 dp on either axis. Until
			// then the anchor stays put, so small early moves add up toward the threshold.
			if (time - startTime > 100 || Math.abs(dx) > DIPConvertor.dptopx(20)
					|| Math.abs(dy) > DIPConvertor.dptopx(20)) {
				if (mode == null) {
					mode = PinchZoomMode.PAN;
					listener.onDragStarted(x, y);
				}
				if (mode == PinchZoomMode.PAN) {
					listener.onDragMoved(dx, dy);
				}
				mX = x;
				mY = y;
			}
			break;
		}

		case MotionEvent.ACTION_UP: {
			if (mode == PinchZoomMode.PAN) {
				// Velocity is in pixels per second, capped at the system fling maximum, then
				// halved before it is reported.
				mVelocityTracker.computeCurrentVelocity(1000, mScaledMaximumFlingVelocity);
				listener.onDragStoped(x, y, mVelocityTracker.getXVelocity() * 0.5f, mVelocityTracker.getYVelocity() * 0.5f);
			}
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			break;
		}

		case MotionEvent.ACTION_CANCEL: {
			if (mode == PinchZoomMode.PAN) {
				listener.onDragCancelled();
			}
			mode = PinchZoomMode.UNDEFINED;
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			break;
		}
		}
		// Consuming every event keeps the rest of the gesture coming to this listener.
		return true;
	}

	public OnGesturesListener getListener() {
		return listener;
	}

	public void setListener(OnGesturesListener listener) {
		this.listener = listener;
	}

	public interface OnGesturesListener {
		void onDragStarted(float x, float y);

		void onDragMoved(float dx, float dy);

		void onDragStoped(float x, float y, float vx, float vy);

		void onDragCancelled();

		void onZoomIn(float x, float y);

		void onZoomOut(float x, float y);

		void onClick(float x, float y);

		void onDoubleClick(float x, float y);
	}

}
