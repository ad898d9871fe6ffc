/*
 * Card info returned by TrainCard.wrapperCardInfo, extending CardInfo with the parsed
 * recommendation data and the TrainAdapter built from it, so onAttach can bind without parsing
 * again.
 */
package com.talvovan.card_train.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_train.adapter.TrainAdapter;
import com.talvovan.libcard.CardInfo;

public class TrainCardInfo extends CardInfo {


    /**
     * Set only when the recommendation list is non-empty; it stays null for noData cards.
     */
    private TrainAdapter trainAdapter;
    private RecommendTrainingInfo recommendTraingInfo;

    public TrainCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public RecommendTrainingInfo getRecommendTraingInfo() {
        return recommendTraingInfo;
    }

    public void setRecommendTraingInfo(RecommendTrainingInfo recommendTraingInfo) {
        this.recommendTraingInfo = recommendTraingInfo;
    }


    public TrainAdapter getTrainAdapter() {
        return trainAdapter;
    }

    public void setTrainAdapter(TrainAdapter trainAdapter) {
        this.trainAdapter = trainAdapter;
    }

}
