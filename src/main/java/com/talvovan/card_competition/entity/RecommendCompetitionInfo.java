/*
 * Gson target for the recommendMatchInfo JSON object, holding its list array of competitions.
 */
package com.talvovan.card_competition.entity;

import java.util.List;

public class RecommendCompetitionInfo {
    private List<CompetitionInfo> list;

    public List<CompetitionInfo> getList() {
        return list;
    }

    public void setList(List<CompetitionInfo> list) {
        this.list = list;
    }
}
