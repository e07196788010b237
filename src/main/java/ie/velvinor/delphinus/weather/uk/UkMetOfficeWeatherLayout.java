package ie.velvinor.delphinus.weather.uk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import safetrx.R;

public class UkMetOfficeWeatherLayout extends RelativeLayout {
	
	/**
	 * Checked with equals on this constant, so a null sw value simply means no warning.
	 */
	public static final String STRONG_WINDS_WARNING_IN_EFFECT_INDICATOR = "1";
	public static final String TAG = UkMetOfficeWeatherLayout.class.getSimpleName();
	public LinearLayout blockContainer;
	public LayoutInflater layoutInflater;
	/**
	 * The input pattern expects year-month-day, a literal T, then hours:minutes:seconds with no
	 * zone. The output pattern gives full day name, day, full month name, year, the word "at", a
	 * four-digit 24-hour time and the literal "UTC".
	 */
	public String inDateFormat = "yyyy-MM-dd'T'HH:mm:ss";
	public String outDateFormat = "EEEE d MMMM yyyy 'at' HHmm 'UTC'";
	
	/**
	 * A new formatter is built on every call, so no formatter state is kept between calls.
	 */
	private SimpleDateFormat dateFormatter(String pattern) {
		// English locale so day and month names do not follow the device locale
		return new SimpleDateFormat(pattern, new Locale("en"));
	}

	public UkMetOfficeWeatherLayout(Context context) {
		super(context);
		init();
	}

