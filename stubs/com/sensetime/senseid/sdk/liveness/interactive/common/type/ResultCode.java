// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): result codes of the liveness SDK.
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

/**
 * Only three of the SDK's many result codes exist here.
 */
public enum ResultCode {
    OK,
    STID_E_LICENSE_INVALID,
    STID_E_HACK
}
