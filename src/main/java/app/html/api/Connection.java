/*
 * Declares a fluent HTTP client contract: each configuration call on Connection returns the
 * Connection, so settings chain, and execute, get or post end the chain with a Response or a
 * parsed jsoup Document. Request and Response share header and cookie access through RequestBase,
 * whose type parameter makes its setters return the concrete subtype. Form fields travel as KeyVal
 * entries, which hold a value or an input stream with a file name. Method records for each verb
 * whether it carries a body.
 */
package app.html.api;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public interface Connection {

	Connection url(URL url);

	Connection url(String url);

	Connection proxy(Proxy proxy);

	Connection proxy(String host, int port);

	Connection userAgent(String userAgent);

	Connection timeout2(int millis);

	Connection maxBodySize(int bytes);

	Connection referrer(String referrer);

	Connection followRedirects(boolean followRedirects);

	Connection method(Method method);

	Connection ignoreHttpErrors(boolean ignoreHttpErrors);

	Connection ignoreContentType(boolean ignoreContentType);

	Connection validateTLSCertificates(boolean value);

	Connection header(String name, String value);

	Connection headers(Map<String, String> headers);

	Connection cookie(String name, String value);

	Connection cookies(Map<String, String> cookies);

	Connection data(String key, String value);

	Connection data(String key, String filename, InputStream inputStream);

	Connection data(String key, String filename, InputStream inputStream, String contentType);

	Connection data(Collection<KeyVal> data);

	Connection data(Map<String, String> data);

	Connection data(String... keyvals);

	/**
	 * Unlike the other data overloads, this one returns a KeyVal rather than the Connection, so it
	 * ends a call chain.
	 */
	KeyVal data(String key);

	Connection requestBody(String body);

	Connection parser(Parser parser);

	Connection postDataCharset(String charset);

	Response execute() throws IOException;

	Document get() throws IOException;

	Document post() throws IOException;

	Connection request(Request request);

	Request request();

	Connection response(Response response);

	Response response();

	/**
	 * Only POST, PUT and PATCH are marked as carrying a request body; the other five verbs are
	 * not.
	 */
	enum Method {
		GET(false),
		POST(true),
		PUT(true),
		DELETE(false),
		PATCH(true),
		HEAD(false),
		OPTIONS(false),
		TRACE(false);

		public final boolean hasBody;

		Method(boolean hasBody) {
			this.hasBody = hasBody;
		}

		/**
		 * Returns the same value as the public hasBody field.
		 */
		public final boolean getHasBody() {
			return hasBody;
		}
	}

	/**
	 * Declared with a raw bound. Response and Request each pass themselves as T, so url, header,
	 * cookie and the other setters return Response or Request and keep chains typed.
	 */
	interface RequestBase<T extends RequestBase> {
		URL getUrl();

		T url(URL url);

		Method method();

		T method(Method method);

		T addHeader(String name, String value);

		T header(String name, String value);

		T removeHeader(String name);

		String getHeader(String name);

		boolean hasHeader(String name);

		boolean hasHeader(String name, String value);

		/**
		 * A header name can map to several values, as this List and the Map of lists below show,
		 * while getHeader returns a single String.
		 */
		List<String> getHeaders(String name);

		Map<String, List<String>> getAllHeaders();

		T cookie(String name, String value);

		T removeCookie(String name);

		String getCookie(String name);

		Map<String, String> getCookies();

		boolean hasCookie(String name);

		Map<String, String> cookies();
	}

	interface Response extends RequestBase<Response> {
		int statusCode();

		String statusMessage();

		String charset();

		String contentType();

		Document parse() throws IOException;

		String body();

		byte[] bodyAsBytes();

		Response bufferUp();

		BufferedInputStream bodyStream();

		Response charset(String charset);
	}

	interface Request extends RequestBase<Request> {
		String getReferrer();

		Request setReferrer(String referrer);

		boolean isFollowRedirects();

		/**
		 * Returns void, unlike the other Request setters, so it cannot be chained.
		 */
		void setFollowRedirects(boolean followRedirects);

		int timeout();

		Request setTimeout(int millis);

		int getMaxBodySize();

		Request setMaxBodySize(int bytes);

		Proxy getProxy();

		Request setProxy(Proxy proxy);

		Request setProxy(String host, int port);

		boolean isIgnoreHttpErrors();

		Request ignoreHttpErrors(boolean ignoreHttpErrors);

		boolean isIgnoreContentType();

		Request ignoreContentType(boolean ignoreContentType);

		boolean isValidateTLSCertificates();

		Request setValidateTLSCertificates(boolean value);

		Request addData(KeyVal data);

		Collection<KeyVal> data();

		Parser getParser();

		Request setParser(Parser parser);

		String getPostDataCharset();

		Request setPostDataCharset(String charset);

	}

	interface KeyVal {
		KeyVal setKey(String key);

		String key();

		KeyVal setValue(String value);

		String value();

		KeyVal setInputStream(InputStream inputStream);

		InputStream inputStream();

		/**
		 * Lets a caller test for a stream-backed entry before reading inputStream.
		 */
		boolean hasInputStream();

		KeyVal setFileName(String filename);

		String fileName();
	}

}
