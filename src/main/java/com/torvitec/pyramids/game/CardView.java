package com.torvitec.pyramids.game;

import android.graphics.Color;

import com.torvitec.pyramids.game.model.Card;

/**
 * On-screen state of one card: target position, color, drag flag and an optional running
 * animation. The draw getters advance the animation and clear it once finished.
 */
public class CardView {

	private Card card;
	private Position.Animation animation;
	private Position position;
	private int color = Color.WHITE;
	private boolean draging;

	CardView(Card card, float x, float y, float angle) {
		this.card = card;
		setPosition(new CardPosition(x, y, angle));
	}

	CardView(Card card, float x, float y, float w, float h) {
		this.card = card;
		setPosition(new CardPosition(x, y, w, h));
	}

	CardView(Card card, Position p) {
		this.card = card;
		setPosition(p);
	}

	public void setPosition(Position position) {
		setPosition(position, false);
	}

	public void setPosition(Position position, boolean needAnimate) {
		if (needAnimate) {
			// The animation runs from the position held before this call to the new one.
			animation = new Position.TranslateAnimation(this.position, position);
		}
		this.position = position;
	}

	/**
	 * The renderer asks this of cards it doesn't draw (dragged ones, the undo slot), so a finished
	 * animation is cleared here too. The main thread asks it as well, so each method here reads
	 * the animation once.
	 */
	public boolean isAnimating() {
		Position.Animation current = animation;
		if (current != null && current.isFinished()) {
			animation = null;
			return false;
		}
		return current != null;
	}

	public Position getDrawPosition() {
		Position rect;
		Position.Animation current = this.animation;
		if (current != null) {
			rect = current.getCurrentPosition();
			if (current.isFinished()) {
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

	public int getDrawColor() {
		int color;
		Position.Animation current = animation;
		if (current != null) {
			color = current.getCurrentColor();
			if (current.isFinished()) {
				animation = null;
			}
		} else {
			color = this.color;
		}
		return color;
	}

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public boolean isDraging() {
		return draging;
	}

	public void setDraging(boolean draging) {
		this.draging = draging;
	}

	@Override
	public String toString() {
		return String.valueOf(card);
	}
}
