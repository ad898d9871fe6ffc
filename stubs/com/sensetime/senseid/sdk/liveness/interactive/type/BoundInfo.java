// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): the detection frame's bounds.
package com.sensetime.senseid.sdk.liveness.interactive.type;

public class BoundInfo {
}
