/*
 * Keeps the latest car information string pushed by the server; it is null before the first push
 * and after reset.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.protobuf.IMOther;
import com.brivazo.tt.utils.Logger;

/**
 * Other pushes of the server: the car information.
 */
public class IMOtherManager extends IMManager {

    private static Logger logger = Logger.getLogger(IMOtherManager.class);

    private static final IMOtherManager inst = new IMOtherManager();

    public static IMOtherManager instance() {
        return inst;
    }

    /**
     * Volatile, so a value written on the thread that handles the push is seen by readers on other
     * threads.
     */
    private volatile String carInfo;

    @Override
    public void reset() {
        carInfo = null;
    }

    public void onRecCarInfo(IMOther.IMCarInfoRep rep) {
        logger.d("other#car info %s", rep.getCarInfo());
        carInfo = rep.getCarInfo();
    }

    public String getCarInfo() {
        return carInfo;
    }
}
