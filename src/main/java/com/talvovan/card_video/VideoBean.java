/*
 * Gson target for a video card's JSON. It holds the card title and subtitle, the card-level
 * operation and content used when the header is tapped, the list of video sub-items and a list of
 * comment strings.
 */
package com.talvovan.card_video;

import java.util.List;

public class VideoBean {
    private List<String> barrage;

    public List<String> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<String> barrage) {
        this.barrage = barrage;
    }

    /**
     * VideoFourCard needs at least four entries here and reads only the first four; a null list
     * flags the card as having no data.
     */
    private List<VideoSubBean> list;

    public List<VideoSubBean> getList() {
        return list;
    }

    public void setList(List<VideoSubBean> list) {
        this.list = list;
    }

    /**
     * Paired with cardOperationContent; VideoFourCard passes both to handleJump when the header is
     * clicked.
     */
    private String cardOperation;

    public String getCardOperation() {
        return cardOperation;
    }

    public void setCardOperation(String cardOperation) {
        this.cardOperation = cardOperation;
    }

    private String cardSubTitle;

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    private String cardTitle;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    private String cardOperationContent;

    public String getCardOperationContent() {
        return cardOperationContent;
    }

    public void setCardOperationContent(String cardOperationContent) {
        this.cardOperationContent = cardOperationContent;
    }
}
