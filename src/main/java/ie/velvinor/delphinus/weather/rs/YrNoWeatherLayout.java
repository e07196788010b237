/*
 * A self-inflating view that shows a weather forecast. init inflates the layout into this view and
 * caches its child views and two format strings. render rebuilds the content from a
 * YrNoWeatherData. It sets the heading from the first location, fills the last-updated and
 * text-forecast areas, then groups the forecast table rows into one block per calendar date in the
 * forecast's timezone. Last, it turns the attribution into an underlined link that opens in a
 * browser, and makes the view visible. Because render clears the container first, calling it again
 * replaces the content.
 */
package ie.velvinor.delphinus.weather.rs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.List;

import safetrx.R;

public class YrNoWeatherLayout extends RelativeLayout  {
    public LayoutInflater layoutInflater;

    public TextView heading;
    public LinearLayout forecastContainer;
    public TextView lastUpdated;
    /**
     * Holds the text the lastUpdated view got from the layout XML, later used as a format string;
     * it is captured once in init because render overwrites that view's text.
     */
    public String lastUpdatedPlaceholder;
    public TextView attribution;
    /**
     * Format string that render fills with three arguments in this order: wind description, wind
     * speed, wind direction.
     */
    public String yrNoWindDescriptionPlaceholder;
    public TextView textForecast;

    /**
     * Each constructor calls init after super, so the child views exist before any render call.
     */
    public YrNoWeatherLayout(Context context) {
        super(context);
        init();
    }

    public YrNoWeatherLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YrNoWeatherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds one row view for a forecast period and returns it unattached; render adds it to the
     * current day block.
     */
    private LinearLayout addNewBlockPeriodItem(YrNoTabularForecastItem item, String timezone) {
        LinearLayout yrNoForecastBlockItem = (LinearLayout)layoutInflater.inflate(R.layout.yrno_forecast_block_item, null, false);
        ((TextView)yrNoForecastBlockItem.findViewById(R.id.period)).setText(DateTimeFormatter.yrNoFromToDateToString(item.getFrom(), item.getTo(), timezone));
        ((TextView)yrNoForecastBlockItem.findViewById(R.id.temperature)).setText(item.getTemperature() + "\u00B0C");
        ((TextView)yrNoForecastBlockItem.findViewById(R.id.cloud)).setText(item.getSymbolName());
        ((TextView)yrNoForecastBlockItem.findViewById(R.id.rainfall)).setText(item.getRainfall() + "mm");
        ((TextView)yrNoForecastBlockItem.findViewById(R.id.windDescription)).setText(String.format(yrNoWindDescriptionPlaceholder, item.getWindDescription(), item.getWindSpeed(), item.getWindDirection()));
        // Symbol names starting with "mf" are used as drawable names directly, others get a
        // prefix: "mf03" stays "mf03", while "03" becomes "yrno_03".
        String symbolResource = item.getSymbolVar().startsWith("mf") ? item.getSymbolVar() : "yrno_" + item.getSymbolVar();
        int symbolResourceId = DelphinusApplication.getResourceIdentifier(getContext(), symbolResource, "drawable");
        // A zero id is taken as no matching drawable, so the symbol image keeps whatever the
        // layout XML gave it.
        if (symbolResourceId != 0) {
            ((ImageView)yrNoForecastBlockItem.findViewById(R.id.symbol)).setImageResource(symbolResourceId);
        }

        return yrNoForecastBlockItem;
    }

    /**
     * Builds a day-block header labelled with the item's start date; it is returned unattached,
     * and render adds it to forecastContainer once that day's rows are in.
     */
    private LinearLayout addNewPeriodBlockToForecastContainer(YrNoTabularForecastItem item, String timezone) {
        LinearLayout weatherPeriodBlock = (LinearLayout)layoutInflater.inflate(R.layout.yrno_forecast_block, null, false);
        ((TextView)weatherPeriodBlock.findViewById(R.id.blockDate)).setText(DateTimeFormatter.yrNoDateToRSWeatherBlockDate(item.getFrom(), timezone));

        return weatherPeriodBlock;
    }

    private void init() {
        // The layout must be inflated into this view (attachToRoot true) before the findViewById
        // calls below, or they would find nothing.
        layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.yrno_weather_layout, this, true);

