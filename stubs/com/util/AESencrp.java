// Stand-in for the vendor auth-and-charge (licence) server client com.util: key decryption; it holds no key and decodes nothing.
package com.util;

public class AESencrp {
    public static String decrypt(String encryptedData, String key) throws Exception {
        throw new Exception("no key: nothing is decoded");
    }
}
