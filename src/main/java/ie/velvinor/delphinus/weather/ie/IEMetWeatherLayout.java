/*
 * A custom RelativeLayout that shows a whole IEMetReport as a vertical run of inflated blocks.
 * Every constructor calls init, which inflates the container layout into this view and caches the
 * inflater and blockContainer that render uses. render clears the container, then adds in order a
 * header, one block per weather warning, the sea area heading, one block per coast, the coastal
 * block with its entries, and the inland lake heading plus one block per lake. It then makes the
 * view visible. Timestamps pass through format, which rewrites them for display.
 */
package ie.velvinor.delphinus.weather.ie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import safetrx.R;

public class IEMetWeatherLayout extends RelativeLayout {

	public static final String TAG = IEMetWeatherLayout.class.getSimpleName();
	
	public LinearLayout blockContainer;
	
	public LayoutInflater layoutInflater;
	
	/**
	 * Pattern for incoming timestamps: a date, a literal T, a 24-hour time and a numeric zone
	 * offset.
	 */
	public String inDateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
	
	/**
	 * Display pattern: abbreviated month, day, year and 24-hour time, with English month names
	 * because dateFormatter fixes the locale.
	 */
	public String outDateFormat = "MMM d, yyyy, HH:mm";

	/**
	 * Builds a new formatter on every call, so no formatter instance is shared between calls.
	 */
	private SimpleDateFormat dateFormatter(String format) {
		return new SimpleDateFormat(format, Locale.ENGLISH);
	}
	
	// Returns the input unchanged when it cannot be parsed.
	private String format(String dateString) {
		try {
			// parse reads from the start of the string and may ignore trailing text after a match;
			// on a ParseException the original text falls through to the return unchanged.
			Date parsed = dateFormatter(inDateFormat).parse(dateString);
			// The parsed instant is printed in the device's default time zone, so the time shown
			// can differ from the offset in the input.
			dateString = dateFormatter(outDateFormat).format(parsed);
		}catch(ParseException pe) {
			pe.getMessage();
		}
		return dateString;
	}
	
	private void init() {
		layoutInflater = (LayoutInflater) 
				getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot true adds the content as children of this layout, which is
		// why blockContainer can be found on this right away.
		layoutInflater.inflate(R.layout.ie_met_weather, this, true);
		this.blockContainer = (LinearLayout)this.findViewById(R.id.blockContainer);
	}

	public IEMetWeatherLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public IEMetWeatherLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public IEMetWeatherLayout(Context context) {
		super(context);
		init();
	}


	public void hide() {
		// GONE also gives up the layout space, unlike INVISIBLE.
		setVisibility(View.GONE);
	}

