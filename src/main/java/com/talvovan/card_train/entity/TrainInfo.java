/*
 * Gson-filled data holder for one recommended training item; TrainAdapter binds its fields into a
 * row, and TrainCard uses its id to build the detail link.
 */
package com.talvovan.card_train.entity;

import java.util.List;

public class TrainInfo {

    /**
     * Substituted for ":orgId" in the organisation-detail URL template.
     */
    private long id;
    private String title;
    /**
     * A value above zero shows the star bar and its numeric text; zero or less hides both.
     */
    private float score;
    /**
     * A value above zero is shown as "¥" plus the formatted price plus "起"; otherwise the price
     * view is made invisible.
     */
    private long price;
    private String imgURL;
    /**
     * A null or empty value hides the address and its divider.
     */
    private String districtName;
    private String address;
    /**
     * Passed to DistanceUtils and shown as returned.
     */
    private float distance;
    private String catagoryNames;

    /**
     * A null or empty list hides the row's nested course list; otherwise each entry gets a
     * CourseAdapter row.
     */
    private List<CourseInfo> courseList;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getScore() {
        return score;
    }

    public long getPrice() {
        return price;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    public String getCatagoryNames() {
        return catagoryNames;
    }

    public List<CourseInfo> getCourseList() {
        return courseList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCatagoryNames(String catagoryNames) {
        this.catagoryNames = catagoryNames;
    }

    public void setCourseList(List<CourseInfo> courseList) {
        this.courseList = courseList;
    }
}
