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

    SocketThread(TcpClient tcpclient) {
        super();
        owner = tcpclient;
    }

    @Override
    public final void run() {
        Log.v("Starting socket thread");
        try {
            owner.socket = new Socket();
            owner.socket.setSoTimeout(20000);
            owner.socket.setTcpNoDelay(true);
            owner.socket.connect(new InetSocketAddress(owner.host, owner.port), 10000);
        } catch (Exception exception) {
            owner.dismissProgressDialog();
            owner.socket = null;
            owner.reset();
            TcpClient.mainHandler.post(new ConnectionLostTask(this));
            return;
        }
        try {
            input = new DataInputStream(owner.socket.getInputStream());
            output = new DataOutputStream(owner.socket.getOutputStream());
            Looper.prepare();
            handler = new SocketHandler(this);
            TcpClient.mainHandler.post(new SocketConnectedTask(this));
            Looper.loop();
        } catch (Exception exception1) {
            TcpClient.mainHandler.post(new ThreadErrorTask(this, exception1));
        }
    }

    void readPackets() throws IOException {
        for (; owner.socket.getInputStream().available() > 0; ) {
            short word0 = input.readShort();
            byte abyte0[] = new byte[word0];
            input.readFully(abyte0, 0, word0);
            TcpClient.logPacket(true, abyte0);
            // The length of the first packet tells whether packets carry a leading extra byte
            if (!protocolDetected) {
                protocolDetected = true;
                hasExtraByte = word0 == 3;
            }
            DataInputStream datainputstream = new DataInputStream(new ByteArrayInputStream(abyte0));
            if (hasExtraByte) {
                datainputstream.readUnsignedByte();
            }
            owner.connectTime = System.currentTimeMillis();
            int i = datainputstream.readUnsignedByte();
            IncomingPacketType incomingpackettype = IncomingPacketType.fromCode(i);
            if (incomingpackettype != null) {
                Log.d((new StringBuilder()).append("Got packet of type ").append(incomingpackettype.toString()).toString());
                TcpClient.mainHandler.post(new PacketDispatchTask(this, incomingpackettype, datainputstream));
            } else {
                Log.w((new StringBuilder()).append("Recieved unknown packet with type: ").append(i).toString());
                try {
                    datainputstream.close();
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

    void writePacket(byte abyte0[]) throws IOException {
        StringBuilder stringbuilder = new StringBuilder();
        int i = 0;
        while (i < Math.min(36, abyte0.length)) {
            stringbuilder.append(Integer.toHexString(abyte0[i]));
            i++;
        }
        output.write(abyte0);
    }

    void sendPing() throws IOException {
        output.write(PacketType.PING.packet);
    }
}
