/*
 * Models an account profile read by Gson, with some fields mapped to JSON keys of other names
 * through @SerializedName. Beyond plain accessors, it answers questions about its nested data:
 * whether any credit balance is positive, whether any emergency contact is valid for a trip, and
 * which Feature matches a given key. equals and hashCode depend on username alone, and toString
 * masks the password. markMessageAsViewed changes the Message objects held in the messages list.
 */
package ie.velvinor.delphinus.domain;

import com.google.gson.annotations.SerializedName;

import ie.velvinor.safetrx.model.GenderEnum;

import java.util.List;

public class User {

    public String address;
    public String email;
    public String name;
    public String phone;
    public String altPhone;
    public String username;
    public String password;
    /**
     * Gson fills these four fields from the JSON keys "_id", "vessels", "vehicleInformation" and
     * "iceContacts". Renaming the Java fields does not change those JSON names.
     */
    @SerializedName("_id")
    public String userId;
    @SerializedName("vessels")
    public List<Vessel> vessels;
    @SerializedName("vehicleInformation")
    public Vehicle vehicle;
    @SerializedName("iceContacts")
    public List<Ice> ices;

    public String houseName;
    public String houseNumber;
    public String houseNumberSuffix;
    public String postalCode;
    public String country;
    public String extendedAddress;
    public String firstName;
    public String lastName;
    public String prefix;
    public GenderEnum gender;
    /**
     * This field is read from and written to the JSON key "optIn", not "newsletter".
     */
    @SerializedName("optIn")
    public boolean newsletter;
    public boolean helpEachOther;
    public String donateNumber;
    public String type;
    public boolean privacyPolicyAcceptanceRequired;
    public boolean privacyPolicyAccepted;
    /**
     * This field is a boxed Boolean so it can stay null when absent. isCallPermOptIn returns it
     * unchanged, so a caller that unboxes it must handle null.
     */
    public Boolean callPermOptIn;
    public Credit credit;
    public List<Message> messages;
    public Features features;

    /**
     * Only username counts: two users with equal usernames are equal whatever their other fields
     * hold, and two users whose usernames are both null are also equal. The exact class check
     * means an instance of a subclass never equals a User. hashCode uses the same field, so the
     * two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || User.class != o.getClass()) return false;

        User user = (User) o;

        return username != null ? username.equals(user.username) : user.username == null;
    }

    public String getAddress() {
        return address;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public String getCountry() {
        return country;
    }

    public Credit getCredit() {
        return credit;
    }

    public String getDonateNumber() {
        return donateNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getExtendedAddress() {
        return extendedAddress;
    }

    /**
     * Maps a fixed key string to one part of features. An unknown key, a null name or a null
     * features object gives null. The checklist key returns a new empty Feature on each call
     * rather than anything read from features, and does so only when features is non-null.
     */
    public Feature getFeature(String name) {
        if (features != null) {
            if ("safetrx.FEATURE_PERFORMANCE".equals(name)) {
                return features.getPerformance();
            } else if ("safetrx.FEATURE_SAILING".equals(name)) {
                return features.getSailing();
            } else if ("safetrx.FEATURE_LOGGING".equals(name)) {
                return features.getLogging();
            } else if ("safetrx.FEATURE_EXT_WEB_LINK".equals(name)) {
                return features.getExtWebLink();
            } else if ("safetrx.FEATURE_SMS_DONATE".equals(name)) {
                return features.getSmsDonate();
            } else if ("safetrx.FEATURE_WEATHER".equals(name)) {
                return features.getWeather();
            } else if ("safetrx.FEATURE_CHECKLIST".equals(name)) {
                return new Feature();
            }
        }
        return null;
    }

