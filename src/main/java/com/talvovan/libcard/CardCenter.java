/*
 * Singleton registry that maps card type numbers to Card instances. registCard reads each card's
 * CardAnno annotation, writes its name and type onto the card, and stores it under both its type
 * and its typeIndex. Adapters use the type map for binding and the index map for creating views.
 * Template code strings are turned into type numbers by a fixed table.
 */
package com.talvovan.libcard;

import android.util.SparseArray;

import com.talvovan.libcard.card_load_more.LoaderMoreCard;
import com.talvovan.libcardanno.CardAnno;

/**
 * Card 集合, 按CardAnno注解中的类型注册Card
 */
public class CardCenter {
    private static CardCenter instance = new CardCenter();

    /**
     * Keyed by the type from CardAnno.
     */
    private SparseArray<Card> cardMap = new SparseArray<>();
    /**
     * Keyed by Card.getTypeIndex, the view type used by CardAdapter.
     */
    private SparseArray<Card> cardIndexMap = new SparseArray<>();

    /**
     * The load-more card is registered as soon as the singleton is created.
     */
    private CardCenter() {
        //卡片注册
        registCard(new LoaderMoreCard());
    }

    public void registCard(Card card) {
        Class<? extends Card> clz = card.getClass();
        CardAnno cardAnno = clz.getAnnotation(CardAnno.class);
        // A card without the annotation is logged and skipped, so it can never be found.
        if (cardAnno == null) {
            System.err.println("card anno not found, card " + card);
            return;
        }
        // For a type that is already registered, the first card stays and the later one is logged
        // and ignored.
        if(cardMap.get(cardAnno.type()) != null){
            System.err.println("duplicate card register type " + cardAnno.type()+", card "+card+"["+cardAnno.name()+"]");
            return;
        }
        card.setName(cardAnno.name());
        card.setType(cardAnno.type());
        cardMap.put(cardAnno.type(), card);
        cardIndexMap.put(card.getTypeIndex(), card);
    }


    /**
     * 根据类型获取Card
     * @param  type   类型
     * @return 返回card
     */
    public Card getCardByType(int type) {
        return cardMap.get(type);
    }

    public Card getCardByType(String cardCode) {
        // The code is turned into a type number by getTypeIdFromTemplateCode and then looked up in
        // the type map.
        int typeIdFromTemplateCode = getTypeIdFromTemplateCode(cardCode);
        if (typeIdFromTemplateCode != -1) {
            return cardMap.get(typeIdFromTemplateCode);
        }
        return null;
    }

    public Card getCardByTypeIndex(int type) {
        return cardIndexMap.get(type);
    }

    /**
     * 获取唯一实例
     * @return card唯一实例
     */
    public static CardCenter getInstance() {
        return instance;
    }

    public int getTypeIdFromTemplateCode(String templateCode) {
        // Matching is exact and case-sensitive, so "swipeImg" gives 2014 while "swipeImg_100"
        // gives 2000. A null code throws.
        if (templateCode.contentEquals("topTab")) {
            return 1995;
        } else if (templateCode.contentEquals("middleTabViewPage")) {
            return 1994;
        } else if (templateCode.contentEquals("cardGap")) {
            return 1998;
        } else if (templateCode.contentEquals("doubleColumn")) {
            return 2002;
        } else if (templateCode.contentEquals("standFour")) {
            return 2003;
        } else if (templateCode.contentEquals("standList")) {
            return 2001;
        } else if (templateCode.contentEquals("swipeImg_100")) {
            return 2000;
        } else if (templateCode.contentEquals("shadowContainer")) {
            return 1999;
        } else if (templateCode.contentEquals("limitedStand")) {
            return 2004;
        } else if (templateCode.contentEquals("hotInformation")) {
            return 2005;
        } else if (templateCode.contentEquals("threeColumnGoods")) {
            return 2006;
        } else if (templateCode.contentEquals("doublefall")) {
            return 1997;
        } else if (templateCode.contentEquals("standForShop")) {
            return 2007;
        } else if (templateCode.contentEquals("cheapGoodsCard")) {
            return 2008;
        } else if (templateCode.contentEquals("zixunCard")) {
            return 2009;
        } else if (templateCode.contentEquals("limitedGoods")) {
            return 2010;
        } else if (templateCode.contentEquals("goodsRank")) {
            return 2011;
        } else if (templateCode.contentEquals("recommendGoods")) {
            return 2012;
        } else if (templateCode.contentEquals("fourTitleImg")) {
            return 2013;
        } else if (templateCode.contentEquals("swipeImg")) {
            return 2014;
        }
        return 0;
    }


}
