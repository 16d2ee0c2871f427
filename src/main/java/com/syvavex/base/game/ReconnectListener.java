/*
 * Exit-dialog button handler that asks the shared TcpClient singleton to reconnect, whatever
 * button index it receives.
 */
package com.syvavex.base.game;

import android.content.DialogInterface;

import com.syvavex.base.tcp.TcpClient;

final class ReconnectListener implements DialogInterface.OnClickListener {
	final BaseGameActivity activity;

	ReconnectListener(BaseGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TcpClient.getInstance().reconnect();
	}
}