    public Features getFeatures() {
        return features;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * The parts are joined without null checks, so a missing part shows as the text "null"; a
     * first name with a null last name gives "<first> null".
     */
    public String getFullUserName() {
        return firstName + " " + lastName;
    }

    public GenderEnum getGender() {
        return gender;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getHouseNumberSuffix() {
        return houseNumberSuffix;
    }

    public List<Ice> getIces() {
        return ices;
    }

    public String getLastName() {
        return lastName;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public List<Vessel> getVessels() {
        return vessels;
    }

    /**
     * Returns true when either balance is above zero, so free 0 and purchased 3 gives true. A null
     * credit gives false. When credit is set, both its free and purchased parts are read without
     * null checks, so both must be present.
     */
    public boolean hasCredit() {
        if (credit != null) {
            int freeBalance = credit.getFree().getBalance();
            int paidBalance = credit.getPurchased().getBalance();
            if (freeBalance > 0 || paidBalance > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first Ice whose isValidForTrip is true. A null or empty list gives
     * false.
     */
    public boolean hasValidEmergencyContact() {
        if (ices != null) {
            for (Ice ice : ices) {
                if (ice.isValidForTrip()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null username hashes to 0, which matches equals treating two null usernames as equal.
        return username != null ? username.hashCode() : 0;
    }

    public Boolean isCallPermOptIn() {
        return callPermOptIn;
    }

    public boolean isHelpEachOther() {
        return helpEachOther;
    }

    public boolean isNewsletter() {
        return newsletter;
    }

    public boolean isPrivacyPolicyAcceptanceRequired() {
        return privacyPolicyAcceptanceRequired;
    }

    public boolean isPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    /**
     * Marks every message with a matching id, not just the first, so duplicate ids are all
     * updated. messages and each message id must be non-null, because both are read without
     * checks. An id that matches nothing changes nothing.
     */
    public void markMessageAsViewed(String messageId) {
        for (Message m: messages) {
            if (m.getMessageId().equals(messageId)) {
                m.setViewed(true);
            }
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public void setCallPermOptIn(Boolean callPermOptIn) {
        this.callPermOptIn = callPermOptIn;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCredit(Credit credit) {
        this.credit = credit;
    }

    public void setDonateNumber(String donateNumber) {
        this.donateNumber = donateNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(GenderEnum gender) {
        this.gender = gender;
    }

    public void setHelpEachOther(boolean helpEachOther) {
        this.helpEachOther = helpEachOther;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setHouseNumberSuffix(String houseNumberSuffix) {
        this.houseNumberSuffix = houseNumberSuffix;
    }

    public void setIces(List<Ice> ices) {
        this.ices = ices;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrivacyPolicyAcceptanceRequired(boolean privacyPolicyAcceptanceRequired) {
        this.privacyPolicyAcceptanceRequired = privacyPolicyAcceptanceRequired;
    }

    public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setVessels(List<Vessel> vessels) {
        this.vessels = vessels;
    }

    /**
     * The password prints as **** when set and as null otherwise. Nested objects and lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", username='" + username + '\'' +
                ", password='" + (password != null ? "****" : null) + '\'' +
                ", userId='" + userId + '\'' +
                ", vessels=" + vessels +
                ", ices=" + ices +
                ", houseName='" + houseName + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", houseNumberSuffix='" + houseNumberSuffix + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", country='" + country + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", prefix='" + prefix + '\'' +
                ", gender=" + gender +
                ", newsletter=" + newsletter +
                ", helpEachOther=" + helpEachOther +
                ", vehicle=" + vehicle +
                ", altPhone='" + altPhone + '\'' +
                ", extendedAddress='" + extendedAddress + '\'' +
                ", donateNumber='" + donateNumber + '\'' +
                ", type='" + type + '\'' +
                ", privacyPolicyAcceptanceRequired=" + privacyPolicyAcceptanceRequired +
                ", privacyPolicyAccepted=" + privacyPolicyAccepted +
                ", callPermOptIn=" + callPermOptIn +
                ", credit=" + credit +
                ", messages=" + messages +
                ", features=" + features +
                '}';
    }
}
