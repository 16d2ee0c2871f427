/*
 * Service kinds, each with a numeric code; the enum declares none.
 */
package com.syvavex.base.tcp;

enum ServiceKind {
	;

	final int code;

	private ServiceKind(int code) {
		this.code = code;
	}
}
