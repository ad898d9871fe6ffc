/*
 * Holds a user's contact and identity details: id, email, phone, full name and split first and
 * last names, identity number and certificate type.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class UserContactInfo implements Serializable {

    private static final long serialVersionUID = 3399029297793184383L;
    
    public long userId;
    public String email;
    public String phoneNum;
    public String name;
    public String firstName;
    public String lastName;
    public String idNumber;
    public String CertificateType;  //身份证件类型
    
}
