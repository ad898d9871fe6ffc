// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): which face parts are covered.
package com.sensetime.senseid.sdk.liveness.interactive;

public class FaceOcclusion {
}
