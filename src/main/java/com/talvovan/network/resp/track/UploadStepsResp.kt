/*
 * Carries the reply to a step upload; every field, nested ones included, may stay null.
 */
package com.talvovan.network.resp.track

class UploadStepsResp{
    var syncDate : String ? = null
    var stepResult:StepResult? = null
    var success:Boolean ? = null

    class StepResult {
        var point: Long? = null
        var doublePoint: Boolean ? = null
        var success: Boolean ? = null
    }
}
