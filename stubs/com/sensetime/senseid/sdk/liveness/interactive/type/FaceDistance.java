// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): int value type of the liveness status.
package com.sensetime.senseid.sdk.liveness.interactive.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaceDistance {
}
