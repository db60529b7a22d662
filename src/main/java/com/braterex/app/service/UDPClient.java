package com.braterex.app.service;

import com.braterex.app.utils.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Sends UTF-8 text as UDP broadcasts to port 8888 on the local network.
 */
public class UDPClient {
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static InetAddress address = null;
    private static DatagramSocket socket = null;

    public static void start() {
        try {
            // An unbound socket lets the system pick any free local port. On failure socket stays
            // null and later sends are silently dropped.
            socket = new DatagramSocket();

            // 255.255.255.255 为广播地址，自动发往同一个局域网的全部设备。表示向同一网络内的所有主机发送报文
            address = InetAddress.getByName("255.255.255.255");
        } catch (SocketException | UnknownHostException e) {
            e.printStackTrace();
        }
    }

    //向要服务器发送的数据
    public static void send(String data) {
        byte[] buffer = data.getBytes(StandardCharsets.UTF_8);
        send(buffer);
    }


    /**
     * Each send runs on a new thread because network I/O is not allowed on the Android main
     * thread. The socket is taken before the thread starts, so a stop() in between closes it and
     * the send fails with an IOException that is logged.
     */
    private static void send(byte[] buffer) {
        if (socket != null) {
            final DatagramSocket client = socket;
            new Thread(() -> {
                // 用于将数据存入数据包，然后发送给server端
                DatagramPacket packet;
                try {
                    // 将数据存入数据包，其中buffer就是要发送给server端的数据，buffer.length是数据的长度
                    packet = new DatagramPacket(buffer, buffer.length, address, 8888);
                    // 发送数据
                    client.send(packet);
                } catch (IOException e) {
                    Logger.e(e);
                }
            }).start();
        }
    }

    public static void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
