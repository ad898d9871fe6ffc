/*
 * Renders a card comparing the user's rank in two games. wrapperCardInfo gives the CardInfo an
 * empty data map, the layout is inflated, and the views are held in RankListHolder. onAttach reads
 * the first two GameRankDto entries from the map's "data" list. The first entry supplies the card
 * title, the logo and the left column; the second supplies the right column. Each column shows the
 * current rank and a signed change, rendered as 上升 or 下降 N名 with a matching icon, or as 排名不变 at
 * zero.
 */
package com.talvovan.module_my.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.module_my.R;
import com.talvovan.module_my.holder.RankListHolder;
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp;

import java.util.HashMap;
import java.util.List;

@CardAnno(type = -60, name = "用户赛事排名Card")
public class RankListCard extends Card {

  @Override
  public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
    // Starts from an empty map. The "data" entry read in onAttach must be put there before
    // binding.
    cardInfo.setCardDataMap(new HashMap<>());
    return super.wrapperCardInfo(cardInfo);
  }

  @Override
  public View onCreateView(@NonNull Context context, @NonNull View view) {
    return LayoutInflater.from(context).inflate(R.layout.rank_list_card_layout, (ViewGroup) view, false);
  }

  @Override
  public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
    return new RankListHolder(view);
  }

  @Override
  public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
    RankListHolder myHolder = (RankListHolder) holder;
    // Unchecked cast. The entry must be a non-null list of GameRankDto.
    List<GetMainUserToolsInfoResp.Companion.GameRankDto> cardDataList = (List<GetMainUserToolsInfoResp.Companion.GameRankDto>) cardInfo.getCardDataMap().get("data");

    // With fewer than two entries, no view is touched.
    if (cardDataList.size() >= 2) {
      // 第一个
      GetMainUserToolsInfoResp.Companion.GameRankDto gameRankDto0 = cardDataList.get(0);
      String mainTitle = gameRankDto0.getMainTitle();
      String logoUrl = gameRankDto0.getLogoUrl();
      String gameTitle = gameRankDto0.getGameTitle();
      int currentRank = gameRankDto0.getCurrentRank();
      boolean upOrNot = gameRankDto0.isUpOrNot();
      int incrOrDecNum = gameRankDto0.getIncrOrDecNum();
      // Declared final so the click listener below can capture it.
      final String firstUrl = gameRankDto0.getUrl();

      // 第二个
      GetMainUserToolsInfoResp.Companion.GameRankDto gameRankDto1 = cardDataList.get(1);
      gameRankDto1.getMainTitle();
      gameRankDto1.getLogoUrl();
      String gameRankDto1GameTitle = gameRankDto1.getGameTitle();
      int currentRank1 = gameRankDto1.getCurrentRank();
      boolean upOrNot1 = gameRankDto1.isUpOrNot();
      int incrOrDecNum1 = gameRankDto1.getIncrOrDecNum();
      gameRankDto1.getUrl();

      myHolder.btnAllRankingList.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // An empty URL makes the click do nothing. A null URL would throw here when clicked.
          if (!firstUrl.isEmpty()) {
            ToastUtil.showToast("跳H5");
          }
        }
      });
      //第一个
      if (!mainTitle.isEmpty()) {
        myHolder.tvRankingName.setText(mainTitle);
      }

      // Each text field is set only when non-empty, so an empty value leaves the view as it was. A
      // null value would throw at isEmpty().
      if (!logoUrl.isEmpty()) {
        ImageLoadManager.loadCircleImage(CommonUtil.getImageFullUrl(logoUrl), R.drawable.internet_logo_36_36, myHolder.simpleDraweeView);
      }
      //left
      if (!gameTitle.isEmpty()) {
        myHolder.tvLeftMatchName.setText(gameTitle);
      }

      // incrOrDecNum carries the size of the change and upOrNot its direction, so they are merged
      // into one signed number. For example, upOrNot false with 3 becomes -3, which shows 下降3名 and
      // the down icon.
      if (!upOrNot) {
        incrOrDecNum = -incrOrDecNum;
      }
      myHolder.tvLeftMatchRanking.setText(String.valueOf(currentRank));
      // The sign picks both the text and the icon. Math.abs turns a drop back into a positive
      // count for display.
      if (incrOrDecNum < 0) {
        myHolder.tvLeftRankChange.setText("下降" + String.valueOf(Math.abs(incrOrDecNum)) + "名");
        myHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,
            myHolder.tvLeftMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_down), null);

      } else if (incrOrDecNum > 0) {
        myHolder.tvLeftRankChange.setText("上升" + String.valueOf(Math.abs(incrOrDecNum)) + "名");
        myHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,
            myHolder.tvLeftMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_up), null);

      } else {
        myHolder.tvLeftRankChange.setText("排名不变");
        myHolder.tvLeftMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

      }

      //right
      if (!gameRankDto1GameTitle.isEmpty()) {
        myHolder.tvRightMatchName.setText(gameRankDto1GameTitle);
      }

      // Same sign merge for the second entry. In the rising branch below, the value is already
      // positive, so it is printed without Math.abs.
      if (!upOrNot1) {
        incrOrDecNum1 = -incrOrDecNum1;
      }
      myHolder.tvRightMatchRanking.setText(String.valueOf(currentRank1));
      if (incrOrDecNum1 < 0) {
        myHolder.tvRightRankChange.setText("下降" + String.valueOf(Math.abs(incrOrDecNum1)) + "名");
        myHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,
            myHolder.tvRightMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_down), null);

      } else if (incrOrDecNum1 > 0) {
        myHolder.tvRightRankChange.setText("上升" + String.valueOf(incrOrDecNum1) + "名");
        myHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null,
            myHolder.tvRightMatchRanking.getContext().getResources().getDrawable(R.drawable.icon_up), null);

      } else {
        // Zero change shows 排名不变 and clears the icon so a previous arrow does not remain.
        myHolder.tvRightRankChange.setText("排名不变");
        myHolder.tvRightMatchRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

      }

    }
  }

}
