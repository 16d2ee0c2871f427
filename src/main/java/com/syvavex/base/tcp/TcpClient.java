/*
 * Keeps one TCP game session with a server and turns its traffic to and from binary packets.
 * Callers set user, session and tournament, then call connect, which checks them and starts the
 * sender thread and the notification service; login then queues the login packet and schedules the
 * receiver and pinger on the main-thread handler. Each outgoing packet is built with
 * DataOutputStream as a type byte followed by big-endian fields and handed as a byte array in a
 * Message to the sender's handler. Incoming read methods parse fields and pass them to the
 * tournament's game state when the packet's player id matches the one from session info.
 * Connection errors run reconnect under a 30-second progress dialog, and an activity-destroyed
 * callback starts a five-minute idle timer that shuts down and returns to the login screen.
 */
package com.syvavex.base.tcp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syvavex.base.ActivityChangeListener;
import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.DialogManager;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.game.model.GameCommand;
import com.syvavex.base.game.model.NotificationService;
import com.sebbia.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * A single-constant enum gives exactly one instance, created when the class is first used.
 */
public enum TcpClient implements ActivityChangeListener {

	INSTANCE;
	
	public static TcpClient getInstance() {return INSTANCE;}
	
	private String user;
	private String session;
	String host;
	int port;
	Tournament tournament;
	/**
	 * Set from the session info packet and zeroed by reconnect. Outgoing PLAY and GAME packets
	 * carry it, and incoming per-player packets are acted on only when their id equals it.
	 */
	int playerId;
	/**
	 * Wall-clock milliseconds of the latest connect call.
	 */
	long connectTime;
	/**
	 * Set by connect and cleared by shutdown; isConnected treats a non-null value as connected.
	 * Every send method posts its bytes to this thread's handler.
	 */
	SocketThread sender;
	/**
	 * Created and scheduled on mainHandler by login; cancelled and cleared by shutdown, as is
	 * pinger.
	 */
	ReceiverThread receiver;
	PingThread pinger;
	Socket socket;

	// Время в милисекундах, которое разрешается клиенту оставаться не активным
	// после этого таймаута приложение отредиректят на экран логина
	private static final int IDLE_TIMEOUT_MS = 1000 * 60 * 5; // 5 минут
	/**
	 * Written by idleTask when the idle timeout fires.
	 */
	private long lastActivityTime;

	/**
	 * Posted 30 seconds after the reconnect dialog appears. dismissProgressDialog removes it, and
	 * readSessionInfo calls that, so it runs only if no session info arrives within the 30
	 * seconds.
	 */
	private Runnable reconnectTimeoutTask = new Runnable() {

		@Override
		public void run() {
			dismissProgressDialog();
			shutdown();
			BaseActivity.switchToLoginScreen();

			MessageBuilder mb = new MessageBuilder();
			mb.setTitle(BaseApplication.getInstance().getString(ResourceIds.DIALOG_TITLE));
			mb.setText(BaseApplication.getInstance().getString(ResourceIds.RECONNECT_FAILED));
			DialogManager.getInstance().post(mb.build(), false, true);
		}

	};

	ProgressDialog progressDialog;