	public UkMetOfficeWeatherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public UkMetOfficeWeatherLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Must run before render, which uses layoutInflater and blockContainer. Inflating with
	 * attachToRoot true adds the content as children of this view, which is why findViewById can
	 * then find blockContainer.
	 */
	private void init() {
		layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.uk_met_weather, this, true);
		blockContainer = (LinearLayout)findViewById(R.id.blockContainer);
	}
	
	/**
	 * Returns the reformatted date, or the input string unchanged on ParseException.
	 * DateFormat.parse reads only the leading match, so text with extra trailing characters after
	 * the seconds still converts.
	 */
	private String printDisplayDate(String date) {
		try {
			date = dateFormatter(outDateFormat).format(dateFormatter(inDateFormat).parse(date));
		} catch (ParseException e) {
			// An unparseable date is shown as received
			e.getMessage();
		}

		return date;
	}

	/**
	 * Android replaces a view's padding with that of a new background drawable, so the four
	 * paddings are read before setBackgroundResource and put back after it. Without this step the
	 * title would take the drawable's padding. The warning view looked up here belongs to the
	 * given block only.
	 */
	private void setStrongWindWarning(View block, TextView titleWidget) {
		int paddingBottom = titleWidget.getPaddingBottom();
		int paddingTop = titleWidget.getPaddingTop();
		int paddingRight = titleWidget.getPaddingRight();
		int paddingLeft = titleWidget.getPaddingLeft();

		View warning = block.findViewById(R.id.strongWindsWarning);
		warning.setVisibility(VISIBLE);
		titleWidget.setTextColor(Color.WHITE);
		titleWidget.setBackgroundResource(R.drawable.uk_met_warning_rounded_bg);
		titleWidget.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	public void hide() {
		this.setVisibility(View.GONE);
	}
	
	public void render(UkMetOfficeReport ukMetOfficeReport) {
		blockContainer.removeAllViews();
		
		// attachToRoot false builds the view with this view as parent for layout parameters
		// without attaching it, so it can be added to blockContainer instead.
		LinearLayout reportBlock = (LinearLayout)layoutInflater.inflate(R.layout.uk_met_weather_heading, this, false);
		TextView titleWidget = (TextView)reportBlock.findViewById(R.id.heading);
		titleWidget.setText(ukMetOfficeReport.getTitle());

		TextView validityWidget = (TextView)reportBlock.findViewById(R.id.validity);
		
		// The validity view's own text serves as the format template with two placeholders, one
		// for the start date and one for the end. The heading is inflated again on every render,
		// so the template is still intact each time.
		validityWidget.setText(String.format(validityWidget.getText().toString(), printDisplayDate(ukMetOfficeReport.getValidFrom()), printDisplayDate(ukMetOfficeReport.getValidTo())));

		TextView generalSituationWidget = (TextView)reportBlock.findViewById(R.id.generalSituation);
		generalSituationWidget.setText(ukMetOfficeReport.getGeneralSituation());
		blockContainer.addView(reportBlock);
		
		// Produces one inflated block view per list entry, added in list order.
		for (int i = 0; i < ukMetOfficeReport.getBlocks().size(); ++i) {
			UkMetOfficeReportBlock block = ukMetOfficeReport.getBlocks().get(i);
			reportBlock = (LinearLayout)layoutInflater.inflate(R.layout.uk_met_weather_block, this, false);
			
			titleWidget = (TextView)reportBlock.findViewById(R.id.title);
			titleWidget.setText(block.getH());
			
			// When the flag matches, the title gets the warning background and the block's warning
			// view is shown.
			if (STRONG_WINDS_WARNING_IN_EFFECT_INDICATOR.equals(block.getSw())) {
				setStrongWindWarning(reportBlock, titleWidget);
			}
			
			((TextView)reportBlock.findViewById(R.id.forecastTitle)).setText(block.getForecast().getTitle());
			((TextView)reportBlock.findViewById(R.id.forecastWind)).setText(block.getForecast().getW());
			((TextView)reportBlock.findViewById(R.id.forecastSeastate)).setText(block.getForecast().getSs());
			((TextView)reportBlock.findViewById(R.id.forecastWeather)).setText(block.getForecast().getWt());
			((TextView)reportBlock.findViewById(R.id.forecastVisibility)).setText(block.getForecast().getV());

			((TextView)reportBlock.findViewById(R.id.outlookTitle)).setText(block.getOutlook().getTitle());
			((TextView)reportBlock.findViewById(R.id.outlookWind)).setText(block.getOutlook().getW());
			((TextView)reportBlock.findViewById(R.id.outlookSeastate)).setText(block.getOutlook().getSs());
			((TextView)reportBlock.findViewById(R.id.outlookWeather)).setText(block.getOutlook().getWt());
			((TextView)reportBlock.findViewById(R.id.outlookVisibility)).setText(block.getOutlook().getV());
			
			blockContainer.addView(reportBlock);
		}
		
		// The "b60" data uses the same block layout as a "bk" block, with some differences. It
		// also fills validity and general situation views inside that layout, and its forecast
		// title is a fixed string resource instead of the item's title.
		reportBlock = (LinearLayout)layoutInflater.inflate(R.layout.uk_met_weather_block, this, false);
		UkMetOfficeB60ReportBlock b60Block = ukMetOfficeReport.getB60ReportBlock();
		titleWidget = (TextView)reportBlock.findViewById(R.id.title);
		// The title comes from vu here, not from h as for the other blocks.
		titleWidget.setText(b60Block.getVu());

		((TextView)reportBlock.findViewById(R.id.validity)).setText(b60Block.getValidity());
		((TextView)reportBlock.findViewById(R.id.generalSituation)).setText(b60Block.getGn());
		
		if (STRONG_WINDS_WARNING_IN_EFFECT_INDICATOR.equals(b60Block.getSw())) {
			setStrongWindWarning(reportBlock, titleWidget);
		}
		
		((TextView)reportBlock.findViewById(R.id.forecastTitle)).setText(R.string.defaultForecastLabel);
		((TextView)reportBlock.findViewById(R.id.forecastWind)).setText(b60Block.getForecast().getW());
		((TextView)reportBlock.findViewById(R.id.forecastSeastate)).setText(b60Block.getForecast().getSs());
		((TextView)reportBlock.findViewById(R.id.forecastWeather)).setText(b60Block.getForecast().getWt());
		((TextView)reportBlock.findViewById(R.id.forecastVisibility)).setText(b60Block.getForecast().getV());

		((TextView)reportBlock.findViewById(R.id.outlookTitle)).setText(b60Block.getOutlook().getTitle());
		((TextView)reportBlock.findViewById(R.id.outlookWind)).setText(b60Block.getOutlook().getW());
		((TextView)reportBlock.findViewById(R.id.outlookSeastate)).setText(b60Block.getOutlook().getSs());
		((TextView)reportBlock.findViewById(R.id.outlookWeather)).setText(b60Block.getOutlook().getWt());
		((TextView)reportBlock.findViewById(R.id.outlookVisibility)).setText(b60Block.getOutlook().getV());
		
		// Made visible only for this last block; "bk" blocks leave it as the layout file sets it.
		View heading = reportBlock.findViewById(R.id.b60BlockHeading);
		heading.setVisibility(VISIBLE);
		
		blockContainer.addView(reportBlock);

		TextView copyrightWidget = (TextView)findViewById(R.id.copyright);
		copyrightWidget.setText(ukMetOfficeReport.getCopyright());
		
		// Made visible only after all views are in place.
		this.show();
	}

	public void show() {
		this.setVisibility(View.VISIBLE);
	}
}
