/*
 * Single-method contract that reads an input stream into an IEMetReport.
 */
package ie.velvinor.delphinus.weather.ie;

import java.io.InputStream;

public interface IEMetXmlParser {
	public IEMetReport parse(InputStream in);
}
