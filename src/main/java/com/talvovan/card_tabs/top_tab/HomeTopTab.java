/*
 * Drives a horizontal channel tab strip shown as a card. wrapperCardInfo turns the card's JSON
 * array into a list of Channel objects stored under the "data" key, and onAttach reads that list
 * back to fill the tab view. The card instance keeps the current channel list, the selected index
 * and the last seen city code across binds, and isChannelsChange reconciles them on each bind. A
 * tap updates the index and posts a HomeTopTabEvent on the default EventBus. On the next parse,
 * the stored index also decides whether the card sticks to the top.
 */
package com.talvovan.card_tabs.top_tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.flyco.tablayout.SlidingSimpleLayout;
import com.flyco.tablayout.simple.Channel;
import com.flyco.tablayout.simple.HorizontalNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvovan.card_tabs.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.ZGEmptyUtils;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcard.event.HomeTopTabEvent;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.router.SimpleRouter;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@CardAnno(name = "topTab", type = 1995)
public class HomeTopTab extends Card {

    /**
     * Index of the selected tab. It starts at 0, is set by taps, and is reset to 0 by
     * isChannelsChange when the list size or the city code changes.
     */
    private int selectedPosition;
    /**
     * Channel list currently given to the tab view; select looks up the tapped entry here, so it
     * must be the same list that setItems received.
     */
    private ArrayList<Channel> channels;
    /**
     * City code seen on the previous bind, kept to detect a city switch.
     */
    private String tempCityCode;

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.top_tab_layout, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Null or blank data marks the card as empty and skips parsing, so no "data" entry is
        // stored.
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            //没有请求到数据
            cardInfo.setNoData(true);
            return cardInfo;
        }
        Gson gson = new Gson();
        Type nameType = new TypeToken<ArrayList<Channel>>() {
        }.getType();
        // Gson needs the TypeToken to keep the generic element type; a raw ArrayList type would
        // give untyped maps instead of Channel objects.
        ArrayList<Channel> channels = gson.fromJson(cardData, nameType);
        Map<String, Object> cardDataMap = new HashMap<>();
        cardDataMap.put("data", channels);
        cardInfo.setCardDataMap(cardDataMap);
        //因为可能存在没有tab的情况,设置为,粘顶卡片
        if (selectedPosition == 0) {
            // Reads the index left by earlier taps: 0 keeps the card scrolling with the list,
            // while for example 2 makes it a sticky header.
            cardInfo.setStickHeaderCard(false);
        } else {
            //要粘顶
            cardInfo.setStickHeaderCard(true);
        }
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, final CardAdapter.VH viewHolder) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        Map<String, Object> cardDataMap = cardInfo.getCardDataMap();
        if (!ZGEmptyUtils.isEmpty(cardDataMap)) {
            // The cast relies on wrapperCardInfo having stored an ArrayList of Channel under
            // "data".
            ArrayList<Channel> channels1 = (ArrayList<Channel>) cardDataMap.get("data");
            // With one channel or none, nothing on the holder is touched, so totalLayout keeps its
            // current visibility and no listeners are set.
            if (channels1.size() > 1) {
                holder.totalLayout.setVisibility(View.VISIBLE);
                // Must run before setItems so that the field channels is the list the view shows
                // and selectedPosition is already reset when needed.
                isChannelsChange(channels1);
                holder.tabLayout.setChannelSplit(true);
                holder.tabLayout.setItems(channels);
                // Each tap logs an analytics event with the index as page id, stores the index for
                // later binds and for the sticky decision, and announces the channel's template
                // and page ids.
                holder.tabLayout.addOnHorizontalNavigationSelectListener(new HorizontalNavigationView.OnHorizontalNavigationSelectListener() {
                    @Override
                    public void select(int position) {
                        Analysis.pushEvent(viewHolder.itemView.getContext(), "app_home/home_display", AnalysisConsts.HOME_LABLE, new Analysis.Builder(viewHolder.itemView.getContext()).setPageId(String.valueOf(position)));
                        selectedPosition = position;
                        if (!ZGEmptyUtils.isEmpty(channels)) {
                            Channel itemAt = channels.get(position);
                            EventBus.getDefault().post(new HomeTopTabEvent(position, itemAt.templateId, itemAt.appPageId));
                        }
                    }
                });
                // Restores the stored selection, for example tab 2 after the card is rebound with
                // neither a list change nor a city change.
                holder.tabLayout.setCurrentChannelItem(selectedPosition);
                holder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The more button opens a screen through the app router and leaves the
                        // chosen tab unchanged.
                        SimpleRouter.getInstance().makeResMainActivity(viewHolder.itemView.getContext());
                    }
                });
            }
        } else {
            // With no parsed channels, the whole strip is hidden.
            holder.totalLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {
        //因为tab是没有加载多的
    }


    /**
     * Holds the tab strip, the more button and the outer container whose visibility onAttach
     * toggles.
     */
    static class ViewHolder extends CardAdapter.VH {
        public SlidingSimpleLayout tabLayout;
        public RelativeLayout more;
        public RelativeLayout totalLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tabLayout = (SlidingSimpleLayout) itemView.findViewById(R.id.card_tab_sliding_layout);
            more = itemView.findViewById(R.id.card_tab_home_tab_image);
            totalLayout = itemView.findViewById(R.id.home_tabs_top);
        }
    }

    /**
     * Reconciles the stored channel list with a freshly parsed one and decides whether the
     * selection survives. A first list or a size change replaces the list and resets the index to
     * 0, while a same-size list whose entries differ by equals is adopted but keeps the index.
     * Example: with 3 stored channels and tab 2 selected, 3 new channels with one changed replace
     * the list and the index stays 2; 4 new channels set the index to 0.
     */
    private void isChannelsChange(ArrayList<Channel> newChannels) {
        if (ZGEmptyUtils.isEmpty(channels)) {
            channels = newChannels;
            //0表示第一个
            selectedPosition = 0;
        } else {
            if (channels.size() != newChannels.size()) {
                channels = newChannels;
                selectedPosition = 0;
            }
            // After a size change, channels already points to newChannels, so this loop then
            // compares each entry with itself; the sizes always match here, so get(i) stays in
            // range.
            for (int i = 0; i < channels.size(); i++) {
                if (!channels.get(i).equals(newChannels.get(i))) {
                    channels = newChannels;
                }
            }
        }

        // A city change resets the selection whatever the list outcome was; the first call, with
        // no stored code, also resets it to 0.
        String newCityCode = getCityCode();
        if (StringUtils.isEmpty(tempCityCode)) {
            tempCityCode = newCityCode;
            //0表示第一个
            selectedPosition = 0;
        } else if (!tempCityCode.contentEquals(newCityCode)) {
            tempCityCode = newCityCode;
            selectedPosition = 0;
        }
    }
}
