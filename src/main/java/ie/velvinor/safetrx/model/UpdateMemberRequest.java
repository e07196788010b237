/*
 * Carries a member's editable details (name, gender, address parts, phones, consent flags and a
 * vehicle) as a request object. The static from method builds one from a User by copying values
 * one to one. After that, the public fields or the setters can adjust any value before the object
 * is passed on. No field is validated or checked for null here.
 */
package ie.velvinor.safetrx.model;

import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vehicle;

public class UpdateMemberRequest {
  public String address;
  public String altPhone;
  /**
   * Boxed, so it can be null: a new request leaves it null, unlike the primitive flags, which
   * start as false.
   */
  public Boolean callPermOptIn;
  public String country;
  public String donateNumber;
  public String extendedAddress;
  public String firstName;
  public GenderEnum gender;
  public boolean helpEachOther;
  public String houseName;
  public String houseNumber;
  public String houseNumberSuffix;
  public String lastName;
  /**
   * from fills this from the user's newsletter setting, not from a field of the same name.
   */
  public boolean optIn;
  public String phone;
  public String postalCode;
  public String prefix;
  /**
   * from never sets this, so a request built from a User carries false unless setSecondaryOptIn is
   * called afterwards.
   */
  public boolean secondaryOptIn;
  /**
   * from stores the reference that User.getVehicle returns without copying it, so this field
   * points to whatever instance that getter handed out.
   */
  public Vehicle vehicle;
  
  /**
   * Copies 18 of the 19 fields from the user, calling each getter once; every field except
   * secondaryOptIn gets a value. A null user throws NullPointerException at the first getter call,
   * and null values returned by the getters pass straight into the request.
   */
  public static UpdateMemberRequest from(User user) {
    UpdateMemberRequest newMember = new UpdateMemberRequest();
    newMember.houseNumber = user.getHouseNumber();
    newMember.houseNumberSuffix = user.getHouseNumberSuffix();
    newMember.postalCode = user.getPostalCode();
    newMember.country = user.getCountry();
    newMember.address = user.getAddress();
    newMember.extendedAddress = user.getExtendedAddress();
    newMember.firstName = user.getFirstName();
    newMember.lastName = user.getLastName();
    newMember.prefix = user.getPrefix();
    newMember.gender = user.getGender();
    newMember.donateNumber = user.getDonateNumber();
    newMember.phone = user.getPhone();
    newMember.altPhone = user.getAltPhone();
    newMember.houseName = user.getHouseName();
    newMember.helpEachOther = user.isHelpEachOther();
    newMember.vehicle = user.getVehicle();
    // optIn is taken from isNewsletter, so the two values always match on a request built here.
    newMember.optIn = user.isNewsletter();
    newMember.callPermOptIn = user.isCallPermOptIn();
    return newMember;
  }

  public String getAddress() {
    return this.address;
  }

  public String getAltPhone() {
    return this.altPhone;
  }

  public Boolean getCallPermOptIn() {
    return this.callPermOptIn;
  }

  public String getCountry() {
    return this.country;
  }

  public String getDonateNumber() {
    return this.donateNumber;
  }

  public String getExtendedAddress() {
    return this.extendedAddress;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public GenderEnum getGender() {
    return this.gender;
  }

  public String getHouseName() {
    return this.houseName;
  }

  public String getHouseNumber() {
    return this.houseNumber;
  }

  public String getHouseNumberSuffix() {
    return this.houseNumberSuffix;
  }

  public String getLastName() {
    return this.lastName;
  }

  public String getPhone() {
    return this.phone;
  }

  public String getPostalCode() {
    return this.postalCode;
  }

  public String getPrefix() {
    return this.prefix;
  }

  public Vehicle getVehicle() {
    return this.vehicle;
  }

  public boolean isHelpEachOther() {
    return this.helpEachOther;
  }

  public boolean isOptIn() {
    return this.optIn;
  }

  public boolean isSecondaryOptIn() {
    return this.secondaryOptIn;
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

  public void setOptIn(boolean status) {
    this.optIn = status;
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

  public void setSecondaryOptIn(boolean status) {
    this.secondaryOptIn = status;
  }

  public void setVehicle(Vehicle vehicle) {
    this.vehicle = vehicle;
  }
}
