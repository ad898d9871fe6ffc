// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): int option type of the ID-card scan.
package com.sensetime.senseid.sdk.ocr.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanSide {
}
