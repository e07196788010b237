/*
 * Each request is answered under a lock on the instance, so every call sees one shared set of
 * in-memory maps. A body that starts with { or [ is parsed as JSON, and any RuntimeException while
 * routing becomes a 500. The race-event lookup and POST mobile/users are answered before
 * credentials are checked. Every other path needs Basic credentials that match a held account, and
 * is then tried against the fixed mobile paths, then trip pings, then the paths under the
 * signed-in user's own id, where account, trips and collection edit that account's map in place.
 * Records are plain maps: list creates a missing list on first use, and find compares values as
 * strings, so the number 3 and the text "3" match.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the sea-safety module's own server (ie/velvinor: its ServiceClient's "mobile/..."
 * paths and the race-event lookup "flotilla/events/{code}"). It keeps the accounts, their
 * contacts, vessels, devices, trips and pings that are sent, checks each call's basic
 * authentication against the accounts, and answers with HTTP statuses as the client expects
 * (409 for a taken user name, 401 for wrong credentials, 404 for what it does not hold). The
 * features granted to each account, vessel types, checklists, messages and race events come
 * from data/sea.json.
 */
final class SeaStub {

  private final Map<String, Object> data;
  /** The accounts by user name. */
  private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
  /** Each trip's pings, by trip id. */
  private final Map<String, List<Object>> pings = new LinkedHashMap<>();
  private final List<Object> log = new ArrayList<>();

  SeaStub(Map<String, Object> data) {
    this.data = data;
  }

  synchronized Map<String, Object> user(String username) {
    return users.get(username);
  }

  synchronized List<Object> pings(String tripId) {
    return new ArrayList<>(pings.getOrDefault(tripId, List.of()));
  }

  void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    Reply reply;
    try {
      synchronized (this) {
        reply = route(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
            body.startsWith("{") || body.startsWith("[") ? Json.parse(body) : null,
            ex.getRequestHeaders().getFirst("Authorization"));
      }
    } catch (RuntimeException e) {
      reply = new Reply(500, "{\"message\":\"Server Error\"}");
    }
    byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static final class Reply {
    final int status;
    final String body;

    Reply(int status, String body) {
      this.status = status;
      this.body = body;
    }
  }

  private static Reply ok(Object value) {
    return new Reply(200, value == null ? "" : Json.write(value));
  }

  private static Reply status(int status, String message) {
    return new Reply(status, Json.write(Map.of("message", message)));
  }

  @SuppressWarnings("unchecked")
  private Reply route(String method, String path, String query, Object body, String authorization) {
    Map<String, Object> in = body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
    if (path.startsWith("flotilla/events/")) {
      Object event = find(list(data, "flotillaEvents"), "eventCode", path.substring("flotilla/events/".length()));
      return event == null
          ? ok(Map.of("success", false, "errorCode", "NOT_FOUND", "errorMessage", "Unknown event code"))
          : ok(Map.of("success", true, "data", event));
    }
    if (method.equals("POST") && path.equals("mobile/users")) return register(in);
    Map<String, Object> me = signedIn(authorization);
    if (me == null) return status(401, "Wrong user name or password");
    if (path.equals("mobile/login")) return ok(me);
    if (path.equals("mobile/vesseltypes")) return ok(list(data, "vesselTypes"));
    if (path.equals("mobile/log")) {
      log.add(body);
      return ok(null);
    }
    if (path.equals("mobile/messages")) return ok(list(data, "messages"));
    if (path.startsWith("mobile/trips/") && path.endsWith("/pings")) {
      String tripId = path.split("/")[2];
      Map<String, Object> trip = find(list(me, "trips"), "tripId", tripId);
      if (trip == null) return status(404, "Unknown trip");
      pings.computeIfAbsent(tripId, k -> new ArrayList<>()).add(in);
      return ok(Map.of("transactionId", UUID.randomUUID().toString(), "notificationCodes", List.of()));
    }
    if (!path.startsWith("mobile/users/" + me.get("_id"))) return status(404, "Unknown path: " + path);
    String[] rest = path.substring(("mobile/users/" + me.get("_id")).length()).replaceAll("^/", "").split("/");
    return account(method, me, rest, in, body);
  }

  private Reply register(Map<String, Object> in) {
    String username = String.valueOf(in.get("username"));
    if (in.get("username") == null || in.get("password") == null) return status(400, "User name and password are required");
    if (users.containsKey(username)) return status(409, "The user name is taken");
    Map<String, Object> user = new LinkedHashMap<>(in);
    user.put("_id", UUID.randomUUID().toString().replace("-", ""));
    user.put("vessels", new ArrayList<>());
    user.put("iceContacts", new ArrayList<>());
    // every account of the stand-in is granted the features of the data file
    user.put("features", data.get("features"));
    users.put(username, user);
    return new Reply(201, "");
  }

