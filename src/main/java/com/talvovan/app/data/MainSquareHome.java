/*
 * Plain mutable holder for a city code, an interest type and a latitude/longitude pair.
 */
package com.talvovan.app.data;

public class MainSquareHome {
    public String cityCode;
    public int interestType;
    public double latitude;
    public double longitude;
}
