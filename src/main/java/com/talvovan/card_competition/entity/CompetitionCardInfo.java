/*
 * Extends CardInfo with the parsed recommendation data and the adapter built from it.
 * CompetitionCard fills both in wrapperCardInfo and reads the adapter back in onAttach.
 */
package com.talvovan.card_competition.entity;

import androidx.annotation.NonNull;

import com.talvovan.card_competition.adapter.CompetitionAdapter;
import com.talvovan.libcard.CardInfo;

public class CompetitionCardInfo extends CardInfo {
    /**
     * Set only when the parsed list is non-empty; otherwise it stays null.
     */
    private CompetitionAdapter competitionAdapter;

    public CompetitionCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public CompetitionAdapter getCompetitionAdapter() {
        return competitionAdapter;
    }

    public void setCompetitionAdapter(CompetitionAdapter competitionAdapter) {
        this.competitionAdapter = competitionAdapter;
    }

    private RecommendCompetitionInfo recommendMatchInfo;

    public RecommendCompetitionInfo getRecommendMatchInfo() {
        return recommendMatchInfo;
    }

    public void setRecommendMatchInfo(RecommendCompetitionInfo recommendMatchInfo) {
        this.recommendMatchInfo = recommendMatchInfo;
    }
}
