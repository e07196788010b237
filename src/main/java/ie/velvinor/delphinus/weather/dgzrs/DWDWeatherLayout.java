/*
 * Custom view that renders a DWDForecast as a vertical stack of blocks inside blockContainer. The
 * stack is a header, then a general situation block with the issue time, validity and synoptic
 * text, then one block per area forecast. Every constructor runs init, which inflates the base
 * layout into this view and caches the inflater, the container and the issued-at format string
 * that render reuses. render rebuilds the container from scratch and then makes the view visible.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ie.velvinor.delphinus.util.DateTimeFormatter;

import java.util.List;

import safetrx.R;

public class DWDWeatherLayout extends RelativeLayout {
    public LayoutInflater layoutInflater;
    public LinearLayout blockContainer;
    public String issuedAtPlaceholder;

    public DWDWeatherLayout(Context context) {
        super(context);
        init();
    }

    public DWDWeatherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWDWeatherLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout to this view, so blockContainer can be found
        // by id on the next line.
        layoutInflater.inflate(R.layout.dwd_weather_layout, this, true);

        blockContainer = (LinearLayout) findViewById(R.id.blockContainer);

        // A format string with one placeholder, which render fills with the display date.
        issuedAtPlaceholder = getContext().getResources().getString(R.string.issuedAtLabel);
    }

    /**
     * Expects a forecast that passed isValid, since it reads the first report, that report's first
     * forecast period and its forecast list without null checks.
     */
    public void render(DWDForecast dwdForecast) {
        // Clearing first lets render be called again with a new forecast without stacking the old
        // blocks.
        blockContainer.removeAllViews();

        // Using this as the parent but not attaching gives the block correct layout params, while
        // the block itself is added to blockContainer.
        final LinearLayout headerBlock = (LinearLayout) layoutInflater.inflate(R.layout.dwd_weather_header_layout, this, false);
        blockContainer.addView(headerBlock);

        final LinearLayout generalSituationBlock = (LinearLayout) layoutInflater.inflate(R.layout.dwd_general_situation_layout, this, false);

        final TextView issuedAt = (TextView) generalSituationBlock.findViewById(R.id.issuedAt);
        final String readableIssuedDate = DateTimeFormatter.dwdWeatherDateToDisplayDate(dwdForecast.getIssued());

        issuedAt.setText(String.format(issuedAtPlaceholder, readableIssuedDate));

        WeatherReport weatherReport = dwdForecast.getWeatherReport().get(0);
        final TextView validUntil = (TextView) generalSituationBlock.findViewById(R.id.validUntil);
        // The validity text is shown as received, unlike the issued date, which is reformatted.
        validUntil.setText(weatherReport.getWeatherForecasts().get(0).getUntil());

        final TextView generalSituation = (TextView) generalSituationBlock.findViewById(R.id.generalSituation);
        generalSituation.setText(weatherReport.getSituation());

        blockContainer.addView(generalSituationBlock);

        final List<Forecast> forecasts = dwdForecast.getWeatherReport().get(0).getWeatherForecasts().get(0).getForecasts();
        for (int i = 0; i < forecasts.size(); i++) {
            final Forecast forecast = forecasts.get(i);
            final LinearLayout forecastBlock = (LinearLayout) layoutInflater.inflate(R.layout.dwd_forecast_layout, this, false);

            TextView area = (TextView) forecastBlock.findViewById(R.id.area);
            area.setText(forecast.getArea());

            TextView text = (TextView) forecastBlock.findViewById(R.id.text);
            text.setText(forecast.getText());

            blockContainer.addView(forecastBlock);
        }

        // The view becomes visible only once every block has been added.
        show();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
