/*
 * Gson-filled data holder for one course in a training item's courseList, with a getter and setter
 * for each field; CourseAdapter reads it for display, and TrainAdapter reads courseId for the
 * detail link.
 */
package com.talvovan.card_train.entity;

public class CourseInfo {


    /**
     * Shown followed by the "课时" suffix.
     */
    private int classTimes;
    /**
     * CourseAdapter handles only the values 0, 1 and 3.
     */
    private int chargeType;
    /**
     * Passed to PriceUtils and shown only when the charge type is 1.
     */
    private long price;
    /**
     * Shown struck through when above zero; a value of zero or less clears the text.
     */
    private long oldPrice;
    private int courseType;
    /**
     * Substituted for ":courseId" in the course-detail URL template.
     */
    private long courseId;
    private String courseName;
    private String courseLabelName;

    public long getCourseId() {
        return courseId;
    }

    public String getCourseLabelName() {
        return courseLabelName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public long getPrice() {
        return price;
    }

    public int getClassTimes() {
        return classTimes;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseLabelName(String courseLabelName) {
        this.courseLabelName = courseLabelName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setClassTimes(int classTimes) {
        this.classTimes = classTimes;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
}
