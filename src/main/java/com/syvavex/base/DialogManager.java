/*
 * Routes messages to the current BaseActivity. A message is shown at once when an activity is
 * current; otherwise it is queued, optionally with a system notification, until BaseActivity
 * reports a new current activity. The single enum instance registers itself for activity changes
 * when it is built. On each change it cancels the notification and shows the queued messages in
 * posting order. Only one notification id is used, so a new notification replaces the old one.
 */
package com.syvavex.base;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v7.app.NotificationCompat;

import com.syvavex.base.game.BaseGameFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public enum DialogManager implements ActivityChangeListener {
    INSTANCE;
    public static DialogManager getInstance() {
        return INSTANCE;
    }
    DialogManager() {
        BaseActivity.addOnCurrentActivityChangedListener(this);
    }

    /**
     * Holds messages waiting for an activity, in posting order. It is filled by post and emptied
     * in onCurrentActivityChanged.
     */
    private Queue<Message> pending = new LinkedList<Message>();
    private static final int NOTIFICATION_ID = 1;

    public final void show(String title, String text) {
        post(new Message(title, text, null, null, null, null), false, false);
    }

    /**
     * Goes through post with deferred false, so when an activity is current the message is shown
     * immediately.
     */
    private void showDeferred(String title, String text) {
        post(new Message(title, text, null, null, null, null));
    }

    public final void post(Message message) {
        post(message, false, false);
    }

    private void post(Message message, boolean showNotification) {
        post(message, showNotification, false);
    }

    /**
     * showNotification also raises a system notification while the message waits. deferred queues
     * the message even when an activity is current. Otherwise the message is shown at once.
     */
    public final void post(Message message, boolean showNotification, boolean deferred) {
        BaseActivity baseActivity = BaseActivity.getCurrentActivity();
        // Example: with an activity current and deferred false, the message shows now. With
        // deferred true, or with no activity, it is queued.
        if (baseActivity == null || deferred) {
            // No activity to show it in: optionally notify, then keep it until an activity becomes current
            if (showNotification) {
                NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                // The old notification is cancelled, then a new one is posted under the same id,
                // so at most one is shown. Tapping it opens the game activity class supplied by
                // BaseGameFactory.
                notificationManager.cancel(NOTIFICATION_ID);
                notificationManager.notify(NOTIFICATION_ID,
                        new NotificationCompat.Builder(BaseApplication.getInstance())
                                .setContentIntent(PendingIntent.getActivity(
                                        BaseApplication.getInstance(),
                                        0,
                                        new Intent(BaseApplication.getInstance(), BaseGameFactory.getInstance().getGameActivityClass()),
                                        0))
                                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                .setWhen(System.currentTimeMillis())
                                .setSmallIcon(DrawableIds.notificationIcon)
                                .setContentTitle(message.title)
                                .setContentText(message.text)
                                .build());
            }
            this.pending.offer(message);
            return;
        }
        message.show(baseActivity);
    }

    private static void deliver(Context context, Message message) {
        message.show(context);
    }

    @Override
    public final void onActivityDestroyed() {
    }

    @Override
    public final void onCurrentActivityChanged(Activity activity) {
        ((NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        // Copy and clear before showing. A post made from inside show then lands in the fresh
        // queue and does not change the list being iterated.
        List<Message> waiting = new ArrayList<Message>(this.pending);
        this.pending.clear();
        for (Message payload : waiting) {
            // Each waiting message is shown in the new activity in the order it was posted.
            payload.show(activity);
        }
    }
}