	/**
	 * Runs once, when the enum constant is created, so the listener is registered exactly once.
	 */
	private TcpClient() {BaseActivity.addOnCurrentActivityChangedListener(this);}

	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	/**
	 * Each byte becomes two uppercase hex digits, high nibble first, so the result is twice the
	 * array's length. For byte -1: v = 255, 255 >>> 4 = 15 gives 'F', 255 & 0x0F = 15 gives 'F',
	 * so "FF".
	 */
	private static String toHex(final byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// The mask undoes sign extension; without it a negative byte would give a negative
			// index into HEX_DIGITS.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_DIGITS[v >>> 4];
			hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
		}
		return new String(hexChars);
	}

	static void logPacket(final boolean received, final byte[] packet) {
		// The hex string is built only when logging is on, sparing the conversion otherwise.
		if (Log.LOG_ENABLED) {
			if (received) {
				Log.v("packet recieved: " + toHex(packet));
			}
			else {
				Log.v("packet sent: " + toHex(packet));
			}
		}
	}

	public final void setUser(final String userName) {this.user = userName;}
	public final void setSession(final String sessId) {this.session = sessId;}
	public final void setServer(final String host, final int port) {
		this.host = host;
		this.port = port;
	}
	public final void setTournament(final Tournament tour) {this.tournament = tour;}
	public final Tournament getTournament() {return tournament;}
	private SocketThread getSender() {return sender;}
	private boolean isConnected() {return sender != null;}

	/**
	 * User, session and tournament must be set first, or an IllegalStateException is thrown before
	 * any thread starts. connect queues no packet; the login packet is sent by login.
	 */
	public final void connect() {
		if (TextUtils.isEmpty(user)) {
			throw new IllegalStateException("User must be set before connecting tcp client");
		}
		if (TextUtils.isEmpty(session)) {
			throw new IllegalStateException("Session must be set before connecting tcp client");
		}
		if (null == tournament) {
			throw new IllegalStateException("Tournament must be set before connecting tcp client");
		}
		Log.d("Starting tcp client");
		// Each call replaces sender with a new thread.
		connectTime = System.currentTimeMillis();
		sender = new SocketThread(this);
		sender.start();

		// Start notification service
		Intent intent = new Intent(BaseApplication.getInstance(), NotificationService.class);
		BaseApplication.getInstance().startService(intent);
	}

	/**
	 * tournament is cleared before shutdown, so shutdown's resetGameState step is skipped here.
	 */
	void reset() {
		host = null;
		port = 0;
		tournament = null;
		shutdown();
	}

	/**
	 * Packet layout: type byte, then user, session and template id, each written by writeUTF as a
	 * 2-byte length plus modified UTF-8. Template id 42 is sent as the string "42", bytes 00 02 34
	 * 32. The receiver and pinger are scheduled after the try, so they start even if building the
	 * packet fails.
	 */
	public final void login() {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.LOGIN.code);
			dos.writeUTF(user);
			dos.writeUTF(session);
			dos.writeUTF(Integer.toString(tournament.getTemplateId()));
			Log.d("Sending login: " + user + ", tournament: " + tournament.toString());
			// DataOutputStream writes straight through to baos, so toByteArray already holds every
			// field before close.
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
		receiver = new ReceiverThread();
		receiver.schedule(mainHandler);
		pinger = new PingThread();
		pinger.schedule(mainHandler);
	}

	/**
	 * A one-byte QUIT packet goes out with MSG_SEND_NOTIFY rather than MSG_SEND. tournament is
	 * cleared afterwards, so a later connect throws until setTournament is called again.
	 */
	public final void quit() {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.QUIT.code);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND_NOTIFY, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
		if (tournament != null) {
			tournament.resetGameState();
			tournament = null;
		}
	}
	
	/**
	 * The game state is reset and the receiver and pinger are cancelled before the sender gets
	 * MSG_QUIT and the socket is closed. Any exception is only logged, and the notification
	 * service is stopped either way.
	 */
	final void shutdown() {
		Log.d("Shutting down tcp client");
		try {
			if (tournament != null) {
				tournament.resetGameState();
			}
			if (receiver != null) {
				receiver.cancel();
				receiver = null;
			}
			if (pinger != null) {
				pinger.cancel();
				pinger = null;
			}
			// The sender is told to quit before the socket is closed and both references are
			// dropped.
			Message m = Message.obtain(sender.handler, SocketThread.MSG_QUIT);
			sender.handler.sendMessage(m);
			socket.close();
			sender = null;
			socket = null;
		} catch (Exception e) {
			if (Log.LOG_ENABLED) {
				Log.e("Cannot shutdown connection");
				e.printStackTrace();
			}
		}
		stopNotificationService();
	}

	/**
	 * playerId is zeroed so that per-player packets are ignored until new session info arrives.
	 * tournament must be non-null here; handleConnectionError catches any failure of this call.
	 */
	public final void reconnect() {
		playerId = 0;
		tournament.resetGameState();
		shutdown();
		connect();
	}
	
	/**
	 * Runs the full connection-error path with a dummy exception, reconnect dialog included.
	 */
	public final void triggerTestError() {
		handleConnectionError(new Exception("test"));
	}

	/**
	 * Same teardown, screen switch and dialog as reconnectTimeoutTask, without dismissing the
	 * progress dialog.
	 */
	public final void abort() {
		shutdown();
		BaseActivity.switchToLoginScreen();

		MessageBuilder mb = new MessageBuilder();
		mb.setTitle(BaseApplication.getInstance().getString(ResourceIds.DIALOG_TITLE));
		mb.setText(BaseApplication.getInstance().getString(ResourceIds.RECONNECT_FAILED));
		DialogManager.getInstance().post(mb.build(), false, true);

		stopNotificationService();
	}

	/**
	 * The dialog is indeterminate and cannot be cancelled. When no activity is current, neither
	 * the dialog nor the 30-second timeout is set up.
	 */
	private void showReconnectDialog() {
		dismissProgressDialog();
		BaseActivity ac = BaseActivity.getCurrentActivity();
		if (ac != null) {
			progressDialog = ProgressDialog.show(ac, BaseApplication.getInstance().getString(ResourceIds.DIALOG_TITLE), BaseApplication.getInstance().getString(ResourceIds.RECONNECTING), true, false);
			mainHandler.postDelayed(reconnectTimeoutTask, 30 * 1000);
		}
	}

	/**
	 * The timeout is removed even when no dialog is showing, so calling this also cancels a
	 * pending reconnect timeout.
	 */
	final void dismissProgressDialog() {
		mainHandler.removeCallbacks(reconnectTimeoutTask);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Bound to the main looper, so the timeout, the idle task and the receiver and pinger
	 * scheduled with it run on the UI thread.
	 */
	static Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Shows the reconnect dialog first, so its 30-second timeout also covers a reconnect that
	 * starts but never gets session info. If reconnect throws, the dialog is closed at once and
	 * the client falls back to the login screen with the reconnect-failed message.
	 */
	void handleConnectionError(final Exception e) {
		Log.w("Connection error, attempting reconnect. " + e.getMessage());

		showReconnectDialog();
		try {
			reconnect();
		} catch (Exception e1) {
			if (Log.LOG_ENABLED) {
				Log.e("Cannot reconnect!");
				e1.printStackTrace();
			}
			dismissProgressDialog();
			shutdown();
			BaseActivity.switchToLoginScreen();

			MessageBuilder mb = new MessageBuilder();
			mb.setTitle(BaseApplication.getInstance().getString(ResourceIds.DIALOG_TITLE));
			mb.setText(BaseApplication.getInstance().getString(ResourceIds.RECONNECT_FAILED));
			DialogManager.getInstance().post(mb.build(), false, true);

			stopNotificationService();
		}
	}

	/**
	 * Two bytes: the TABLE_LEAVE type and the LEAVE room action code.
	 */
	public final void sendTableLeave() {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.TABLE_LEAVE.code);
			dos.writeByte(RoomAction.LEAVE.code);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Same layout as login, but it does not create or schedule the receiver and pinger.
	 */
	private void sendLoginPacket() {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.LOGIN.code);
			dos.writeUTF(user);
			dos.writeUTF(session);
			dos.writeUTF(Integer.toString(tournament.getTemplateId()));
			Log.d("Sending login: " + user + ", tournament: " + tournament.toString());
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Four bytes: PLAY type, action code, playerId as a 2-byte short. The GET_DICE check sits
	 * outside the try, so its RuntimeException reaches the caller instead of being swallowed.
	 */
	private void sendPlay(GameAction action) {

		// This GameAction cannot be used here.
		if (action == GameAction.GET_DICE) {
			throw new RuntimeException("Use sendDice method to send GET_DICE command.");
		}

		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.PLAY.code);
			dos.writeByte(action.code);
			dos.writeShort(playerId);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Same packet as quit, but tournament and game state are left as they are.
	 */
	private void sendQuit() {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.QUIT.code);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND_NOTIFY, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Two bytes: ALIVE type and the given flag byte.
	 */
	private void sendAlive(final byte alive) {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.ALIVE.code);
			dos.writeByte(alive);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Layout: type byte, tid as short, time as int, move length as one byte, then the UTF-8 bytes.
	 * The length byte is the string's char count, low 8 bits only. Move "e2e4" ends with 04 65 32
	 * 65 34.
	 */
	private void sendMove(String move, final int tid, final int time) {
		try {
			Log.d("Sending move to server: " + move + ", tid = " + tid + ", time = " + time);
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.MOVE.code);
			dos.writeShort(tid);
			dos.writeInt(time);
			dos.writeByte(move.length());
			dos.write(move.getBytes("UTF-8"));
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Layout: type byte, then playerId, command id and data length as 2-byte shorts, then the
	 * data, so the packet is 7 + data.length bytes. Any exception, including a null command or
	 * data, is swallowed and nothing is sent.
	 */
	public final void sendGameCommand(GameCommand command, byte[] data) {
		try {
			Log.d("Sending command to server: " + command.toString());

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.GAME.code);
			dos.writeShort(playerId);
			dos.writeShort(command.getId());
			dos.writeShort(data.length);
			dos.write(data);

			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			// NOP
		}
	}

	/**
	 * Field order on the wire is op code, tid, time; time is written as a short, so only its low
	 * 16 bits are sent.
	 */
	private void sendTableOp(final int time, final int tid, final TableOp tableOp) {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.TABLE_OP.code);
			dos.writeByte(tableOp.code);
			dos.writeShort(tid);
			dos.writeShort(time);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Three bytes: FINGER type and finger as a short.
	 */
	private void sendFinger(int finger) {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.FINGER.code);
			dos.writeShort(finger);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Fourteen bytes: type, kind, table and id as shorts, time as an 8-byte long. Unlike the other
	 * senders, a failure here is logged.
	 */
	private void sendLag(LagKind kind, int table, int id, long time) {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.LAG.code);
			dos.writeByte(kind.code);
			dos.writeShort(table);
			dos.writeShort(id);
			dos.writeLong(time);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			Log.e("Cannot send lag");
		}
	}

	/**
	 * id is written before table, the reverse of the parameter order.
	 */
	private void sendService(ServiceKind kind, final int table, final int id) {
		try {
			ByteArrayOutputStream baos;
			DataOutputStream dos;
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeByte(PacketType.SERVICE.code);
			dos.writeByte(kind.code);
			dos.writeShort(id);
			dos.writeShort(table);
			Message m = Message.obtain(sender.handler, SocketThread.MSG_SEND, baos.toByteArray());
			sender.handler.sendMessage(m);
			dos.close();
		} catch (Exception e) {
			//NOP
		}
	}

	/**
	 * Reads the one-byte version so later fields stay aligned; it is only logged.
	 */
	static void readProtocolVersion(DataInputStream dis) throws IOException {
		Log.d("Protocol version message recieved " + dis.readUnsignedByte());
	}

	/**
	 * playerId is stored before the game state is updated, and dismissing the dialog cancels the
	 * 30-second reconnect timeout.
	 */
	void readSessionInfo(DataInputStream dis) throws IOException {
		playerId = dis.readUnsignedShort();
		int remainingReconnections = dis.readInt();
		getTournament().getGameState().setRemainingReconnections(remainingReconnections);
		dismissProgressDialog();
	}

	/**
	 * Builds the two bytes handleError expects, so an error can be handled locally without the
	 * server. write(int) keeps the low 8 bits of each value.
	 */
	private void injectError(final int category, final int number) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.write(category);
			dos.write(number);
			byte[] buf = baos.toByteArray();
			handleError(new DataInputStream(new ByteArrayInputStream(buf)));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads a category byte and a code byte, picks a localized text for known pairs, and shows it
	 * in a dialog after the switch. Pairs with no case, such as 0/0 or category 2, show nothing
	 * and are only logged. Some codes act as well: 0/5 tears down and goes to login, 1/8
	 * reconnects, 3/13 throws, and 1/20 sets a plain message instead of an error.
	 */
	final void handleError(DataInputStream dis) throws IOException {
		String errorMessage = null;
		String message = null;
		int errorType = dis.readUnsignedByte();
		int errorCode = dis.readUnsignedByte();
		Log.w("Error recieved: " + errorType + " / " + errorCode);
		switch (errorType) {
		case 0:
			switch (errorCode) {
			case 0x00:
				break;
			case 0x01:
				break;
			case 0x02:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_2);
				break;
			case 0x03:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_3);
				break;
			case 0x04:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_4);
				break;
			case 0x05:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_5);
				// Teardown runs before the dialog below, so the error is shown over the login
				// screen.
				dismissProgressDialog();
				shutdown();
				BaseActivity.switchToLoginScreen();
				stopNotificationService();
				break;
			case 0x06:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_6);
				break;
			case 0x07:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_7);
				break;
			case 0x08:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_8);
				break;
			case 0x09:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_9);
				break;
			case 0x0A:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_10);
				break;
			case 0x0B:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_11);
				break;
			case 0x0C:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_12);
				break;
			case 0x0D:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_13);
				break;
			case 0x0E:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_14);
				break;
			case 0x0F:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_15);
				break;
			case 0x10:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_16);
				break;
			case 0x11:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_17);
				break;
			case 0x12:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_18);
				break;
			case 0x13:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_19);
				break;
			case 0x14:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_20);
				break;
			case 0x15:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_0_21);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (errorCode) {
			case 0x00:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_0);
				break;
			case 0x01:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_1);
				break;
			case 0x02:
				break;
			case 0x03:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_3);
				break;
			case 0x04:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_4);
				break;
			case 0x05:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_5);
				break;
			case 0x06:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_6);
				break;
			case 0x07:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_7);
				break;
			case 0x08:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_8);
				// Any exception from reconnect leaves handleError before the error dialog below is
				// shown.
				dismissProgressDialog();
				reconnect();
				break;
			case 0x09:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_9);
				break;
			case 0x0A:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_10);
				break;
			case 0x0B:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_11);
				break;
			case 0x0C:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_12);
				break;
			case 0x0D:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_13);
				break;
			case 0x0E:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_14);
				break;
			case 0x0F:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_15);
				break;
			case 0x10:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_16);
				break;
			case 0x11:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_17);
				break;
			case 0x12:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_18);
				break;
			case 0x13:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_1_19);
				break;
			case 0x14:
				// Shown under the title "Message" instead of the usual dialog title.
				message = BaseApplication.getInstance().getString(ResourceIds.MESSAGE_1_20);
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (errorCode) {
			case 0x00:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_0);
				break;
			case 0x01:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_1);
				break;
			case 0x02:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_2);
				break;
			case 0x03:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_3);
				break;
			case 0x04:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_4);
				break;
			case 0x0B:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_11);
				break;
			case 0x0C:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_12);
				break;
			case 0x0D:
				// Thrown out of handleError to its caller; no dialog is shown for this code.
				throw new RuntimeException("Rules violated");
			case 0x0E:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_14);
				break;
			case 0x14:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_3_20);
				break;
			default:
				break;
			}
			break;
		case 4:
			switch (errorCode) {
			case 0:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_4_0);
				break;
			case 1:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_4_1);
				break;
			case 2:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_4_2);
				break;
			case 4:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_4_4);
				break;
			}
			break;
		case 6:
			switch (errorCode) {
			case 0x00:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_0);
				break;
			case 0x01:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_1);
				break;
			case 0x02:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_2);
				break;
			case 0x03:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_3);
				break;
			case 0x04:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_4);
				break;
			case 0x05:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_5);
				break;
			case 0x06:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_6);
				break;
			case 0x07:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_7);
				break;
			case 0x08:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_8);
				break;
			case 0x09:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_9);
				break;
			case 0x0A:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_10);
				break;
			case 0x0B:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_11);
				break;
			case 0x0C:
				errorMessage = BaseApplication.getInstance().getString(ResourceIds.ERROR_6_12);
				break;
			}
			break;
		default:
			break;
		}
		// An error text and a message are never both set, since each case sets at most one.
		if (null != errorMessage) {
			Log.e(String.format("Tcp client error message:\n\tcategory = %d\n\tnumber = %d\n\tdescription = %s",
					errorType, errorCode, errorMessage));
			DialogManager.getInstance().show(BaseApplication.getInstance().getString(ResourceIds.DIALOG_TITLE), errorMessage);
		}
		if (null != message) {
			Log.e(String.format("Tcp client message:\n\tcategory = %d\n\tnumber = %d\n\tdescription = %s",
					errorType, errorCode, message));
			DialogManager.getInstance().show("Message", message);
		}
	}

	/**
	 * Consumes nothing from the stream.
	 */
	private static void readFinger(final DataInputStream dis) throws IOException {
	}

	void readTime(final DataInputStream dis) throws IOException {
		// This local shadows the field; this.playerId is the session's id.
		int playerId = dis.readUnsignedShort();
		if (playerId == this.playerId) {
			int time = dis.readInt();
			getTournament().getGameState().onRecieveTime(time);
		}
	}

	void readTableOptions(final DataInputStream dis) throws IOException {
		TableOptions options = new TableOptions(dis);
		getTournament().getGameState().setTableOptions(options);
	}

	void readStartGame(final DataInputStream dis) throws IOException {
		int playerId = dis.readUnsignedShort();
		int roomAction = dis.readShort();
		// START is sent back only when the packet is for this player and its room action is PLAY.
		if ((playerId == this.playerId) && (roomAction == RoomAction.PLAY.code)) {
			sendPlay(GameAction.START);
		}
	}

	private static void readOpponentMove(final DataInputStream dis) throws IOException {
	}

	/**
	 * The result string and reason are read only when the id matches.
	 */
	void readWin(final DataInputStream dis) throws IOException {
		int playerId = dis.readUnsignedShort();
		if (playerId == this.playerId) {
			String result = dis.readUTF();
			int reason = dis.readShort();
			getTournament().getGameState().onRecieveWin(result, reason);
		}
	}

	/**
	 * The whole payload is read before the id check, so the stream ends past this packet whichever
	 * player it was for.
	 */
	void readGamePacket(final DataInputStream dis) throws IOException {
		int playerId = dis.readUnsignedShort();
		int commandId = dis.readShort();
		int dataLen = dis.readShort();
		byte[] data = new byte[dataLen];
		dis.readFully(data, 0, dataLen);
		
		if (playerId == this.playerId) {
			GameCommand command = GameCommand.fromId(commandId);
			getTournament().getGameState().onRecieveGamePacket(command, data);
		}
	}

	private static void readState(final DataInputStream dis) throws IOException {
	}

	/**
	 * All fields are read before the id check, so packets for other players are consumed too.
	 */
	void readLoadGame(DataInputStream dis) throws IOException {
		final int playerId = dis.readUnsignedShort();
		byte roomState = dis.readByte();
		String save = dis.readUTF();
		if (playerId != this.playerId) {
			return;
		}
		getTournament().getGameState().loadGame(roomState, save);
	}

	private static void readMoveList(final DataInputStream dis) throws IOException {
	}

	private static void readTableSurrend(final DataInputStream dis) throws IOException {
	}

	private static void readFinishGame(final DataInputStream dis) throws IOException {
	}

	private static void readUserInfo(final DataInputStream dis) throws IOException {
	}

	private static void readSave(final DataInputStream dis) {
	}

	private static void readKick(final DataInputStream dis) {
	}

	/**
	 * Cancels any pending idle logout once an activity becomes current.
	 */
	@Override
	public final void onCurrentActivityChanged(final Activity activity) {
		mainHandler.removeCallbacks(idleTask);
	}

	/**
	 * Restarts the five-minute countdown; removing first keeps repeated calls from stacking
	 * several idle tasks.
	 */
	@Override
	public final void onActivityDestroyed() {
		mainHandler.removeCallbacks(idleTask);
		mainHandler.postDelayed(idleTask, IDLE_TIMEOUT_MS);
	}

	/**
	 * Runs IDLE_TIMEOUT_MS after the last activity was destroyed unless another activity became
	 * current in between.
	 */
	private Runnable idleTask = new Runnable() {
		@Override
		public void run() {
			lastActivityTime = System.currentTimeMillis();
			dismissProgressDialog();

			shutdown();
			BaseActivity.switchToLoginScreen();

			mainHandler.removeCallbacks(idleTask);
		}
	};

	/**
	 * Stops the service started in connect, using the application context.
	 */
	static void stopNotificationService() {
		Intent intent = new Intent(BaseApplication.getInstance(), NotificationService.class);
		BaseApplication.getInstance().stopService(intent);
	}
}
