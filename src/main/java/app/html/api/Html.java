/*
 * Static entry points over jsoup: parse HTML from strings, files, streams or a URL into a
 * Document, open a Connection, and clean body HTML against a Whitelist. Cleaning first parses the
 * input as a body fragment, copies it through a Cleaner, then serialises only the body's inner
 * HTML.
 */
package app.html.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.jsoup.helper.DataUtil;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Whitelist;

public class Html {

	public static Document parse(String html, String baseUri) {
		return Parser.parse(html, baseUri);
	}

	/**
	 * No base URI is given, so relative links have nothing to resolve against.
	 */
	public static Document parse(String html) {
		return Parser.parse(html, "");
	}

	public static Connection connect(String url) {
		return HttpConnection.connect(url);
	}

	public static Document parse(String html, String baseUri, Parser parser) {
		return parser.parseInput(html, baseUri);
	}

	public static Document parse(File in, String charsetName, String baseUri) throws IOException {
		return DataUtil.load(in, charsetName, baseUri);
	}

	/**
	 * The file's absolute path serves as the base URI.
	 */
	public static Document parse(File in, String charsetName) throws IOException {
		return DataUtil.load(in, charsetName, in.getAbsolutePath());
	}

	public static Document parse(InputStream in, String charsetName, String baseUri) throws IOException {
		return DataUtil.load(in, charsetName, baseUri);
	}

	public static Document parse(InputStream in, String charsetName, String baseUri, Parser parser) throws IOException {
		return DataUtil.load(in, charsetName, baseUri, parser);
	}

	/**
	 * The timeout is set on the connection before get runs the request and parses the reply.
	 */
	public static Document parse(URL url, int timeoutMillis) throws IOException {
		Connection con = HttpConnection.connect(url);
		con.timeout2(timeoutMillis);

		return con.get();
	}

	public static String clean(String bodyHtml, Whitelist whitelist) {
		return clean(bodyHtml, "", whitelist);
	}

	public static String clean(String bodyHtml, String baseUri, Whitelist whitelist) {
		Document dirty = parseBody(bodyHtml, baseUri);
		Cleaner cleaner = new Cleaner(whitelist);
		Document clean = cleaner.clean(dirty);
		return clean.body().html();
	}

	public static boolean isValid(String bodyHtml, Whitelist whitelist) {
		Cleaner cleaner = new Cleaner(whitelist);
		return cleaner.isValid(bodyHtml);
	}

	public static String cleanBody(String bodyHtml, String baseUri, Whitelist whitelist, Document.OutputSettings outputSettings) {
		Document dirty = parseBody(bodyHtml, baseUri);
		Cleaner cleaner = new Cleaner(whitelist);
		Document clean = cleaner.clean(dirty);
		// Output settings must be applied before body().html() serialises; otherwise the defaults
		// shape the returned string.
		clean.outputSettings(outputSettings);
		return clean.body().html();
	}

	public static Document parseBodyFragment(String bodyHtml) {
		return Parser.parseBodyFragment(bodyHtml, "");
	}

	/**
	 * Same as parseBodyFragment but with a caller-supplied base URI; both clean methods and
	 * cleanBody route through here.
	 */
	public static Document parseBody(String html, String baseUri) {
		return Parser.parseBodyFragment(html, baseUri);
	}

}