  private Map<String, Object> signedIn(String authorization) {
    if (authorization == null || !authorization.startsWith("Basic ")) return null;
    String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
    int colon = pair.indexOf(':');
    Map<String, Object> user = colon < 0 ? null : users.get(pair.substring(0, colon));
    return user != null && pair.substring(colon + 1).equals(user.get("password")) ? user : null;
  }

  /** The paths under mobile/users/{the signed-in user's id}. */
  @SuppressWarnings("unchecked")
  private Reply account(String method, Map<String, Object> me, String[] rest, Map<String, Object> in, Object body) {
    String first = rest[0];
    if (first.isEmpty()) {
      if (!method.equals("PUT")) return status(404, "Unknown path");
      for (Map.Entry<String, Object> e : in.entrySet()) {
        if (e.getValue() != null && !e.getKey().equals("_id") && !e.getKey().equals("password")) me.put(e.getKey(), e.getValue());
      }
      return ok(me);
    }
    switch (first) {
      case "password":
        if (!String.valueOf(in.get("oldPassword")).equals(me.get("password"))) return status(403, "Wrong password");
        me.put("password", in.get("newPassword"));
        return ok(null);
      case "email":
        me.put("email", in.get("newEmail") != null ? in.get("newEmail") : in.get("email"));
        return ok(null);
      case "phone":
        me.put("phone", in.get("phoneNumber") != null ? in.get("phoneNumber") : in.get("phone"));
        return ok(null);
      case "delete":
        if (!String.valueOf(in.get("password")).equals(me.get("password"))) return status(403, "Wrong password");
        users.remove(String.valueOf(me.get("username")));
        return ok(null);
      case "ices":
        if (rest.length == 1 && method.equals("PUT")) {
          // the whole list with each contact's active flag
          for (Object sent : list(in, in.containsKey("ices") ? "ices" : "iceContacts")) {
            Map<String, Object> s = (Map<String, Object>) sent;
            Map<String, Object> held = find(list(me, "iceContacts"), "referenceId", s.get("referenceId"));
            if (held != null) held.put("active", s.get("active"));
          }
          return ok(null);
        }
        return collection(method, list(me, "iceContacts"), "referenceId", rest, in);
      case "vessels":
        if (rest.length == 3 && rest[2].equals("checklist")) {
          Map<String, Object> vessel = find(list(me, "vessels"), "referenceId", rest[1]);
          if (vessel == null) return status(404, "Unknown vessel");
          // the module's vessels carry the number of their type (data's vesselTypes), as its transport form sends it
          Map<String, Object> checklist = find(list(data, "checklists"), "type", vessel.get("type"));
          return checklist == null ? status(404, "No checklist for this vessel type") : ok(checklist);
        }
        return collection(method, list(me, "vessels"), "referenceId", rest, in);
      case "transports":
        if (rest.length == 3 && rest[2].equals("image")) {
          Map<String, Object> held = find(list(me, "vessels"), "referenceId", rest[1]);
          if (held == null) return status(404, "Unknown transport");
          held.put("hasImage", true);
          return ok(null);
        }
        return collection(method, list(me, "vessels"), "referenceId", rest, in);
      case "assets":
        if (rest.length == 2 && rest[1].equals("check")) {
          Object type = in.get("channel");
          if (find(list(data, "assetTypes"), "_id", type) == null) return status(404, "Unknown device type");
          return find(list(me, "assets"), "assetId", in.get("assetId")) == null ? status(409, "The device is not connected") : ok(null);
        }
        return collection(method, list(me, "assets"), "_id", rest, in);
      case "trips":
        return trips(method, me, rest, in);
      case "messages":
        list(me, "readMessages").add(rest.length > 1 ? rest[1] : null);
        return ok(null);
      case "sharepoints": {
        Map<String, Object> point = new LinkedHashMap<>(in);
        point.put("token", UUID.randomUUID().toString().replace("-", ""));
        point.put("firstName", me.get("firstName"));
        point.put("lastName", me.get("lastName"));
        list(me, "sharepoints").add(point);
        return ok(point);
      }
      case "emergencycalls":
        list(me, "emergencyCalls").add(in);
        return ok(null);
      default:
        return status(404, "Unknown path: " + first);
    }
  }

