/*
 * Holds one live-weather record that Gson decodes from a JSON object with Dutch keys, with
 * @SerializedName mapping each key onto a field. The accessors only read and write those fields.
 * Every value, including temperatures, speeds and pressures, stays a String as received, so
 * callers parse numbers themselves and must allow for null when a key is absent.
 */
package ie.velvinor.delphinus.domain.weather;

import com.google.gson.annotations.SerializedName;

public class LiveWeather {
    @SerializedName("plaats")
    public String place;
    @SerializedName("verw")
    public String outlook;
    /**
     * This field has no annotation, so Gson reads the JSON key "samenv" directly. The same holds
     * for lv, temp and swell.
     */
    public String samenv;
    public String lv;
    /**
     * The spelling imageQualifer is shared by the field, getter and setter, so renaming means
     * changing all three, while the JSON key stays "image".
     */
    @SerializedName("image")
    public String imageQualifer;
    public String temp;
    @SerializedName("gtemp")
    public String feelsLikeTemp;
    @SerializedName("wtemp")
    public String waterTemp;
    @SerializedName("dauwp")
    public String dewPoint;
    /**
     * Air pressure arrives under two keys, "luchtd" and "ldmmhg", kept as separate strings with no
     * conversion between them.
     */
    @SerializedName("luchtd")
    public String airPressureHectopascal;
    @SerializedName("ldmmhg")
    public String airPressureTorr;
    /**
     * Wind speed arrives under three keys, "windk", "windms" and "windkmh", each stored separately
     * without conversion. The Beaufort value from "winds" is a fourth separate string.
     */
    @SerializedName("windk")
    public String windSpeedKnots;
    @SerializedName("windms")
    public String windSpeedMs;
    @SerializedName("windkmh")
    public String windSpeedKmh;
    @SerializedName("windr")
    public String windDirection;
    @SerializedName("winds")
    public String beaufortScale;
    @SerializedName("zicht")
    public String visibility;
    @SerializedName("sup")
    public String sunRise;
    @SerializedName("sunder")
    public String sunSet;
    /**
     * golfSig, rSig and pSig take the lowercase keys golfsig, rsig and psig, and rSigLtr below
     * takes rsigltr.
     */
    @SerializedName("golfsig")
    public String golfSig;
    @SerializedName("rsig")
    public String rSig;
    @SerializedName("psig")
    public String pSig;
    public String swell;
    @SerializedName("srichting")
    public String swellDirection;
    /**
     * This comes from its own key "srichtingltr" and is not derived from swellDirection.
     */
    @SerializedName("srichtingltr")
    public String swellDirectionLtr;
    @SerializedName("piekfreq")
    public String peakFrequency;
    @SerializedName("waarsch")
    public String warning;
    @SerializedName("rsigltr")
    public String rSigLtr;

    public String getAirPressureHectopascal() {
        return airPressureHectopascal;
    }

    public String getAirPressureTorr() {
        return airPressureTorr;
    }

    public String getBeaufortScale() {
        return beaufortScale;
    }

    public String getDewPoint() {
        return dewPoint;
    }

    public String getFeelsLikeTemp() {
        return feelsLikeTemp;
    }

    public String getGolfSig() {
        return golfSig;
    }

    public String getImageQualifer() {
        return imageQualifer;
    }

    public String getLv() {
        return lv;
    }

    public String getOutlook() {
        return outlook;
    }

    public String getPeakFrequency() {
        return peakFrequency;
    }

    public String getPlace() {
        return place;
    }

    public String getSamenv() {
        return samenv;
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public String getSwell() {
        return swell;
    }

    public String getSwellDirection() {
        return swellDirection;
    }

    public String getSwellDirectionLtr() {
        return swellDirectionLtr;
    }

    public String getTemp() {
        return temp;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getWarning() {
        return warning;
    }

    public String getWaterTemp() {
        return waterTemp;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindSpeedKmh() {
        return windSpeedKmh;
    }

    public String getWindSpeedKnots() {
        return windSpeedKnots;
    }

    public String getWindSpeedMs() {
        return windSpeedMs;
    }

    /**
     * Accessors for pSig, rSig and rSigLtr keep the field's lowercase first letter after get or
     * set, so they read getpSig rather than getPSig.
     */
    public String getpSig() {
        return pSig;
    }

    public String getrSig() {
        return rSig;
    }

    public String getrSigLtr() {
        return rSigLtr;
    }

    public void setAirPressureHectopascal(String airPressureHectopascal) {
        this.airPressureHectopascal = airPressureHectopascal;
    }

    public void setAirPressureTorr(String airPressureTorr) {
        this.airPressureTorr = airPressureTorr;
    }

    public void setBeaufortScale(String beaufortScale) {
        this.beaufortScale = beaufortScale;
    }

    public void setDewPoint(String dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setFeelsLikeTemp(String feelsLikeTemp) {
        this.feelsLikeTemp = feelsLikeTemp;
    }

    public void setGolfSig(String golfSig) {
        this.golfSig = golfSig;
    }

    public void setImageQualifer(String imageQualifer) {
        this.imageQualifer = imageQualifer;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setOutlook(String outlook) {
        this.outlook = outlook;
    }

    public void setPeakFrequency(String peakFrequency) {
        this.peakFrequency = peakFrequency;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSamenv(String samenv) {
        this.samenv = samenv;
    }

    public void setSunRise(String sunRise) {
        this.sunRise = sunRise;
    }

    public void setSunSet(String sunSet) {
        this.sunSet = sunSet;
    }

    public void setSwell(String swell) {
        this.swell = swell;
    }

    public void setSwellDirection(String swellDirection) {
        this.swellDirection = swellDirection;
    }

    public void setSwellDirectionLtr(String swellDirectionLtr) {
        this.swellDirectionLtr = swellDirectionLtr;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public void setWaterTemp(String waterTemp) {
        this.waterTemp = waterTemp;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeedKmh(String windSpeedKmh) {
        this.windSpeedKmh = windSpeedKmh;
    }

    public void setWindSpeedKnots(String windSpeedKnots) {
        this.windSpeedKnots = windSpeedKnots;
    }

    public void setWindSpeedMs(String windSpeedMs) {
        this.windSpeedMs = windSpeedMs;
    }

    public void setpSig(String pSig) {
        this.pSig = pSig;
    }

    public void setrSig(String rSig) {
        this.rSig = rSig;
    }

    public void setrSigLtr(String rSigLtr) {
        this.rSigLtr = rSigLtr;
    }
}
