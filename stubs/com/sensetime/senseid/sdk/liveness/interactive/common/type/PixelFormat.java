// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): camera frame formats.
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

public enum PixelFormat {
    NV21,
    BGR888
}
