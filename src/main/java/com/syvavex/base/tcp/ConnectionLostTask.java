/*
 * Runnable posted to the main handler when the socket thread fails to connect. It cancels and
 * clears the client's receiver and pinger, switches to the login screen, and queues a
 * connection-lost error dialog. It then stops the notification service.
 */
package com.syvavex.base.tcp;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.DialogManager;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.ResourceIds;

final class ConnectionLostTask implements Runnable {
    final SocketThread owner;
    ConnectionLostTask(SocketThread thread) {
        super();
        owner = thread;
    }

    @Override
    public final void run() {
        // Each field is nulled after cancel, so running this a second time skips teardown that has
        // already been done.
        if (owner.owner.receiver != null) {
            owner.owner.receiver.cancel();
            owner.owner.receiver = null;
        }
        if (owner.owner.pinger != null) {
            owner.owner.pinger.cancel();
            owner.owner.pinger = null;
        }
        BaseActivity.switchToLoginScreen();
        MessageBuilder messagebuilder = new MessageBuilder();
        messagebuilder.setTitle(BaseApplication.getInstance().getString(ResourceIds.error_title));
        messagebuilder.setText(BaseApplication.getInstance().getString(ResourceIds.connection_lost_message));
        DialogManager.getInstance().post(messagebuilder.build(), false, true);
        TcpClient.stopNotificationService();
    }
}
