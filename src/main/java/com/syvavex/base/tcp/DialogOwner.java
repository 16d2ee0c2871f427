package com.syvavex.base.tcp;

/**
 * The client whose dialog a DialogCancelListener watches.
 */
final class DialogOwner {
	final TcpClient client;

	DialogOwner(TcpClient client) {
		this.client = client;
	}
}
