/*
 * Holds a user's registration details: login credentials, contact data, a split postal address,
 * name parts, gender, preference flags and a Vehicle. The fields are public, and the accessors
 * simply return or store them without validation. The static from() fills a new request from a
 * User by calling each User getter and passing the value to the matching setter, covering all 22
 * fields of this class.
 */
package ie.velvinor.delphinus.domain;

import ie.velvinor.safetrx.model.GenderEnum;

public class RegisterUserRequest {

	public String username;
	/**
	 * The password is held as a plain String and is copied by from() like any other field; this
	 * class neither hashes nor masks it.
	 */
	public String password;
	public String name;
	/**
	 * The single address field sits alongside the separate house, postal code and country fields;
	 * from() copies each one on its own, and nothing here keeps them consistent.
	 */
	public String address;
	public String email;
	public String phone;
	
	public String houseNumber;
	public String houseName;
	public String houseNumberSuffix;
	public String extendedAddress;
	public String postalCode;
	public String country;

	public String prefix;
	public String firstName;
	public String lastName;
	public GenderEnum gender;
	/**
	 * Primitive flags default to false when never set.
	 */
	public boolean newsletter;
	public boolean helpEachOther;
	/**
	 * Unlike the two flags above, this is a boxed Boolean, so it has three states: true, false or
	 * null; unboxing it in a boolean context throws NullPointerException when it is null.
	 */
	public Boolean callPermOptIn;
	public String donateNumber;
	/**
	 * setVehicle stores the object it is given, not a copy.
	 */
	public Vehicle vehicle;
	public String altPhone;

	public String getAddress() {
		return address;
	}

	public String getAltPhone() {
		return altPhone;
	}
	
	public Boolean getCallPermOptIn() {
		return callPermOptIn;
	}
	
	public String getCountry() {
		return country;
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

	public String getFirstName() {
		return firstName;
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
	
	public String getLastName() {
		return lastName;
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
	
	public String getUsername() {
		return username;
	}
	
	
	public Vehicle getVehicle() {
		return vehicle;
	}
	
	public boolean isHelpEachOther() {
		return helpEachOther;
	}

	public boolean isNewsletter() {
		return newsletter;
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

	public void setDonateNumber(String donateNumber) {
		this.donateNumber = donateNumber;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExtendedAddress(String extendedAddress) {
		this.extendedAddress = extendedAddress;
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

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}

	/**
	 * Suppresses deprecation warnings from the User calls below; a null user throws
	 * NullPointerException at the first getter.
	 */
	@SuppressWarnings("deprecation")
	public static RegisterUserRequest from(User user) {
		RegisterUserRequest registerUserRequest = new RegisterUserRequest();
		
		registerUserRequest.setAddress(user.getAddress());
		registerUserRequest.setEmail(user.getEmail());
		registerUserRequest.setName(user.getName());
		registerUserRequest.setPhone(user.getPhone());
		registerUserRequest.setUsername(user.getUsername());
		registerUserRequest.setPassword(user.getPassword());
		registerUserRequest.setHouseName(user.getHouseName());
		registerUserRequest.setHouseNumber(user.getHouseNumber());
		registerUserRequest.setHouseNumberSuffix(user.getHouseNumberSuffix());
		registerUserRequest.setPostalCode(user.getPostalCode());
		registerUserRequest.setCountry(user.getCountry());
		registerUserRequest.setFirstName(user.getFirstName());
		registerUserRequest.setLastName(user.getLastName());
		registerUserRequest.setPrefix(user.getPrefix());
		registerUserRequest.setGender(user.getGender());
		registerUserRequest.setNewsletter(user.isNewsletter());
		registerUserRequest.setHelpEachOther(user.isHelpEachOther());
		// The request keeps the same Vehicle object that user.getVehicle() returns.
		registerUserRequest.setVehicle(user.getVehicle());
		registerUserRequest.setAltPhone(user.getAltPhone());
		registerUserRequest.setExtendedAddress(user.getExtendedAddress());
		registerUserRequest.setDonateNumber(user.getDonateNumber());
		// Whatever user.isCallPermOptIn() returns is stored unchanged in the boxed field.
		registerUserRequest.setCallPermOptIn(user.isCallPermOptIn());

		return registerUserRequest;
	}
	
}
