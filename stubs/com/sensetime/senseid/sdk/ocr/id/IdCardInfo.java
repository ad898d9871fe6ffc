// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): an ID-card scan result (the stand-in scans nothing, so it makes none).
package com.sensetime.senseid.sdk.ocr.id;

public class IdCardInfo {
    private int side;
    private String name;
    private String number;
    private String gender;
    private String nation;
    private String birthdayYear;
    private String birthdayMonth;
    private String birthdayDay;
    private String address;
    private String authority;
    private String timeLimit;
    private int frontImageType;
    private int backImageType;

    public int getSide() { return side; }
    public String getName() { return name; }
    public String getNumber() { return number; }
    public String getGender() { return gender; }
    public String getNation() { return nation; }
    public String getBirthdayYear() { return birthdayYear; }
    public String getBirthdayMonth() { return birthdayMonth; }
    public String getBirthdayDay() { return birthdayDay; }
    public String getAddress() { return address; }
    public String getAuthority() { return authority; }
    public String getTimeLimit() { return timeLimit; }
    public int getFrontImageType() { return frontImageType; }
    public int getBackImageType() { return backImageType; }
}