  @SuppressWarnings("unchecked")
  private Reply trips(String method, Map<String, Object> me, String[] rest, Map<String, Object> in) {
    List<Object> trips = list(me, "trips");
    if (rest.length == 2 && rest[1].equals("active")) {
      for (Object t : trips) {
        if ("ACTIVE".equals(((Map<?, ?>) t).get("state"))) return ok(Map.of("tripId", ((Map<?, ?>) t).get("tripId")));
      }
      return ok(new LinkedHashMap<>());
    }
    if (rest.length == 2 && rest[1].equals("sync")) {
      // the device sends the ids of the trips it holds: those the user no longer has go, and the
      // user's ended trips it lacks come with their pings, in the form the module's sync reads
      List<Object> held = list(in, "tripIds");
      List<Object> toDelete = new ArrayList<>();
      for (Object id : held) {
        if (id != null && find(trips, "tripId", id) == null) toDelete.add(id);
      }
      List<Object> toAdd = new ArrayList<>();
      for (Object t : trips) {
        Map<String, Object> trip = new LinkedHashMap<>((Map<String, Object>) t);
        if (!"ENDED".equals(trip.get("state")) || held.contains(trip.get("tripId"))) continue;
        trip.put("status", Map.of("status", "closed", "closed", true));
        // the module names the mode of a track-only trip; a sail plan comes without one
        trip.putIfAbsent("mode", "SAILING");
        for (String souls : List.of("adultSouls", "childSouls")) {
          // a number on the server; the module sends its form's text, empty where none was set
          Object count = trip.get(souls);
          trip.put(souls, count != null && String.valueOf(count).matches("\\d+") ? Integer.valueOf(String.valueOf(count)) : 0);
        }
        toAdd.add(Map.of("trip", trip, "pings", pings(String.valueOf(trip.get("tripId")))));
      }
      return ok(Map.of("tripsToDelete", toDelete, "tripsToAdd", toAdd, "vessels", list(me, "vessels")));
    }
    if (rest.length == 1 && method.equals("POST")) {
      for (Object t : trips) {
        if ("ACTIVE".equals(((Map<?, ?>) t).get("state"))) {
          return new Reply(409, Json.write(Map.of("message", "Another trip is active", "conflictingActiveTrip", t)));
        }
      }
      Map<String, Object> trip = new LinkedHashMap<>(in);
      trip.put("tripId", UUID.randomUUID().toString().replace("-", ""));
      trip.put("state", "ACTIVE");
      trip.put("token", UUID.randomUUID().toString().replace("-", ""));
      trips.add(trip);
      return ok(Map.of("tripId", trip.get("tripId"), "token", trip.get("token")));
    }
    Map<String, Object> trip = rest.length > 1 ? find(trips, "tripId", rest[1]) : null;
    if (trip == null) return status(404, "Unknown trip");
    if (rest.length == 3 && rest[2].equals("end")) {
      trip.put("state", "ENDED");
      // in the module's date-time form (DelphinusConstants.DELPHINUS_DATETIME_FORMAT)
      trip.put("completionDateTime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z", Locale.ENGLISH).format(new Date()));
      return ok(null);
    }
    if (method.equals("PUT")) {
      trip.putAll(in);
      return ok(null);
    }
    if (method.equals("DELETE")) {
      trips.remove(trip);
      return ok(null);
    }
    return ok(trip);
  }

  /** A list of records under the user: POST adds one (with a new id), GET/PUT/DELETE one by id. */
  private static Reply collection(String method, List<Object> records, String idField, String[] rest, Map<String, Object> in) {
    if (rest.length == 1) {
      if (method.equals("GET")) return ok(records);
      if (!method.equals("POST")) return status(404, "Unknown path");
      Map<String, Object> record = new LinkedHashMap<>(in);
      record.put(idField, UUID.randomUUID().toString().replace("-", ""));
      records.add(record);
      return ok(record);
    }
    Map<String, Object> record = find(records, idField, rest[1]);
    if (record == null) return status(404, "Unknown " + rest[0] + " " + rest[1]);
    switch (method) {
      case "PUT":
        record.putAll(in);
        record.put(idField, rest[1]);
        return ok(record);
      case "DELETE":
        records.remove(record);
        return ok(null);
      default:
        return ok(record);
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(Map<String, Object> map, String key) {
    Object v = map.get(key);
    if (!(v instanceof List)) {
      v = new ArrayList<>();
      map.put(key, v);
    }
    return (List<Object>) v;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> find(List<Object> records, String field, Object value) {
    for (Object r : records) {
      if (r instanceof Map && value != null && String.valueOf(value).equals(String.valueOf(((Map<String, Object>) r).get(field)))) {
        return (Map<String, Object>) r;
      }
    }
    return null;
  }
}
