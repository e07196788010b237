package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the two outside services of the special-needs "describe the photo" screen, which
 * can't be had here: the image recognition service (POST image_requests with the photo as the
 * multipart file "image_request[image]", answered with a token; GET image_responses/{token} with
 * the result) and the translation service (GET language/translate/v2 with q, source and target).
 * Neither engine is rebuilt. Recognition reads the photo it is sent and describes it by the colour
 * most of its pixels are nearest to and by its size; a file that is no image is "skipped".
 * Translation puts each word of the glossary in data/places.json ("glossaryAr") into Arabic and
 * keeps the other words as they are.
 */
final class PhotoStub {

  private static final String[] COLOURS = {"black", "white", "grey", "red", "green", "blue", "yellow"};
  private static final int[][] RGB = {{0, 0, 0}, {255, 255, 255}, {128, 128, 128}, {220, 30, 30},
      {30, 160, 60}, {30, 60, 220}, {240, 220, 40}};

  private final Map<String, Object> glossary;
  /** The description of each photo sent, by its token. */
  private final Map<String, String> descriptions = new LinkedHashMap<>();
  private int seq;

  @SuppressWarnings("unchecked")
  PhotoStub(Map<String, Object> places) {
    Object g = places.get("glossaryAr");
    glossary = g instanceof Map ? (Map<String, Object>) g : new LinkedHashMap<>();
  }

  void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
    byte[] body = ex.getRequestBody().readAllBytes();
    String reply;
    int status = 200;
    synchronized (this) {
      if (path.equals("image_requests") && "POST".equals(ex.getRequestMethod())) {
        String token = "T" + (++seq);
        descriptions.put(token, describe(filePart(body, ex.getRequestHeaders().getFirst("Content-Type"), "image_request[image]")));
        reply = "{\"token\":\"" + token + "\",\"status\":\"not completed\"}";
      } else if (path.startsWith("image_responses/")) {
        String token = path.substring("image_responses/".length());
        String d = descriptions.get(token);
        if (d == null) {
          status = 404;
          reply = "{\"status\":\"not found\"}";
        } else {
          reply = d.isEmpty() ? "{\"token\":\"" + token + "\",\"status\":\"skipped\"}"
              : "{\"token\":\"" + token + "\",\"status\":\"completed\",\"name\":" + Json.write(d) + "}";
        }
      } else {
        String q = query(ex.getRequestURI().getRawQuery(), "q");
        reply = "{\"data\":{\"translations\":[{\"translatedText\":" + Json.write(translate(q == null ? "" : q)) + "}]}}";
      }
    }
    byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** "a mostly red picture, 64 by 48 pixels", or "" when the file is no image. */
  private static String describe(byte[] file) {
    BufferedImage image = null;
    try {
      if (file != null) image = ImageIO.read(new ByteArrayInputStream(file));
    } catch (IOException ignored) {
      // not an image
    }
    if (image == null) return "";
    int[] count = new int[COLOURS.length];
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        int p = image.getRGB(x, y), best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int c = 0; c < RGB.length; c++) {
          long dr = ((p >> 16) & 0xff) - RGB[c][0], dg = ((p >> 8) & 0xff) - RGB[c][1], db = (p & 0xff) - RGB[c][2];
          long distance = dr * dr + dg * dg + db * db;
          if (distance < bestDistance) {
            bestDistance = distance;
            best = c;
          }
        }
        count[best]++;
      }
    }
    int most = 0;
    for (int c = 1; c < count.length; c++) if (count[c] > count[most]) most = c;
    return "a mostly " + COLOURS[most] + " picture, " + image.getWidth() + " by " + image.getHeight() + " pixels";
  }

  private String translate(String text) {
    StringBuilder out = new StringBuilder();
    for (String word : text.split(" ")) {
      String bare = word.replaceAll("[,.]$", "");
      Object t = glossary.get(bare.toLowerCase());
      if (t != null && t.toString().isEmpty()) continue;
      if (out.length() > 0) out.append(' ');
      out.append(t == null ? word : t + word.substring(bare.length()));
    }
    return out.toString();
  }

  /** The bytes of the file part with this field name in a multipart body, or null. */
  private static byte[] filePart(byte[] body, String type, String name) {
    if (type == null || !type.contains("boundary=")) return null;
    String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
    // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged
    String raw = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
      int end = part.indexOf("\r\n\r\n");
      if (end < 0 || !part.substring(0, end).contains("name=\"" + name + "\"")) continue;
      String content = part.substring(end + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      return content.getBytes(StandardCharsets.ISO_8859_1);
    }
    return null;
  }

  private static String query(String raw, String key) {
    if (raw == null) return null;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
        return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      }
    }
    return null;
  }
}