	public void render(IEMetReport weatherReport) {
		// Clearing first makes each render replace the previous report's blocks instead of
		// appending to them.
		blockContainer.removeAllViews();
		
		// Add header
		LinearLayout header = (LinearLayout)layoutInflater.inflate(R.layout.ie_met_weather_header, this, false);
		// The header was inflated against this layout only for its layout params and was not
		// attached, so it is added to blockContainer here.
		blockContainer.addView(header);
		
		// Add weather warnings
		IEMetWeatherWarningReport ieMetWeatherWarningReport = weatherReport.getWeatherWarningsReport();
		// Warnings are shown only when the warning report exists and its list is non-null and
		// non-empty; the list stays null until the first add.
		if(ieMetWeatherWarningReport != null) {
			if(ieMetWeatherWarningReport != null && 
					ieMetWeatherWarningReport.getWeatherWarnings() != null &&
					!ieMetWeatherWarningReport.getWeatherWarnings().isEmpty()) {

				List<IEMetWeatherWarning> warnings = ieMetWeatherWarningReport.getWeatherWarnings();
				
				for(int i = 0; i < warnings.size(); i++) {
					IEMetWeatherWarning warning = warnings.get(i);
		
					// Add a warning
					LinearLayout block = (LinearLayout)layoutInflater.inflate(R.layout.ie_met_warning, this, false);
					TextView title = (TextView)block.findViewById(R.id.warningTitle);
					title.setText(warning.getName());
					
					TextView level = (TextView)block.findViewById(R.id.warningAwarenessLevel);
					level.setText(warning.getLevel());

					TextView issuedAt = (TextView)block.findViewById(R.id.warningIssuedAt);
					issuedAt.setText(format(warning.getIssuedAt()));
					
					// The header view keeps the visibility the layout file gives it unless the
					// warning has a non-empty header, in which case it is made visible and filled.
					if(!(warning.getHeader() == null || warning.getHeader().length() == 0)) {
						TextView header1 = (TextView)block.findViewById(R.id.warningHeader);
						header1.setVisibility(View.VISIBLE);
						header1.setText(warning.getHeader());
					}
					
					TextView text = (TextView)block.findViewById(R.id.warningText);
					text.setText(warning.getText());
					
					blockContainer.addView(block);
				}
			}
		}
		
		// Add sea area forecast
		IEMetSeaAreaReport ieMetSeaAreaReport = weatherReport.getSeaAreaReport();
		
		// Unlike the warning, coastal and lake parts, the sea area part is rendered with no null
		// check, so render needs a report whose sea area report, situation, outlook and coast list
		// are all set.
		LinearLayout block = (LinearLayout)layoutInflater.inflate(R.layout.ie_met_sea_area_heading, this, false);
		TextView title = (TextView)block.findViewById(R.id.seaAreaTitle);
		title.setText(ieMetSeaAreaReport.getTitle());
		
		TextView issuedAt = (TextView)block.findViewById(R.id.seaAreaIssuedAt);
		issuedAt.setText(format(ieMetSeaAreaReport.getIssued()));

		TextView validUntil = (TextView)block.findViewById(R.id.seaAreaValidUntil);
		validUntil.setText(format(ieMetSeaAreaReport.getUntil()));
		
		TextView galeWarning = (TextView)block.findViewById(R.id.galeWarning);
		galeWarning.setText(ieMetSeaAreaReport.getGale());
		
		TextView smallCraftWarning = (TextView)block.findViewById(R.id.smallCraftWarning);
		smallCraftWarning.setText(ieMetSeaAreaReport.getSmallCraft());
		
		TextView swellCraftWarning = (TextView)block.findViewById(R.id.swellWarning);
		swellCraftWarning.setText(ieMetSeaAreaReport.getSwell());
		
		IEMetSituation metSit = ieMetSeaAreaReport.getSituation();
		TextView metSitHeader = (TextView)block.findViewById(R.id.metSituationLabel);
		metSitHeader.setText(metSit.getHead());
		
		TextView metSitText = (TextView)block.findViewById(R.id.metSituation);
		metSitText.setText(metSit.getText());
		
		IEMetOutlook outlook = ieMetSeaAreaReport.getOutlook();
		TextView outlookHeader = (TextView)block.findViewById(R.id.outlookLabel);
		// The label joins the outlook head, a space and the formatted outlook time; a null head
		// shows as the text null.
		outlookHeader.setText(outlook.getHead() + " " + format(ieMetSeaAreaReport.getOutlook().getTime()));
		
		TextView outlookText = (TextView)block.findViewById(R.id.outlook);
		outlookText.setText(outlook.getText());

		blockContainer.addView(block);
				
		// Add sea area blocks
		for(int i = 0; i < ieMetSeaAreaReport.getCoasts().size(); i++) {
			IEMetCoast coast = ieMetSeaAreaReport.getCoasts().get(i);

			// Create a new layout for each coast
			block = (LinearLayout)layoutInflater.inflate(R.layout.ie_met_coast_block, this, false);

			title = (TextView)block.findViewById(R.id.title);
			title.setText(coast.getArea());
			
			TextView weather = (TextView)block.findViewById(R.id.forecastWind);
			weather.setText(coast.getWind());
			
			weather = (TextView)block.findViewById(R.id.forecastWeather);
			weather.setText(coast.getWeather());
			
			weather = (TextView)block.findViewById(R.id.forecastVisibility);
			weather.setText(coast.getVisibility());
			
			blockContainer.addView(block);
		}
		
		IEMetCoastalReport ieMetCoastalReport = weatherReport.getCoastalReport();
		// The coastal section is added only when the report exists and its entry list is
		// non-empty.
		if(ieMetCoastalReport != null && !ieMetCoastalReport.getReports().isEmpty()) {
			block = (LinearLayout) layoutInflater.inflate(R.layout.ie_met_coastal, this, false);
			title = (TextView)block.findViewById(R.id.coastalTitle);
			title.setText(ieMetCoastalReport.getTitle());
			
			issuedAt = (TextView)block.findViewById(R.id.coastalValidUntil);
			issuedAt.setText(format(ieMetCoastalReport.getValidTime()));
			
			// Entries go into the container inside the coastal block, not into blockContainer, so
			// they appear within that block.
			LinearLayout layout = (LinearLayout)block.findViewById(R.id.reportEntryContainer);
			
			for(int i = 0; i < ieMetCoastalReport.getReports().size(); i++) {
				IEMetCoastalReport.Report report = ieMetCoastalReport.getReports().get(i);
				LinearLayout reportEntry = (LinearLayout) layoutInflater.inflate(R.layout.ie_met_coast_report_entry, this, false);
				
				TextView label = (TextView)reportEntry.findViewById(R.id.label);
				label.setText(report.getLabel());
				
				TextView text = (TextView)reportEntry.findViewById(R.id.text);
				text.setText(report.getText());
				
				layout.addView(reportEntry);
			}
			
			blockContainer.addView(block);
		}
		
		IEMetInlandLakeReport ieMetInlandLakeReport = weatherReport.getInlandLakeReport();
		// The lake section, heading included, appears only when the lake report exists and has at
		// least one lake.
		if(ieMetInlandLakeReport != null && !ieMetInlandLakeReport.getInlandLakes().isEmpty()) {
			
			block = (LinearLayout) layoutInflater.inflate(R.layout.ie_met_inland_lake_heading, this, false);
			
			title = (TextView) block.findViewById(R.id.inlandLakeTitle);
			title.setText(ieMetInlandLakeReport.getTitle());
			
			TextView iLIssuedAt = (TextView) block.findViewById(R.id.inlandLakeIssuedAt);
			iLIssuedAt.setText(format(ieMetInlandLakeReport.getIssuedTime()));
			
			// The lake heading reuses the metSituationLabel and metSituation ids, filled here from
			// the lake report's head and text.
			TextView header1 = (TextView) block.findViewById(R.id.metSituationLabel);
			header1.setText(ieMetInlandLakeReport.getHead());
			
			TextView text1 = (TextView) block.findViewById(R.id.metSituation);
			text1.setText(ieMetInlandLakeReport.getText());
			
			blockContainer.addView(block);
			
			// Create a new layout for each inland lake.
			for(int i = 0; i < ieMetInlandLakeReport.getInlandLakes().size(); i++) {
				IEMetInlandLake inlandLake = ieMetInlandLakeReport.getInlandLakes().get(i);

				block = (LinearLayout) layoutInflater.inflate(R.layout.ie_met_inland_lake_block, this, false);

				title = (TextView) block.findViewById(R.id.title);
				// Newline characters are removed from the area name before display; other
				// whitespace is left as is.
				title.setText(inlandLake.getArea().replace("\n", ""));
				
				TextView iLwind = (TextView) block.findViewById(R.id.lakeWind);
				iLwind.setText(inlandLake.getWind());
				
				TextView iLweather = (TextView)block.findViewById(R.id.lakeWeather);
				iLweather.setText(inlandLake.getWeather());
				
				TextView iLvisibility = (TextView)block.findViewById(R.id.lakeVisibility);
				iLvisibility.setText(inlandLake.getVisibility());
				
				TextView iLwindsOvernight = (TextView)block.findViewById(R.id.lakeWindsOvernight);
				iLwindsOvernight.setText(inlandLake.getWindsOvernight());
				
				TextView iLoutlook = (TextView)block.findViewById(R.id.lakeOutlook);
				iLoutlook.setText(inlandLake.getOutlook());

				blockContainer.addView(block);
			}
			
		}
		
		// Show the view
		show();
	}
	
	public void show() {
		setVisibility(View.VISIBLE);
	}
}
