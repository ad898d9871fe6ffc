/*
 * Describes one card: name, title and message text, operation code and value, an int login check,
 * button name, card code and tips.
 */
package com.talvovan.common.beans.im.entity.consult;

public class CardInfo {
    public String cardName;
    public String titileContext;
    public String msgContext;
    public String operationCode;
    public String operationValue;
    public int loginCheck;
    public String buttonName;
    public String cardCode;
    public String[] tips;
}
