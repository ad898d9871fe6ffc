/*
 * Gson target for the card JSON's "recommendTraingInfo" object; a null or empty list marks the
 * card noData.
 */
package com.talvovan.card_train.entity;

import java.util.List;

public class RecommendTrainingInfo {


    private List<TrainInfo> list;

    public List<TrainInfo> getList() {
        return list;
    }

    public void setList(List<TrainInfo> list) {
        this.list = list;
    }
}
