/*
 * Touch states; PinchZoomListener uses null for a touch not yet classified.
 */
package com.torvitec.pyramids.game;

enum PinchZoomMode {
	UNDEFINED, PAN
}