        heading = (TextView)findViewById(R.id.heading);
        forecastContainer = (LinearLayout) findViewById(R.id.forecastContainer);
        lastUpdated = (TextView)findViewById(R.id.lastUpdated);
        lastUpdatedPlaceholder = lastUpdated.getText().toString();
        attribution = (TextView)findViewById(R.id.attribution);
        yrNoWindDescriptionPlaceholder = getContext().getString(R.string.yrNowindDescriptionPlaceholder);
        textForecast = (TextView)findViewById(R.id.textForecast);
    }

    /**
     * GONE also takes the view out of the layout pass, unlike the presenter's close, which uses
     * INVISIBLE.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void render(final YrNoWeatherData data) {
        // Cleared first so a repeated render replaces the blocks rather than appending to them.
        forecastContainer.removeAllViews();
        List<YrNoLocation> locations = data.getYrNoLocations().getLocations();
        // Only the first location is shown; an empty list throws IndexOutOfBoundsException here.
        final YrNoLocation location = locations.get(0);

        heading.setText(location.getTranslation().getName());
        lastUpdated.setText(String.format(lastUpdatedPlaceholder, DateTimeFormatter.yrNoDateToRSWeatherDate(data.getYrNoForecast().getLastUpdated(), data.getYrNoForecast().getTimezone())));
        setTextForecast(data.getYrNoForecast().getTextForecasts());

        // weatherPeriodBlock is the day block being filled, and weatherBlockDate is the date key
        // it was started for.
        LinearLayout weatherPeriodBlock = null;
        List<YrNoTabularForecastItem> items = data.getYrNoForecast().getForecastTable();
        String weatherBlockDate = null;

        for(int i = 0; i < items.size(); i++) {
            YrNoTabularForecastItem item = items.get(i);

            if (weatherBlockDate == null) {
                weatherBlockDate = DateTimeFormatter.yrNoDateToRSWeatherBlockDate(item.getFrom(), data.getYrNoForecast().getTimezone());
            }

            // A block starts on the first item (block still null) or when the item's date key
            // differs. For rows dated A, A, B, block A gets two rows and is added when B arrives,
            // then B gets one row.
            if (!weatherBlockDate.equals(DateTimeFormatter.yrNoDateToRSWeatherBlockDate(item.getFrom(), data.getYrNoForecast().getTimezone())) || weatherPeriodBlock == null) {
                weatherBlockDate = DateTimeFormatter.yrNoDateToRSWeatherBlockDate(item.getFrom(), data.getYrNoForecast().getTimezone());
                // The finished day block is added before a new one is started
                if (weatherPeriodBlock != null) {
                    forecastContainer.addView(weatherPeriodBlock);
                }

                weatherPeriodBlock = addNewPeriodBlockToForecastContainer(item, data.getYrNoForecast().getTimezone());
            }

            weatherPeriodBlock.addView(addNewBlockPeriodItem(item, data.getYrNoForecast().getTimezone()));

            // The last block is never followed by a date change, so it is added here after its
            // final row; an empty table adds no blocks.
            if (i == items.size() - 1) {
                forecastContainer.addView(weatherPeriodBlock);
            }
        }

        // Underlining and the link colour make the attribution read as a link; the click handler
        // opens the attribution URL.
        attribution.setText(Html.fromHtml("<u>" + data.getYrNoForecast().getAttribution() + "</u>"));
        attribution.setTextColor(ContextCompat.getColor(getContext(), R.color.safetrx_blue));
        attribution.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getYrNoForecast().getAttributionUrl()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is
                // not an Activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(browserIntent);
            }
        });


        show();
    }

    /**
     * Builds HTML with each forecast's bold title, a blank line, the body and a blank line. A null
     * or empty list hides the view instead.
     */
    public void setTextForecast(List<YrNoTextForecast> textForecasts) {
        if (textForecasts == null || textForecasts.isEmpty()) {
            textForecast.setVisibility(View.GONE);
            return;
        }

        StringBuilder textForecastStringBuilder = new StringBuilder();
        for(int i = 0; i < textForecasts.size(); i++) {
            // Inside the loop this local shadows the textForecast view field, which is used again
            // after the loop.
            YrNoTextForecast textForecast = textForecasts.get(i);
            textForecastStringBuilder.append("<b>")
                                     .append(textForecast.getTitle())
                                     .append("</b><br><br>")
                                     .append(textForecast.getBody())
                                     .append("</b><br><br>");
        }
        textForecast.setText(Html.fromHtml(textForecastStringBuilder.toString()));
        textForecast.setVisibility(View.VISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
