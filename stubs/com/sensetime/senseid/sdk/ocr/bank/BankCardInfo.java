// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): a bank-card scan result (the stand-in scans nothing, so it makes none).
package com.sensetime.senseid.sdk.ocr.bank;

public class BankCardInfo {
    private String cardNumber;
    private String bankName;
    private String bankId;
    private String cardName;
    private String cardType;

    public String getCardNumber() { return cardNumber; }
    public String getBankName() { return bankName; }
    public String getBankId() { return bankId; }
    public String getCardName() { return cardName; }
    public String getCardType() { return cardType; }
}
