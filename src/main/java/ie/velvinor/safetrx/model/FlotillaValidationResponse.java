/*
 * Models the reply to a flotilla validation: a success flag, an error code and message, and a
 * nested data block describing the event. The outer class and the nested class are plain holders
 * with public fields and accessors, suited to a JSON mapper that fills them by field name. Nothing
 * here checks that success and the other fields agree, so callers decide which to trust. Both
 * toString methods print every field, the outer one embedding the nested one's text, which makes a
 * whole reply readable in a log line.
 */
package ie.velvinor.safetrx.model;

public class FlotillaValidationResponse {

    public String errorMessage;
    /**
     * A primitive boolean, so a reply without this key reads as false, the same as an explicit
     * failure.
     */
    public boolean success;
    public String errorCode;
    /**
     * Stays null unless the source sets it; toString then prints data=null, and callers must check
     * before reading event fields.
     */
    public FlotillaValidationData data;

    public FlotillaValidationData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setData(FlotillaValidationData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // errorMessage is quoted but errorCode is not, so a null code prints as errorCode=null and
        // a null message as errorMessage='null'.
        return "FlotillaValidationResponse{" +
                "errorMessage='" + errorMessage + '\'' +
                ", success=" + success +
                ", errorCode=" + errorCode +
                ", data=" + data +
                '}';
    }

    /**
     * Declared static, so it can be created and deserialized on its own without an outer response
     * instance; Gson handles static nested classes directly.
     */
    public static class FlotillaValidationData {

        /**
         * Names, emails, phone and URLs are all kept as plain strings, with no parsing or format
         * checks on any of them.
         */
        public String brandName;
        public String emergencyContactEmail;
        public String emergencyContactPhone;
        public String eventBannerUrl;
        public String eventIconUrl;
        public String eventName;
        public String eventSummary;
        public String flotillaEventUrl;
        public String organizerEmail;
        public String safeTrxDomainCode;
        /**
         * The three event times are primitive longs named as Unix times; a missing value stays 0,
         * which reads as the epoch itself, and this class does not fix whether the unit is seconds
         * or milliseconds.
         */
        public long eventTimeRegistrationUnix;
        public long eventTimeStartUnix;
        public long eventTimeEndUnix;

        public String getBrandName() {
            return brandName;
        }

        public String getEmergencyContactEmail() {
            return emergencyContactEmail;
        }

        public String getEmergencyContactPhone() {
            return emergencyContactPhone;
        }

        public String getEventBannerUrl() {
            return eventBannerUrl;
        }

        public String getEventIconUrl() {
            return eventIconUrl;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventSummary() {
            return eventSummary;
        }

        /**
         * The time getters and setters pass the long through unchanged, so any conversion to a
         * date happens in the caller.
         */
        public long getEventTimeEndUnix() {
            return eventTimeEndUnix;
        }

        public long getEventTimeRegistrationUnix() {
            return eventTimeRegistrationUnix;
        }

        public long getEventTimeStartUnix() {
            return eventTimeStartUnix;
        }

        public String getFlotillaEventUrl() {
            return flotillaEventUrl;
        }

        public String getOrganizerEmail() {
            return organizerEmail;
        }

        public String getSafeTrxDomainCode() {
            return safeTrxDomainCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setEmergencyContactEmail(String emergencyContactEmail) {
            this.emergencyContactEmail = emergencyContactEmail;
        }

        public void setEmergencyContactPhone(String emergencyContactPhone) {
            this.emergencyContactPhone = emergencyContactPhone;
        }

        public void setEventBannerUrl(String eventBannerUrl) {
            this.eventBannerUrl = eventBannerUrl;
        }

        public void setEventIconUrl(String eventIconUrl) {
            this.eventIconUrl = eventIconUrl;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventSummary(String eventSummary) {
            this.eventSummary = eventSummary;
        }

        public void setEventTimeEndUnix(long eventTimeEndUnix) {
            this.eventTimeEndUnix = eventTimeEndUnix;
        }

        public void setEventTimeRegistrationUnix(long eventTimeRegistrationUnix) {
            this.eventTimeRegistrationUnix = eventTimeRegistrationUnix;
        }

        public void setEventTimeStartUnix(long eventTimeStartUnix) {
            this.eventTimeStartUnix = eventTimeStartUnix;
        }

        public void setFlotillaEventUrl(String flotillaEventUrl) {
            this.flotillaEventUrl = flotillaEventUrl;
        }

        public void setOrganizerEmail(String organizerEmail) {
            this.organizerEmail = organizerEmail;
        }

        public void setSafeTrxDomainCode(String safeTrxDomainCode) {
            this.safeTrxDomainCode = safeTrxDomainCode;
        }

        @Override
        public String toString() {
            // Lists the fields in declaration order, with the string fields quoted and the three
            // times printed as bare numbers.
            return "FlotillaValidationData{" +
                    "brandName='" + brandName + '\'' +
                    ", emergencyContactEmail='" + emergencyContactEmail + '\'' +
                    ", emergencyContactPhone='" + emergencyContactPhone + '\'' +
                    ", eventBannerUrl='" + eventBannerUrl + '\'' +
                    ", eventIconUrl='" + eventIconUrl + '\'' +
                    ", eventName='" + eventName + '\'' +
                    ", eventSummary='" + eventSummary + '\'' +
                    ", flotillaEventUrl='" + flotillaEventUrl + '\'' +
                    ", organizerEmail='" + organizerEmail + '\'' +
                    ", safeTrxDomainCode='" + safeTrxDomainCode + '\'' +
                    ", eventTimeRegistrationUnix=" + eventTimeRegistrationUnix +
                    ", eventTimeStartUnix=" + eventTimeStartUnix +
                    ", eventTimeEndUnix=" + eventTimeEndUnix +
                    '}';
        }
    }
}
