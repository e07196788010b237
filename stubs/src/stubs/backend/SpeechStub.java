package stubs.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.ByteString;

/**
 * Stand-in for the virtual assistant's speech server (the bundled speech client's web socket),
 * which can't be had. The client speaks TLS only, so the stand-in serves wss on
 * localhost with a certificate it makes at start and puts in a trust store that it names in
 * {@code javax.net.ssl.trustStore}, as a test device would have the certificate installed. It
 * starts sessions, takes a recognition's 16 kHz 16-bit audio until the voiced part ends, and
 * recognises the clip by its pitch: the entry of data/assistant.json's "voice" whose "tone" (Hz)
 * is nearest, within 10%, gives the words (none: no match). A synthesis request is kept and
 * answered with audio that renders each word of its text as a short tone.
 */
final class SpeechStub {

  private static final int RATE = 16000;
  private final List<Object> voice;
  private final MockWebServer server = new MockWebServer();
  private final List<String> spoken = new ArrayList<>();

  SpeechStub(Map<String, Object> assistant) throws Exception {
    Object v = assistant.get("voice");
    voice = v instanceof List ? (List<Object>) v : new ArrayList<>();
    HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
    server.useHttps(new Tls(new HandshakeCertificates.Builder().heldCertificate(certificate).build()), false);
    KeyStore trust = KeyStore.getInstance("PKCS12");
    trust.load(null, null);
    trust.setCertificateEntry("speech-stub", certificate.certificate());
    File store = File.createTempFile("speech-stub", ".p12");
    store.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(store)) {
      trust.store(out, "stand-in".toCharArray());
    }
    System.setProperty("javax.net.ssl.trustStore", store.getPath());
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new Session());
      }
    });
    server.start();
  }

  /** The gateway address the app's speech client takes (system property alraro.speech). */
  String url() {
    return "wss://localhost:" + server.getPort() + "/nina-webapi/ws";
  }

  /** The texts the client asked to have spoken, oldest first. */
  synchronized List<String> spoken() {
    return new ArrayList<>(spoken);
  }

  void stop() throws IOException {
    System.clearProperty("javax.net.ssl.trustStore");
    System.clearProperty("javax.net.ssl.trustStoreType");
    System.clearProperty("javax.net.ssl.trustStorePassword");
    server.shutdown();
  }

  /**
   * The server's TLS, made at the first connection: once Robolectric has made Conscrypt the first
   * security provider, the JDK's own TLS can't start beside it, and Conscrypt's serves.
   */
  private static final class Tls extends SSLSocketFactory {
    private final HandshakeCertificates certificates;
    private SSLSocketFactory made;

    Tls(HandshakeCertificates certificates) {
      this.certificates = certificates;
    }

    private synchronized SSLSocketFactory made() throws IOException {
      if (made == null) {
        try {
          SSLContext tls = Security.getProvider("Conscrypt") != null
              ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
          tls.init(new KeyManager[] {certificates.keyManager()}, null, null);
          made = tls.getSocketFactory();
        } catch (GeneralSecurityException e) {
          throw new IOException(e);
        }
      }
      return made;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      return made().createSocket(s, host, port, autoClose);
    }

    // MockWebServer wraps its accepted sockets (above); the other forms are the factory's too.
    @Override public Socket createSocket(String h, int p) throws IOException { return made().createSocket(h, p); }
    @Override public Socket createSocket(InetAddress h, int p) throws IOException { return made().createSocket(h, p); }
    @Override public Socket createSocket(String h, int p, InetAddress l, int lp) throws IOException {
      return made().createSocket(h, p, l, lp);
    }
    @Override public Socket createSocket(InetAddress h, int p, InetAddress l, int lp) throws IOException {
      return made().createSocket(h, p, l, lp);
    }

    @Override
    public String[] getDefaultCipherSuites() {
      return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
      return new String[0];
    }
  }

  /** One client connection: its session and the audio of the recognition under way. */
  private final class Session extends WebSocketListener {
    String recognitionId;
    final List<short[]> voiced = new ArrayList<>();

    @Override
    public void onMessage(WebSocket socket, String text) {
      Map<String, Object> message = (Map<String, Object>) Json.parse(text);
      Map<String, Object> command = (Map<String, Object>) message.get("command");
      if (command == null || !"command".equals(message.get("type"))) {
        if (message.get("directive") != null) recognitionId = null;   // stop or cancel
        return;
      }
      String id = String.valueOf(command.get("id"));
      switch (String.valueOf(command.get("name"))) {
        case "startSession":
          result(socket, "startSession", id, "\"sessionId\":\"" + UUID.randomUUID() + "\"", "success");
          break;
        case "speechRecognition":
          recognitionId = id;
          voiced.clear();
          break;
        case "speechSynthesis":
          Map<String, Object> parameters = (Map<String, Object>) command.get("parameters");
          String said = String.valueOf(parameters.get("data"));
          synchronized (SpeechStub.this) {
            spoken.add(said);
          }
          socket.send(ByteString.of(speak(said)));
          result(socket, "speechSynthesis", id, "\"final\":true", "success");
          break;
      }
    }

    @Override
    public void onMessage(WebSocket socket, ByteString bytes) {
      if (recognitionId == null) return;
      short[] samples = new short[bytes.size() / 2];
      ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
      double energy = 0;
      for (short s : samples) energy += Math.abs(s);
      if (samples.length > 0 && energy / samples.length > 500) {
        if (voiced.isEmpty()) socket.send("{\"type\":\"event\",\"event\":{\"name\":\"startOfSpeech\"}}");
        voiced.add(samples);
        return;
      }
      if (voiced.isEmpty()) return;
      // The voiced part is over: its pitch picks the words.
      String id = recognitionId;
      recognitionId = null;
      socket.send("{\"type\":\"event\",\"event\":{\"name\":\"endOfSpeech\"}}");
      String words = recognise(pitch(voiced));
      if (words == null) {
        result(socket, "speechRecognition", id, "\"final\":true", "noMatch");
      } else {
        String quoted = Json.write(words);
        result(socket, "speechRecognition", id, "\"final\":true,\"bestResult\":" + quoted
            + ",\"data\":{\"transcriptions\":[" + quoted + "],\"confidence\":90}", "success");
      }
    }

    private void result(WebSocket socket, String name, String id, String fields, String status) {
      socket.send("{\"type\":\"result\",\"command\":{\"name\":\"" + name + "\",\"id\":\"" + id
          + "\"},\"result\":{\"status\":\"" + status + "\"," + fields + "}}");
    }
  }

  /** The frequency of the audio in Hz, from how often it crosses zero. */
  private static double pitch(List<short[]> frames) {
    long crossings = 0;
    long count = 0;
    short last = 0;
    for (short[] frame : frames) {
      for (short s : frame) {
        if (count > 0 && (last < 0) != (s < 0)) crossings++;
        last = s;
        count++;
      }
    }
    return crossings * RATE / 2.0 / count;
  }

  private String recognise(double hz) {
    String best = null;
    double gap = 0.1;
    for (Object o : voice) {
      Map<String, Object> clip = (Map<String, Object>) o;
      double tone = ((Number) clip.get("tone")).doubleValue();
      double off = Math.abs(hz - tone) / tone;
      if (off <= gap) {
        gap = off;
        best = String.valueOf(clip.get("words"));
      }
    }
    return best;
  }

  /** Each word of the text as 80 ms of tone, its pitch from its length, in 16-bit PCM. */
  private static byte[] speak(String text) {
    List<byte[]> parts = new ArrayList<>();
    int size = 0;
    for (String word : text.trim().split("\\s+")) {
      ByteBuffer b = ByteBuffer.allocate(RATE * 80 / 1000 * 2).order(ByteOrder.LITTLE_ENDIAN);
      double hz = 200 + 40 * word.length();
      for (int i = 0; b.hasRemaining(); i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
      parts.add(b.array());
      size += b.capacity();
    }
    ByteBuffer audio = ByteBuffer.allocate(size);
    for (byte[] p : parts) audio.put(p);
    return audio.array();
  }
}
