/*
 * Keeps a part's target position and colour together with an optional animation that the renderer
 * samples each frame. Setters that animate build the animation from the old values but store the
 * new ones at once. getPosition and getColor therefore report targets, while getDrawPosition and
 * getDrawColor report the current animated frame.
 */
package com.torvitec.pyramids.game;

import android.graphics.Color;

import com.torvitec.pyramids.game.model.PharaohPart;

public class PharaohPartView {

	private PharaohPart part;
	private Position.Animation animation;
	private Position position;
	private int color = Color.WHITE;
	private boolean show;

	PharaohPartView(PharaohPart part) {
		this.part = part;
	}

	PharaohPartView(PharaohPart part, float x, float y, float angle) {
        this.part = part;
        setPosition(new PharaohPosition(x, y, angle));
    }

	PharaohPartView(PharaohPart part, Position p) {
		this.part = part;
		setPosition(p);
	}

	public void setPosition(Position position) {
		setPosition(position, false);
	}

	public void setPosition(Position position, boolean needAnimate) {
		if (needAnimate) {
			animation = new Position.TranslateAnimation(this.position, position);
		}
		// Stored even when animating, so a later animated move starts from this target rather than
		// from the frame currently on screen.
		this.position = position;
	}

	public void setPosition(Position position, boolean needAnimate, long duration, long delay) {
		if (needAnimate) {
			animation = new Position.TranslateAnimation(this.position, position, duration, delay);
		}
		this.position = position;
	}

	public void setPositionAndColorAnimated(Position position, int color) {
		this.animation = new Position.TranslateAnimation(this.position, position, this.color, color);
		this.position = position;
		this.color = color;
	}
	
	public void blink(int count, int color) {
		blink(count, color, 300);
	}

	public void blink(int count, int color, long delay) {
		// Leaves the position and colour fields untouched; the blink is built from white and the
		// given colour.
		this.animation = new Position.BlinkAnimation(this.position, Color.WHITE, color, delay, count);
	}

	public boolean isAnimating() {
		return animation != null;
	}

	public Position getDrawPosition() {
		Position rect;
		// A finished animation is still drawn for this call and then dropped.
		// PharaohPainter.addPart calls this before getDrawColor, so that same frame's colour
		// already comes from the stored colour field.
		if (this.animation != null) {
			rect = this.animation.getCurrentPosition();
			if (this.animation.isFinished()) {
				this.animation = null;
			}
		} else {
			rect = position;
		}
		return rect;
	}

	public Position getPosition() {
		return position;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getDrawColor() {
		int color;
		if (animation != null) {
			color = animation.getCurrentColor();
			if (animation.isFinished()) {
				animation = null;
			}
		} else {
			color = this.color;
		}
		return color;
	}

	public void setPharaohPart(PharaohPart part) {
		this.part = part;
	}

	public PharaohPart getPharaohPart() {
		return part;
	}

	@Override
	public String toString() {
		return part.toString();
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
