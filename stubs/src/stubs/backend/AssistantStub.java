package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the virtual assistant's messaging server (the bundled chat SDK's engagement API and
 * its token server). It issues client-credentials tokens, opens engagements, keeps
 * each engagement's transcript and the variables the app passes with its lines, and answers a
 * customer's line with the reply of the intent in data/assistant.json that shares the most words
 * with it (the data file's fallback when none does). Replies are queued for the client's next poll
 * of the message path, in the shapes its poller and fragment read.
 */
final class AssistantStub {

  private final Map<String, Object> data;
  private final Set<String> tokens = new HashSet<>();
  /** Each engagement: its customer id, transcript, pending (not yet polled) messages, variables. */
  private final Map<String, Engagement> engagements = new LinkedHashMap<>();
  /** This server's address as the client reaches it: "{backend}" in a data pass stands for it. */
  private String base;

  private static final class Engagement {
    String customerId;
    final List<Map<String, Object>> transcript = new ArrayList<>();
    final List<Map<String, Object>> pending = new ArrayList<>();
    String variables;
    boolean closed;
  }

  AssistantStub(Map<String, Object> data) {
    this.data = data;
  }

  /** The lines of the engagement as the stub holds them, oldest first (empty if none). */
  synchronized List<Map<String, Object>> transcript(String engagementId) {
    Engagement e = engagements.get(engagementId);
    return e == null ? new ArrayList<>() : new ArrayList<>(e.transcript);
  }

  void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
    Map<String, String> p = form(ex.getRequestURI().getRawQuery());
    if (path.equals("assistant/payment")) {
      paymentPage(ex, p.get("referenceNo"));
      return;
    }
    p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    int status = 200;
    Object reply;
    try {
      synchronized (this) {
        base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        reply = route(ex.getRequestMethod(), path, p, auth);
      }
      if (reply instanceof Integer) {
        status = (Integer) reply;
        reply = Map.of("status", "error");
      }
    } catch (RuntimeException e) {
      status = 500;
      reply = Map.of("status", "error");
    }
    byte[] bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Object route(String method, String path, Map<String, String> p, String auth) {
    if (path.equals("oauth-server/oauth/token")) {
      if (auth == null || !auth.startsWith("Basic ") || !"client_credentials".equals(p.get("grant_type"))) return 401;
      String token = UUID.randomUUID().toString();
      tokens.add(token);
      return Map.of("access_token", token, "token_type", "bearer", "expires_in", "3600");
    }
    if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) return 401;
    String call = path.replaceFirst("^engagementAPI/v2/customer/", "");
    if (call.equals("engagement")) return engage(p);
    Engagement e = engagements.get(p.get("engagementID"));
    if (e == null) return 404;
    if (call.equals("message") && method.equals("GET")) {
      List<Map<String, Object>> out = new ArrayList<>("true".equals(p.get("requestEntireTranscript")) ? e.transcript : e.pending);
      e.pending.clear();
      return Map.of("messages", out);
    }
    if (call.equals("message")) return message(e, p);
    // typing, activity, data pass, assisted events and the like: nothing to answer
    return Map.of("status", "ok");
  }

  private Object engage(Map<String, String> p) {
    if (p.get("siteID") == null || p.get("agentGroupID") == null) return 400;
    Engagement e = new Engagement();
    e.customerId = p.getOrDefault("customerID", UUID.randomUUID().toString());
    String id = UUID.randomUUID().toString();
    engagements.put(id, e);
    Map<String, Object> agent = map(data.get("agent"));
    Map<String, Object> assigned = new LinkedHashMap<>();
    assigned.put("messageType", "stateChange");
    assigned.put("state", "assigned");
    assigned.put("agentID", agent.get("id"));
    assigned.put("agent.alias", agent.get("alias"));
    queue(e, assigned);
    // The customer's first line opens the engagement and is answered like any other
    String first = p.get("InitialMessage");
    if (first != null && !first.isEmpty()) {
      Map<String, Object> line = new LinkedHashMap<>();
      line.put("messageType", "chatLine");
      line.put("messageText", first);
      e.transcript.add(line);
      answer(e, first);
    }
    return Map.of("status", "accepted", "customerID", e.customerId, "engagementID", id);
  }

  private Object message(Engagement e, Map<String, String> p) {
    if (e.closed) return 404;
    if ("closed".equals(p.get("state"))) {
      e.closed = true;
      Map<String, Object> closed = new LinkedHashMap<>();
      closed.put("messageType", "stateChange");
      closed.put("state", "closed");
      closed.put("user.type", "customer");
      queue(e, closed);
      return Map.of("status", "ok");
    }
    if (p.get("virtualAgent.NinaVars") != null) e.variables = p.get("virtualAgent.NinaVars");
    String text = p.get("messageText");
    if (text == null || text.isEmpty()) return 400;
    Map<String, Object> line = new LinkedHashMap<>();
    line.put("messageType", "chatLine");
    line.put("messageText", text);
    if (p.get("messageData") != null) line.put("messageData", p.get("messageData"));
    if (p.get("virtualAgent.NinaVars") != null) line.put("virtualAgent.NinaVars", p.get("virtualAgent.NinaVars"));
    e.transcript.add(line);
    if (!text.startsWith("##EmptyAnswer")) answer(e, text);
    return Map.of("status", "ok");
  }

  /** Queues the reply of the intent that shares the most words with the text. */
  private void answer(Engagement e, String text) {
    Set<String> words = words(text);
    Map<String, Object> best = null;
    int bestScore = 0;
    for (Object o : list(data.get("intents"))) {
      Map<String, Object> intent = map(o);
      int score = 0;
      for (Object w : list(intent.get("words"))) {
        if (words.contains(String.valueOf(w).toLowerCase(Locale.ROOT))) score++;
      }
      if (score > bestScore) {
        bestScore = score;
        best = intent;
      }
    }
    Map<String, Object> agent = map(data.get("agent"));
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("messageType", "chatLine");
    reply.put("messageText", best == null ? data.get("fallback") : best.get("reply"));
    reply.put("agentID", agent.get("id"));
    reply.put("agent.alias", agent.get("alias"));
    reply.put("external.app", "true");
    if (best != null && best.get("dataPass") != null) reply.put("vaDataPass", Json.write(best.get("dataPass")).replace("{backend}", base));
    // a rich reply: the widget (automaton) JSON the chat's rich engine renders under the line
    if (best != null && best.get("rich") != null) reply.put("messageData", Json.write(best.get("rich")));
    queue(e, reply);
  }

  /** The payment page a data pass points at: it names the reference and takes no payment. */
  private static void paymentPage(HttpExchange ex, String referenceNo) throws IOException {
    String ref = referenceNo == null ? "" : referenceNo.replaceAll("[^A-Za-z0-9-]", "");
    byte[] bytes = ("<html><body><h3>Payment " + ref + "</h3><p>This page takes no payment.</p></body></html>")
        .getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    ex.sendResponseHeaders(ref.isEmpty() ? 404 : 200, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Set<String> words(String text) {
    return new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
  }

  private static void queue(Engagement e, Map<String, Object> message) {
    e.transcript.add(message);
    e.pending.add(message);
  }

  private static Map<String, String> form(String raw) {
    Map<String, String> p = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty() || raw.startsWith("{")) return p;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq <= 0) continue;
      p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return p;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> map(Object o) {
    return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(Object o) {
    return o instanceof List ? (List<Object>) o : new ArrayList<>();
  }
}
