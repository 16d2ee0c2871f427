/*
 * Lag kinds, each with a numeric code; the enum declares none.
 */
package com.syvavex.base.tcp;

enum LagKind {
	;

	final int code;

	private LagKind(int code) {
		this.code = code;
	}
}
