/*
 * Stand-in for the dispatch server (not to be had: it commands taxis): a plain TCP server on 127.0.0.1 speaking the
 * app's dispatcher frames (com.lorrilia.dispatcher), for the taxi call flow. A frame is STX, a 2-character service
 * code, the body (int32 little-endian, KSC5601 strings padded with zeros), ETX and a CRC (XOR of STX..ETX, OR 0x20);
 * the server's frames end with FD FE besides. It answers a call check (20) with the call's state from Calls, then
 * pushes a call status (71) whenever that state changes and, each second while a taxi is dispatched until the call
 * ends, the taxi's position (81), and reads the app's acknowledgements (71). Positions go as KATEC metres x 10,
 * converted by the app's own converter (com.talrevia.mapsdk.Projection2), found at run time.
 * The app reaches it through its dispatcher settings (Hawk SP_DISPATCHER_DOMAIN, SP_DISPATCHER_PORT).
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class Dispatch {
    private static final int STX = 0x02, ETX = 0x03;
    private static final Charset KSC5601 = Charset.forName("EUC-KR");
    /** Whole length of each frame the app sends, by service code (com.lorrilia.dispatcher.model.send). */
    private static final Map<String, Integer> REQUEST_LENGTHS = Map.of(
            "10", 261, "11", 329, "20", 289, "21", 34, "22", 34, "31", 33, "32", 37, "71", 29);

    private final ServerSocket server;
    private final Calls calls;
    private final Function<String, String> userOfToken;
    private final ScheduledExecutorService pushes = Executors.newSingleThreadScheduledExecutor(daemon("dispatch-push"));

    private Dispatch(ServerSocket server, Calls calls, Function<String, String> userOfToken) {
        this.server = server;
        this.calls = calls;
        this.userOfToken = userOfToken;
    }

    static Dispatch start(int port, Calls calls, Function<String, String> userOfToken) throws IOException {
        Dispatch dispatch = new Dispatch(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")), calls, userOfToken);
        daemon("dispatch-accept").newThread(dispatch::accept).start();
        return dispatch;
    }

    public int port() {
        return server.getLocalPort();
    }

    void stop() {
        pushes.shutdownNow();
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                daemon("dispatch-connection").newThread(() -> serve(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One app connection: its frames in order; the calls it checked get their status changes pushed. */
    private void serve(Socket socket) {
        Map<Integer, Integer> watched = new ConcurrentHashMap<>(); // call idx -> last status sent
        var task = pushes.scheduleAtFixedRate(() -> pushChanges(socket, watched), 1, 1, TimeUnit.SECONDS);
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] frame = readFrame(in);
                String code = new String(frame, 1, 2, StandardCharsets.US_ASCII);
                log("<- " + code + " (" + frame.length + " bytes)");
                if (code.equals("20")) callCheck(socket, frame, watched);
                // 71 is the app's acknowledgement of a pushed status; the other codes have no caller in the app
            }
        } catch (IOException e) {
            log("connection closed: " + e.getMessage());
        } finally {
            task.cancel(false);
        }
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        int first;
        do {
            first = in.read();
            if (first < 0) throw new IOException("end of stream");
        } while (first != STX);
        byte[] code = new byte[2];
        in.readFully(code);
        Integer length = REQUEST_LENGTHS.get(new String(code, StandardCharsets.US_ASCII));
        if (length == null) throw new IOException("unknown service code " + new String(code, StandardCharsets.US_ASCII));
        byte[] frame = new byte[length];
        frame[0] = STX;
        System.arraycopy(code, 0, frame, 1, 2);
        in.readFully(frame, 3, length - 3);
        if (frame[length - 2] != ETX || frame[length - 1] != crc(frame, length - 1)) {
            throw new IOException("malformed frame " + new String(code, StandardCharsets.US_ASCII));
        }
        return frame;
    }

    /** 20: riderKey[20], callAuth, allocation id, token length, token[255]; answered with the call's state. */
    private void callCheck(Socket socket, byte[] frame, Map<Integer, Integer> watched) throws IOException {
        ByteBuffer body = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        int idx = body.getInt(27);
        String token = new String(frame, 32, 255, KSC5601).replace("\0", "");
        Calls.Call call = calls.get(idx);
        boolean owner = call != null && call.userUuid.equals(userOfToken.apply(token));
        Calls.State state = owner ? call.at(System.currentTimeMillis()) : null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[20]); // riderKey
        out.write(int32(idx));
        out.write(state != null ? state.status() : Calls.CANCEL);
        out.write(0); // cancel reason
        writeTaxi(out, owner ? call : null, state);
        send(socket, serverFrame("20", out.toByteArray()));
        if (state != null && !state.ended()) watched.put(idx, state.status());
    }

    /** 71 (long form) for each checked call whose status changed since it was last sent; 81 while its taxi is dispatched. */
    private void pushChanges(Socket socket, Map<Integer, Integer> watched) {
        try {
            for (var entry : watched.entrySet()) {
                Calls.Call call = calls.get(entry.getKey());
                Calls.State state = call.at(System.currentTimeMillis());
                if (state.status() == entry.getValue()) { // a watched call has not ended
                    if (state.status() != Calls.ONGOING) pushPosition(socket, call, state);
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(new byte[20]); // riderKey
                out.write(int32(call.idx));
                out.write(state.status());
                writeTaxi(out, call, state);
                send(socket, serverFrame("71", out.toByteArray()));
                if (state.ended()) watched.remove(call.idx);
                else watched.put(call.idx, state.status());
            }
        } catch (IOException e) {
            log("push failed: " + e.getMessage());
        }
    }

    /**
     * 81: riderKey[20], allocation id, vehicle status (dispatched 0x02, on board 0x01), location block, time and distance
     * left, direction (a byte in 4: to the goal 0x20 on board, else 0x00), additional fare (a reservation by the hour)
     * and the meter fare of the metres driven on board.
     */
    private static void pushPosition(Socket socket, Calls.Call call, Calls.State state) throws IOException {
        boolean onBoard = state.status() == Calls.BOARDING;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[20]); // riderKey
        out.write(int32(call.idx));
        out.write(onBoard ? 0x01 : 0x02);
        writePosition(out, state);
        out.write(int32(onBoard ? 0x20 : 0x00));
        out.write(int32(0));
        out.write(int32(onBoard ? MapApi.meterFare(call.departure.metresTo(state.position())) : 0));
        send(socket, serverFrame("81", out.toByteArray()));
    }

    /** Location block and time and distance left, then number, company and the two phones. */
    private static void writeTaxi(ByteArrayOutputStream out, Calls.Call call, Calls.State state) throws IOException {
        writePosition(out, state);
        String[] taxi = call != null && state.status() != Calls.ONGOING ? call.taxi : new String[]{"", "", ""};
        out.write(text(taxi[0], 12));
        out.write(text(taxi[1], 12));
        out.write(text(taxi[2], 15));
        out.write(text(Calls.CENTER_PHONE, 15));
    }

    /** Location block (x, y, speed, bearing), then time and distance left to the taxi's next stop. */
    private static void writePosition(ByteArrayOutputStream out, Calls.State state) throws IOException {
        double[] katec = state != null ? katec(state.position()) : new double[2];
        out.write(int32((int) Math.round(katec[0] * 10)));
        out.write(int32((int) Math.round(katec[1] * 10)));
        out.write(state != null ? state.speed() : 0);
        out.write(state != null ? state.bearing() & 0xFF : 0);
        out.write(state != null ? state.bearing() >> 8 : 0);
        out.write(int32(state != null ? state.remainSeconds() : 0));
        out.write(int32(state != null ? state.remainMetres() : 0));
    }

    /** WGS84 to KATEC metres (x, y) through the app's map SDK converter: codes 0 (WGS84) and 1 (KATEC). */
    private static double[] katec(Calls.Position position) {
        try {
            Class<?> point = Class.forName("com.talrevia.mapsdk.GeoPoint");
            Object wgs84 = point.getConstructor(double.class, double.class).newInstance(position.lng(), position.lat());
            Object converted = Class.forName("com.talrevia.mapsdk.Projection2")
                    .getMethod("convertCoordinate", int.class, int.class, point).invoke(null, 0, 1, wgs84);
            return new double[]{point.getField("longitude").getDouble(converted), point.getField("latitude").getDouble(converted)};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the map SDK's Projection2 is needed on the class path", e);
        }
    }

    private static byte[] serverFrame(String code, byte[] body) {
        byte[] frame = new byte[body.length + 7];
        frame[0] = STX;
        frame[1] = (byte) code.charAt(0);
        frame[2] = (byte) code.charAt(1);
        System.arraycopy(body, 0, frame, 3, body.length);
        frame[body.length + 3] = ETX;
        frame[body.length + 4] = crc(frame, body.length + 4);
        frame[body.length + 5] = (byte) 0xFD;
        frame[body.length + 6] = (byte) 0xFE;
        return frame;
    }

    private static byte crc(byte[] bytes, int end) {
        int crc = 0;
        for (int i = 0; i < end; i++) crc ^= bytes[i];
        return (byte) (crc | 0x20);
    }

    /** Each frame in one write, as the app's receiver reads one frame from the start of each read. */
    private static void send(Socket socket, byte[] frame) throws IOException {
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write(frame);
            out.flush();
        }
        log("-> " + new String(frame, 1, 2, StandardCharsets.US_ASCII) + " status " + String.format("%02x", frame[27]));
    }

    private static byte[] int32(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    private static byte[] text(String value, int size) {
        return Arrays.copyOf(value.getBytes(KSC5601), size);
    }

    private static void log(String message) {
        System.out.println("[dispatch] " + message);
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
