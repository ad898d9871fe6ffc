/*
 * A serializable item summary with titles, category, alias id, properties and a sell-by-piece tag.
 * It has helpers that pick the text to display.
 */
package com.talvovan.network.resp.market;

import android.text.TextUtils;

import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class Api_MARKET_ItemVO implements Serializable {
    public String itemTitle;
    public String title;
    public Long categoryId;
    public String categoryName;
    //物料别名ID
    public Long categoryAliasId;
    public List<Api_MARKET_ItemPropertiesVO> itemProperties;

    public String sellByPieceTag;

    /**
     * The outcome depends on how StringUtils.parseBoolean reads the tag.
     */
    public boolean splitSellByPiece() {
        return StringUtils.parseBoolean(sellByPieceTag);
    }

    /**
     * @param type 0 单纯使用title, 1 拼接title
     */
    public String displayTitle(int type) {
        // Type 1 adds two full-width spaces in front only when the item is sold by piece. Type 0
        // and any other value return the base title unchanged.
        String result = oldDisplayTitle();
        switch (type) {
            case 0:
                break;
            case 1:
                if (splitSellByPiece()) {
                    //前面有两个"中文全角" 空格
                    result = "\u3000\u3000" + result;
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Uses title first, then itemTitle when title is empty. Only when both are empty does it join
     * the property values, with a space between properties and a comma between one property's
     * values.
     */
    public String oldDisplayTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        if (!TextUtils.isEmpty(itemTitle)) {
            return itemTitle;
        }

        return CollectionUtils.joinToString(itemProperties, " ", api_market_itemPropertiesVO -> {
            return CollectionUtils.joinToString(api_market_itemPropertiesVO.pValue, ",", s -> s);
        });
    }
}
