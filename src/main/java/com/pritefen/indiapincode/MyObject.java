package com.pritefen.indiapincode;

/**
 * One post office, as a row of the post_office table of pincode_data.db.
 */
public class MyObject {
    public String pincode;
    public String taluk;
    public String districtName;
    public String officename;
    public String stateName;
    public String deliveryStatus;
    public String circleName;
    public String regionName;
    public String relatedSubOffice;
    public String relatedHeadName;
    public String divisionName;
}
