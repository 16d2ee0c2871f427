/*
 * Draws a string of digits and colons as an LCD-style readout made of drawable images, on a gold
 * background with a black rounded panel. The constructor loads one drawable per digit plus the
 * colon; in the layout editor every digit uses the 8 image and the sample text is "88:88". Drawing
 * and measuring both take their cell size from the intrinsic size of the first digit drawable.
 * setText stores the string and invalidates the view so onDraw repaints it.
 */
package com.torvitec.pyramids.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.torvitec.pyramids.R;
import com.sebbia.utils.DIPConvertor;

import java.util.Locale;

public class GreenView extends View {

	private static final int MARGIN_OUTER = DIPConvertor.dptopx(2);

	private static final int MARGIN_INNER = DIPConvertor.dptopx(2);

	private Paint blackPaint;

	/**
	 * Indexed by digit value, so character c maps to digits[c - '0'].
	 */
	private Drawable[] digits = new Drawable[10];
	private Drawable colon;

	private String text;

	public GreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode()) {
			setText("88:88");
			for (int i = 0; i < 10; i++) {
				digits[i] = getResources().getDrawable(R.drawable.digits_8);
			}
		} else {
			for (int i = 0; i < 10; i++) {
				int id = getResources().getIdentifier(String.format(Locale.US, "digits_%d", i), "drawable",
						getContext().getPackageName());
				digits[i] = getResources().getDrawable(id);
			}
		}

		colon = getResources().getDrawable(R.drawable.digits_colon);
		blackPaint = new Paint();
		blackPaint.setColor(Color.BLACK);
	}

	/**
	 * Room for five cells, each one digit wide, plus both margins on each side: 20 px digits and 3
	 * px margins give 5*20 + 6 + 6 = 112 px.
	 */
	private int getContentWidth() {
		return 4 * digits[0].getIntrinsicWidth() + digits[0].getIntrinsicWidth() + MARGIN_OUTER * 2
				+ 2 * MARGIN_INNER;
	}

	private int getContentHeight() {
		return digits[0].getIntrinsicHeight() + 2 * MARGIN_OUTER + 2 * MARGIN_INNER;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		int w = getContentWidth();
		int h = getContentHeight();
		// The panel is sized from the content size, not the measured view size, so any extra view
		// space shows only the background colour.
		canvas.drawColor(0xFFBA9741);
		canvas.drawRoundRect(new RectF(MARGIN_OUTER, MARGIN_OUTER, w - MARGIN_OUTER, h - MARGIN_OUTER),
				DIPConvertor.dptopx(4), DIPConvertor.dptopx(4), blackPaint);
		if (text != null) {
			int width = digits[0].getIntrinsicWidth();
			int height = digits[0].getIntrinsicHeight();
			for (int i = 0; i < text.length(); i++) {
				int c = text.charAt(i);
				Drawable d;
				// A colon is centred in a digit-wide cell: a 20 px cell and an 8 px colon give a 6
				// px inset on each side, so it spans 6 to 14 within the cell.
				if (c == ':') {
					d = colon;
					int dw = colon.getIntrinsicWidth();
					d.setBounds(MARGIN_OUTER + MARGIN_INNER + i * width + (width - dw) / 2, MARGIN_OUTER
							+ MARGIN_INNER, MARGIN_OUTER + MARGIN_INNER + i * width + width - (width - dw) / 2,
							MARGIN_OUTER + MARGIN_INNER + height);

				} else {
					// Any character other than ':' is read as a digit, so text should hold only
					// '0' to '9' and ':'.
					d = digits[c - '0'];
					d.setBounds(MARGIN_OUTER + MARGIN_INNER + i * width, MARGIN_OUTER + MARGIN_INNER, MARGIN_OUTER
							+ MARGIN_INNER + i * width + width, MARGIN_OUTER + MARGIN_INNER + height);
				}
				d.draw(canvas);
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		int desiredWidth;
		int desiredHeight;

		int width;
		int height;

		// Measure Width
		if (widthMode == MeasureSpec.EXACTLY) {
			// Must be this size
			width = widthSize;
		} else {
			// AT_MOST clamps the content size to the parent's limit; UNSPECIFIED takes the content
			// size as is.
			desiredWidth = getContentWidth();
			if (widthMode == MeasureSpec.AT_MOST) {
				width = Math.min(desiredWidth, widthSize);
			} else {
				width = desiredWidth;
			}
		}

		// Measure Height
		if (heightMode == MeasureSpec.EXACTLY) {
			// Must be this size
			height = heightSize;
		} else {
			desiredHeight = getContentHeight();
			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(desiredHeight, heightSize);
			} else {
				height = desiredHeight;
			}
		}

		// Report our final dimensions.
		setMeasuredDimension(width, height);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}
}
