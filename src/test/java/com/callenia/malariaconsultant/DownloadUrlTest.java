/*
 * Tests DownloadUrl.readUrl against a local HTTP server on the loopback address. One test serves a
 * body mixing "\n" and "\r\n" line ends and expects the lines joined with no separator. The other
 * expects empty text, not an exception, when nothing listens on the port.
 */
package com.callenia.malariaconsultant;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** Reading a web address. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUrlTest {

    @Test
    public void readsTheWholeBodyWithItsLinesJoined() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "first line\nsecond line\r\nlast".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/any";
            // "first line\nsecond line\r\nlast" comes back as "first linesecond linelast": both
            // kinds of line end are dropped.
            assertEquals("first linesecond linelast", new DownloadUrl().readUrl(url));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void givesEmptyTextWhenNothingListens() throws Exception {
        int port;
        // Binding and then closing a socket yields a port that was just free and now has no
        // listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertEquals("", new DownloadUrl().readUrl("http://127.0.0.1:" + port + "/"));
    }
}
