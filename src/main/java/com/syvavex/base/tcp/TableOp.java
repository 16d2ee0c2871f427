/*
 * Table operations, each with a numeric code; the enum declares none.
 */
package com.syvavex.base.tcp;

enum TableOp {
	;

	final int code;

	private TableOp(int code) {
		this.code = code;
	}
}
