/*
 * A started service that moves itself to the foreground with an ongoing notification as soon as it
 * is created, and removes that notification when it is destroyed; it does not support binding.
 */
package com.syvavex.base.game.model;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v7.app.NotificationCompat;

import com.syvavex.base.DrawableIds;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.game.BaseGameFactory;

/**
 * Runs while TcpClient is connected: keeps an ongoing notification that opens the game screen.
 */
public final class NotificationService extends Service {
	/**
	 * A fixed id, so posting again replaces the one notification instead of adding another.
	 */
	private static final int NOTIFICATION_ID = 2;

	@Override
	public void onCreate() {
		super.onCreate();
		// The game screen class comes from the application's factory, so the notification opens
		// that game's activity.
		Intent intent = new Intent(this, BaseGameFactory.getInstance().getGameActivityClass());
		// FLAG_IMMUTABLE stops the sender from changing the wrapped intent; request code 0.
		startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this)
				.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
				.setSmallIcon(DrawableIds.notificationIcon)
				.setContentTitle(getString(ResourceIds.DIALOG_TITLE))
				.setContentText(getString(ResourceIds.tournament_in_progress))
				.setOngoing(true)
				.build());
	}

	@Override
	public void onDestroy() {
		// true also removes the notification.
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// null means clients cannot bind; the service is only started.
		return null;
	}
}
