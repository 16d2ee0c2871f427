/*
 * Background thread that owns a TcpClient's socket. run connects, wraps the socket streams, then
 * prepares a Looper and serves SocketHandler messages until it quits; other threads drive it by
 * sending MSG_* codes to handler. readPackets splits the incoming bytes into length-prefixed
 * packets and posts each known one to TcpClient.mainHandler as a PacketDispatchTask. Failures are
 * reported there through ConnectionLostTask, when connecting fails, or ThreadErrorTask, when setup
 * or the loop fails.
 */
package com.syvavex.base.tcp;

import android.os.Handler;
import android.os.Looper;

import com.sebbia.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

final class SocketThread extends Thread {
    public static final int MSG_READ = 1;
    public static final int MSG_SEND = 2;
    public static final int MSG_PING = 3;
    public static final int MSG_SEND_NOTIFY = 4;
    public static final int MSG_QUIT = 5;
    final TcpClient owner;
    Handler handler;
    DataInputStream input;
    DataOutputStream output;
    boolean protocolDetected;
    boolean hasExtraByte;

    SocketThread(TcpClient client) {
        super();
        owner = client;
    }

    @Override
    public final void run() {
        Log.v("Starting socket thread");
        try {
            owner.socket = new Socket();
            // Reads block for at most 20 seconds before throwing SocketTimeoutException.
            // TCP_NODELAY sends small packets without delay. The connect below gives up after 10
            // seconds.
            owner.socket.setSoTimeout(20000);
            owner.socket.setTcpNoDelay(true);
            owner.socket.connect(new InetSocketAddress(owner.host, owner.port), 10000);
        } catch (Exception exception) {
            // On connect failure the socket is cleared and the client reset before the
            // connection-lost task is posted. The thread then ends without a Looper, so handler
            // stays null.
            owner.dismissProgressDialog();
            owner.socket = null;
            owner.reset();
            TcpClient.mainHandler.post(new ConnectionLostTask(this));
            return;
        }
        try {
            input = new DataInputStream(owner.socket.getInputStream());
            output = new DataOutputStream(owner.socket.getOutputStream());
            // Looper.prepare must come before SocketHandler is created, because its no-argument
            // constructor binds to the current thread's Looper. handler is assigned before
            // SocketConnectedTask is posted.
            Looper.prepare();
            handler = new SocketHandler(this);
            TcpClient.mainHandler.post(new SocketConnectedTask(this));
            // Blocks here handling messages until the looper quits.
            Looper.loop();
        } catch (Exception e) {
            TcpClient.mainHandler.post(new ThreadErrorTask(this, e));
        }
    }

    void readPackets() throws IOException {
        // available() counts only bytes readable without blocking. If a packet has only partly
        // arrived, readShort or readFully waits for the rest, up to the 20-second timeout.
        for (; owner.socket.getInputStream().available() > 0; ) {
            // Each frame is a big-endian 16-bit length followed by that many bytes; for example 00
            // 05 is followed by five bytes.
            short length = input.readShort();
            byte[] packet = new byte[length];
            input.readFully(packet, 0, length);
            TcpClient.logPacket(true, packet);
            // The length of the first packet tells whether packets carry a leading extra byte
            if (!protocolDetected) {
                protocolDetected = true;
                hasExtraByte = length == 3;
            }
            DataInputStream packetStream = new DataInputStream(new ByteArrayInputStream(packet));
            if (hasExtraByte) {
                packetStream.readUnsignedByte();
            }
            // connectTime is refreshed on every received packet, not only when connecting.
            owner.connectTime = System.currentTimeMillis();
            int typeCode = packetStream.readUnsignedByte();
            IncomingPacketType type = IncomingPacketType.fromCode(typeCode);
            // An unknown type code ends the loop. Any remaining buffered bytes are left for the
            // next MSG_READ.
            if (type != null) {
                Log.d("Got packet of type " + type.toString());
                TcpClient.mainHandler.post(new PacketDispatchTask(this, type, packetStream));
            } else {
                Log.w("Recieved unknown packet with type: " + typeCode);
                try {
                    packetStream.close();
                } catch (Exception exception) {
                    if (Log.LOG_ENABLED) {
                        Log.e("Cannot close input stream");
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }

    }

    void writePacket(byte[] packet) throws IOException {
        StringBuilder stringbuilder = new StringBuilder();
        int i = 0;
        while (i < Math.min(36, packet.length)) {
            stringbuilder.append(Integer.toHexString(packet[i]));
            i++;
        }
        // The bytes are written as given, so the caller must include any length prefix or framing
        // in packet.
        output.write(packet);
    }

    void sendPing() throws IOException {
        // Writes PING's prebuilt byte array as it is.
        output.write(PacketType.PING.packet);
    }
}
