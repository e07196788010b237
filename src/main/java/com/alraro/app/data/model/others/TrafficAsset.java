/*
 * Mutable holder for a traffic record: licence fields, fine and ticket totals, black points, a
 * pay-fines link, permitted vehicles and a list of plates. Each value is exposed through a plain
 * getter and setter with no logic, validation or defaults, so every field is null until it is set.
 * Amounts, counts and dates are all kept as nullable strings, so any arithmetic, comparison or
 * formatting has to parse them first. Unlike the nearby models, it is neither a Room entity nor
 * Serializable.
 */
package com.alraro.app.data.model.others;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TrafficAsset {

   /**
    * The licence fields are free-form text; no format, allowed class or status value is checked
    * here.
    */
   @Nullable private String licenseClass;
   /**
    * Expiry and issue dates are strings rather than date types, so comparing or sorting them needs
    * parsing with whatever format the data source uses.
    */
   @Nullable private String licenseExpiryDate;
   @Nullable private String licenseIssueDate;
   /**
    * The place is held in two independent fields, AR and EN; nothing keeps them in step, so one
    * may be set while the other is null.
    */
   @Nullable private String licenseIssuedPlaceAR;
   @Nullable private String licenseIssuedPlaceEN;
   @Nullable private String licenseNo;
   @Nullable private String licenseSource;
   @Nullable private String licenseStatus;
   /**
    * The list is stored and returned as the same reference, so changes made through a list
    * returned by the getter alter this object.
    */
   @Nullable private ArrayList<Plate> listOfPLates;
   /**
    * The link is held as plain text; nothing here checks that it is a well-formed URL.
    */
   @Nullable private String payFinesURL;
   /**
    * Like the plate list, this list is shared by reference, not copied, by both the getter and the
    * setter.
    */
   @Nullable private ArrayList<String> permittedVehicles;
   /**
    * The separate totals are not checked against each other, so totalFineAmount need not equal the
    * sum of the licence, plate and traffic amounts.
    */
   @Nullable private String totalAmountLicense;
   @Nullable private String totalAmountPlate;
   @Nullable private String totalAmountTraffic;
   /**
    * Black points are a number held as text; a null or empty value makes Integer.parseInt throw
    * NumberFormatException, so callers must guard for it.
    */
   @Nullable private String totalBlackPoints;
   @Nullable private String totalFineAmount;
   @Nullable private String totalFinesLicense;
   /**
    * The ticket count is also text and needs the same null and empty checks before it is parsed.
    */
   @Nullable private String totalNoOfTickets;
   /**
    * The file number is kept as a string, so leading zeros survive.
    */
   @Nullable private String trafficFileNo;

   /**
    * Returns null until the setter is called; no empty list is created on demand.
    */
   @Nullable
   public final ArrayList<String> getPermittedVehicles() {
      return this.permittedVehicles;
   }

   public final void setPermittedVehicles(@Nullable ArrayList<String> permittedVehicles) {
      this.permittedVehicles = permittedVehicles;
   }

   @Nullable
   public final String getLicenseNo() {
      return this.licenseNo;
   }

   public final void setLicenseNo(@Nullable String licenseNo) {
      this.licenseNo = licenseNo;
   }

   @Nullable
   public final String getLicenseClass() {
      return this.licenseClass;
   }

   public final void setLicenseClass(@Nullable String licenseClass) {
      this.licenseClass = licenseClass;
   }

   @Nullable
   public final String getLicenseIssuedPlaceEN() {
      return this.licenseIssuedPlaceEN;
   }

   public final void setLicenseIssuedPlaceEN(@Nullable String licenseIssuedPlaceEN) {
      this.licenseIssuedPlaceEN = licenseIssuedPlaceEN;
   }

   @Nullable
   public final String getLicenseIssuedPlaceAR() {
      return this.licenseIssuedPlaceAR;
   }

   public final void setLicenseIssuedPlaceAR(@Nullable String licenseIssuedPlaceAR) {
      this.licenseIssuedPlaceAR = licenseIssuedPlaceAR;
   }

   @Nullable
   public final String getLicenseIssueDate() {
      return this.licenseIssueDate;
   }

   public final void setLicenseIssueDate(@Nullable String licenseIssueDate) {
      this.licenseIssueDate = licenseIssueDate;
   }

   @Nullable
   public final String getLicenseExpiryDate() {
      return this.licenseExpiryDate;
   }

   public final void setLicenseExpiryDate(@Nullable String licenseExpiryDate) {
      this.licenseExpiryDate = licenseExpiryDate;
   }

   @Nullable
   public final String getLicenseStatus() {
      return this.licenseStatus;
   }

   public final void setLicenseStatus(@Nullable String licenseStatus) {
      this.licenseStatus = licenseStatus;
   }

   @Nullable
   public final String getLicenseSource() {
      return this.licenseSource;
   }

   public final void setLicenseSource(@Nullable String licenseSource) {
      this.licenseSource = licenseSource;
   }

   @Nullable
   public final String getTrafficFileNo() {
      return this.trafficFileNo;
   }

   public final void setTrafficFileNo(@Nullable String trafficFileNo) {
      this.trafficFileNo = trafficFileNo;
   }

   @Nullable
   public final String getTotalBlackPoints() {
      return this.totalBlackPoints;
   }

   public final void setTotalBlackPoints(@Nullable String totalBlackPoints) {
      this.totalBlackPoints = totalBlackPoints;
   }

   @Nullable
   public final String getPayFinesURL() {
      return this.payFinesURL;
   }

   public final void setPayFinesURL(@Nullable String payFinesURL) {
      this.payFinesURL = payFinesURL;
   }

   @Nullable
   public final String getTotalAmountLicense() {
      return this.totalAmountLicense;
   }

   public final void setTotalAmountLicense(@Nullable String totalAmountLicense) {
      this.totalAmountLicense = totalAmountLicense;
   }

   @Nullable
   public final String getTotalFinesLicense() {
      return this.totalFinesLicense;
   }

   public final void setTotalFinesLicense(@Nullable String totalFinesLicense) {
      this.totalFinesLicense = totalFinesLicense;
   }

   @Nullable
   public final String getTotalAmountTraffic() {
      return this.totalAmountTraffic;
   }

   public final void setTotalAmountTraffic(@Nullable String totalAmountTraffic) {
      this.totalAmountTraffic = totalAmountTraffic;
   }

   /**
    * Returns null until setListOfPLates is called; callers must null-check before they iterate.
    */
   @Nullable
   public final ArrayList<Plate> getListOfPLates() {
      return this.listOfPLates;
   }

   public final void setListOfPLates(@Nullable ArrayList<Plate> listOfPLates) {
      this.listOfPLates = listOfPLates;
   }

   @Nullable
   public final String getTotalAmountPlate() {
      return this.totalAmountPlate;
   }

   public final void setTotalAmountPlate(@Nullable String totalAmountPlate) {
      this.totalAmountPlate = totalAmountPlate;
   }

   @Nullable
   public final String getTotalFineAmount() {
      return this.totalFineAmount;
   }

   public final void setTotalFineAmount(@Nullable String totalFineAmount) {
      this.totalFineAmount = totalFineAmount;
   }

   @Nullable
   public final String getTotalNoOfTickets() {
      return this.totalNoOfTickets;
   }

   public final void setTotalNoOfTickets(@Nullable String totalNoOfTickets) {
      this.totalNoOfTickets = totalNoOfTickets;
   }
}
