// Stands in for the stations' stream and logo hosts: a local HTTP server on 127.0.0.1:8089.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * /stream/N: an endless 8 kHz mono 16-bit WAV of silence with ICY metadata
 * (StreamTitle from {@link #titles}, default "Artist N - Title N"); /logo/N.png and /logo/N.svg:
 * small generated images. Anything else is 404.
 */
public final class StationHosts {
    public static final int PORT = 8089;
    private static final int METAINT = 4000;
    public static final Map<Integer, String> titles = new ConcurrentHashMap<>();
    private static ServerSocket server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        ServerSocket socket = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        socket.setReuseAddress(true);
        server = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread t = new Thread(() -> serve(client));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.close();
        server = null;
        titles.clear();
    }

    private static void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            // Only the path between the first two spaces is read and the method is ignored, so a
            // HEAD request gets a full body here, where HTTP says a HEAD response carries none.
            String path = head.substring(head.indexOf(" ") + 1, head.indexOf(" ", head.indexOf(" ") + 1));
            boolean icy = head.toString().toLowerCase().contains("icy-metadata: 1");
            OutputStream out = s.getOutputStream();
            String[] parts = path.split("[/.?]");
            if (path.startsWith("/stream/")) {
                int n = Integer.parseInt(parts[2]);
                stream(out, icy, titles.getOrDefault(n, "Artist " + n + " - Title " + n));
            } else if (path.startsWith("/logo/") && path.endsWith(".png")) {
                send(out, "image/png", png(Integer.parseInt(parts[2])));
            } else if (path.startsWith("/logo/") && path.endsWith(".svg")) {
                String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"16\" height=\"16\"><rect width=\"16\" height=\"16\" fill=\"#"
                        + String.format("%06x", color(Integer.parseInt(parts[2]))) + "\"/></svg>";
                send(out, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
            } else {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client went away.
        }
    }

    private static void send(OutputStream out, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
    }

    private static void stream(OutputStream out, boolean icy, String title) throws IOException {
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\n" + (icy ? "icy-metaint: " + METAINT + "\r\n" : "")
                + "icy-br: 128\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(wav, -1);
        wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(wav, 16);
        le(wav, 1 | 1 << 16);
        le(wav, 8000);
        le(wav, 16000);
        le(wav, 2 | 16 << 16);
        wav.write("data".getBytes(StandardCharsets.US_ASCII));
        le(wav, -1);
        byte[] meta = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        byte[] block = new byte[1 + (meta.length + 15) / 16 * 16];
        block[0] = (byte) ((meta.length + 15) / 16);
        System.arraycopy(meta, 0, block, 1, meta.length);
        byte[] header = wav.toByteArray();
        byte[] chunk = new byte[METAINT];
        System.arraycopy(header, 0, chunk, 0, header.length);
        while (true) {
            out.write(chunk);
            if (icy) out.write(block);
            out.flush();
            java.util.Arrays.fill(chunk, (byte) 0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static int color(int n) {
        return (n * 0x3f5a91) & 0xffffff;
    }

    /** A 16x16 PNG in one colour. */
    private static byte[] png(int n) throws IOException {
        int rgb = color(n);
        byte[] raw = new byte[16 * (1 + 16 * 3)];
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                int i = y * 49 + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[4096];
        int len = deflater.deflate(buf);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        be(ihdr, 16);
        be(ihdr, 16);
        ihdr.write(new byte[] {8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        be(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        be(out, (int) crc.getValue());
    }

    private static void be(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void le(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }
}
