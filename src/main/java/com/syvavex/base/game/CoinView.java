/*
 * Animated coin view whose frames come from drawables coin_01, coin_02 and onward, up to the first
 * missing number. Attaching to a window starts a 200 ms loop, run by a CoinAnimator on a
 * main-looper handler, that cycles frameIndex; detaching cancels it. The view draws the current
 * frame at the origin and sizes itself exactly to the first frame, so it needs at least one frame.
 */
package com.syvavex.base.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Animated coin.
 * Uses drawables coin_01, coin_02, ...
 */
public class CoinView extends View {
	
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Coin animation frames.
	 */
	List<Bitmap> frames;
	
	/**
	 * Current frame index.
	 */
	int frameIndex;

	/**
	 * Change animation frame.
	 */
	Runnable frameAdvancer = new CoinAnimator(this);

	/**
	 * Load all frames.
	 */
	public CoinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		String packageName = getContext().getPackageName();
		frames = new ArrayList<Bitmap>(8);

		for (int i = 1; ; i++) {
			String name = String.format(Locale.US, "coin_%02d", i);
			int resId = getResources().getIdentifier(name, "drawable", packageName);
			// getIdentifier gives 0 for an unknown name, which ends the loop; with coin_01 to
			// coin_08 present, i = 9 stops it and leaves 8 frames.
			if (resId == 0) {
				break;
			}
			frames.add(BitmapFactory.decodeResource(getResources(), resId));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		handler.postDelayed(frameAdvancer, 200);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(frameAdvancer);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(frames.get(frameIndex), 0, 0, null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Bitmap b = frames.get(0);
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(b.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(b.getHeight(), MeasureSpec.EXACTLY));
	}
}
