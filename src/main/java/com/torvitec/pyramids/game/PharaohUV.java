/*
 * Mutable u,v pair in texture units, refilled in place by PharaohPainter.
 */
package com.torvitec.pyramids.game;

class PharaohUV {

	float uCoord;

	float vCoord;

	public PharaohUV(float u, float v) {
		uCoord = u;
		vCoord = v;
	}
}
