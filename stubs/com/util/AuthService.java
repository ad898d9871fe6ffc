// Stand-in for the vendor auth-and-charge (licence) server client com.util: the server's address and app credentials; holds no credentials.
package com.util;

public class AuthService {
    /** The licence server's address points at this machine. */
    public static String ip = "http://127.0.0.1";
    public static String onlyAppId = "";
    public static String a1 = "";
    public static String s1 = "";
    public static String ss = "";
}
