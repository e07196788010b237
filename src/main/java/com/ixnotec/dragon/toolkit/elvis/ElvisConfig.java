package com.ixnotec.dragon.toolkit.elvis;

import org.json.JSONException;
import org.json.JSONObject;

import com.ixnotec.dragon.toolkit.language.Language;
import com.ixnotec.dragon.toolkit.util.JsonConvertible;
import com.ixnotec.dragon.toolkit.util.internal.ArgumentChecker;
import com.ixnotec.dragon.toolkit.util.json.JsonBuilder;

/**
 * Specifies language and audio parameters of the %Elvis engine.
  */
public final class ElvisConfig implements JsonConvertible
{
	/**
	 * The language name of the %Elvis engine. This value will be null if
	 * created with a binFile.
	 */
	public final String language;
	/**
	 * The quality of the %Elvis engine. This value will be null if
	 * created with a binFile.
	 */
	public final String quality;
	
	/** 
	 * Sample rate for the audio expected by the %Elvis engine.
	 */
	public final int samplingRate;

	/** 
	 * The binfile of this config; null if created from a language.
	 */
	public final String binFile;

	/**
	 * Specifies the engine to load by language, with quality "unspecified".
	 *
	 * @param language
	 * @param samplingRate
	 */
	public ElvisConfig(ElvisLanguage language, int samplingRate)
	{
		// Quality defaults to "unspecified".
		this(language, "unspecified", samplingRate);
	}

	/**
	 * Uses the unspecified language and quality.
	 *
	 * @param samplingRate sampling rate with which to setup the dragon instance
	 */
	public ElvisConfig(int samplingRate)
	{
		this(ElvisLanguages.UNSPECIFIED, "unspecified", samplingRate);
	}

	/**
	 * @param language language with which to setup dragon instance
	 * @param quality    quality with which to setup dragon instance
	 * @param samplingRate sampling rate with which to setup the dragon instance
	 */
	public ElvisConfig(ElvisLanguage language, String quality, int samplingRate)
	{
		ArgumentChecker.checkNotNull("language", language);
		ArgumentChecker.checkNotNull("quality", quality);
		// Only the language name is stored, so different objects with the same name give equal
		// configs.
		this.language = language.name;
		this.quality = quality;
		this.samplingRate = samplingRate;
		this.binFile = null;
	}
	
	/**
	 * Create from JSON object. Used when unpacking received results on the
	 * client side.
	 * @param jsonObject as received in result message
	 * @return new ElvisConfig object
	 * @throws JSONException
	 */
	public static ElvisConfig createFromJSON(JSONObject jsonObject) throws JSONException
	{
		// When "binfile" is present, language, quality and sampling_rate are ignored.
		String binfile = jsonObject.optString("binfile", (String) null);
		if (binfile!=null)
		{
			return new ElvisConfig(binfile);
		}
		else
		{
			// Without a binfile, all three keys are required; each missing key throws
			// JSONException.
			return new ElvisConfig(jsonObject.getString("language"), jsonObject.getString("quality"), jsonObject.getInt("sampling_rate"));
		}

	}

	/**
	 * @param binFile binfile of the engine
	 */
	public ElvisConfig(String binFile) {
		// A binfile config has no language or quality, and samplingRate 0.
		ArgumentChecker.checkString("binfile", binFile);
		this.binFile = binFile;
		this.language = null;
		this.quality = null;
		this.samplingRate = 0;
		
	}

	/**
	 * @param language Language name
	 * @param samplingRate Sampling Rate
	 * @param quality  Quality of Recognizer
	 */
	public ElvisConfig(String language, String quality, int samplingRate)
	{
		// The values are taken as given, with no argument checks.
		this.language = language;
		this.samplingRate = samplingRate;
		this.quality = quality;
		this.binFile = null;
	}

	/**
	 *
	 * @param language language with which to setup dragon instance
	 * @param samplingRate sampling rate with which to setup the dragon instance
	 */
	public ElvisConfig(Language language, int samplingRate)
	{
		this(language, "unspecified", samplingRate);
	}

	/**
	 * @param language language with which to setup dragon instance
	 * @param quality    quality with which to setup dragon instance
	 * @param samplingRate sampling rate with which to setup the dragon instance
	 */
	public ElvisConfig(Language language, String quality, int samplingRate)
	{
		ArgumentChecker.checkNotNull("language", language);
		ArgumentChecker.checkNotNull("quality", quality);
		this.language = language.getLanguage().name;
		this.quality = quality;
		this.samplingRate = samplingRate;
		this.binFile = null;
	}
	
	@Override
	public final JSONObject toJSON()
	{
		JsonBuilder jsonObject = new JsonBuilder();
		// A null language selects the binfile form. The two forms are never mixed, which matches
		// what createFromJSON reads.
		if (this.language!=null)
		{
			jsonObject.add("language", this.language);
			jsonObject.add("quality", this.quality);
			jsonObject.add("sampling_rate", Integer.valueOf(this.samplingRate));
		}
		else
		{
			jsonObject.add("binfile", this.binFile);
		}
		return jsonObject;
	}
}
