/*
 * Steps the coin animation: advances the frame, wraps to 0 at the end, redraws and reposts itself
 * after 200 ms.
 */
package com.syvavex.base.game;

final class CoinAnimator implements Runnable {
	final CoinView coinView;

	CoinAnimator(CoinView coinView) {
		this.coinView = coinView;
	}

	@Override
	public final void run() {
		coinView.frameIndex++;
		if (coinView.frameIndex == coinView.frames.size()) {
			coinView.frameIndex = 0;
		}
		coinView.invalidate();
		// Next frame
		coinView.handler.postDelayed(coinView.frameAdvancer, 200);
	}
}
