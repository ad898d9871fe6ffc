/*
 * Renders a business-analysis card with the card library. wrapperCardInfo gives the CardInfo a
 * fresh data map, onCreateView inflates the layout, and onCreateViewHolder binds the views into
 * MyHolder. onAttach then fills those views from the first BusinessAnalysisDto in the map's "data"
 * entry. The card shows a weekly and a monthly profit with their ratios, with an icon and a color
 * chosen by the sign of each ratio. A button opens the DTO's URL in a web view. Amounts go through
 * convertToWan, which formats cents as yuan or as units of ten thousand.
 */
package com.talvovan.module_my.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.module_my.R;
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp;
import com.talvovan.router.SimpleRouter;

import java.util.HashMap;
import java.util.List;

@CardAnno(type = -105, name = "经营分析Card")
public class BusinessAnalysisCard extends Card {
  @Override
  public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
    // Starts from an empty map. onAttach reads the "data" key from it, so that entry has to be
    // filled before the card is attached.
    cardInfo.setCardDataMap(new HashMap<>());
    return super.wrapperCardInfo(cardInfo);
  }

  @Override
  public View onCreateView(@NonNull Context context, @NonNull View view) {
    return LayoutInflater.from(context).inflate(R.layout.business_analysis_card_layout, (ViewGroup) view, false);
  }

  @Override
  public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
    return new MyHolder(view);
  }

  @Override
  public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
    final MyHolder myHolder = (MyHolder) holder;
    // Unchecked cast. The entry must be a non-empty list of BusinessAnalysisDto, since element 0
    // is read unconditionally.
    List<GetMainUserToolsInfoResp.Companion.BusinessAnalysisDto> businessAnalysisDtos = (List<GetMainUserToolsInfoResp.Companion.BusinessAnalysisDto>) cardInfo.getCardDataMap().get("data");

    final GetMainUserToolsInfoResp.Companion.BusinessAnalysisDto businessAnalysisDto = businessAnalysisDtos.get(0);
    ImageLoadManager.loadCircleImage(CommonUtil.getImageFullUrl(businessAnalysisDto.getLogoUrl()), R.drawable.internet_logo_36_36, ((MyHolder) holder).icon);
    ((MyHolder) holder).title.setText(businessAnalysisDto.getBussinessAnalysisName());
    ((MyHolder) holder).btnMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        WebParams webParams = new WebParams();
        // The URL is taken from the DTO captured at bind time, not re-read when the button is
        // clicked.
        webParams.setUrl(businessAnalysisDto.getUrl());
        SimpleRouter.getInstance().startWebViewActivity(cardInfo.getActivity(), webParams);
      }
    });
    // %.2f%% prints the ratio with two decimals and a literal percent sign, so 3.456 gives
    // 同比上周3.46%.
    myHolder.yesterDayRatio.setText(String.format("同比上周%.2f%%", businessAnalysisDto.getProfitRatio()));
    myHolder.yesterDayIncome.setText(convertToWan(businessAnalysisDto.getProfit()));
    myHolder.monthRatio.setText(String.format("环比上月%.2f%%", businessAnalysisDto.getProfitMonRatio()));
    myHolder.monthIncome.setText(convertToWan(businessAnalysisDto.getProfitMon()));
    // A positive ratio gets the up icon in OrangeRed and a negative one gets the down icon in
    // black. At zero, the amount set above is replaced by 排名不变 and the icon is removed.
    if (businessAnalysisDto.getProfitRatio() > 0) {
      myHolder.yesterDayIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          cardInfo.getActivity().getResources().getDrawable(R.drawable.icon_up), null);
      myHolder.yesterDayIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.OrangeRed));
    } else if (businessAnalysisDto.getProfitRatio() < 0) {
      myHolder.yesterDayIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          cardInfo.getActivity().getResources().getDrawable(R.drawable.icon_down), null);
      myHolder.yesterDayIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.black));

    } else {
      myHolder.yesterDayIncome.setText("排名不变");
      myHolder.yesterDayIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          null, null);
      myHolder.yesterDayIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.OrangeRed));

    }
    // Same rule for the monthly figure, except that the zero case uses black text.
    if (businessAnalysisDto.getProfitMonRatio() > 0) {
      myHolder.monthIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          cardInfo.getActivity().getResources().getDrawable(R.drawable.icon_up), null);
      myHolder.monthIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.OrangeRed));

    } else if (businessAnalysisDto.getProfitMonRatio() < 0) {
      myHolder.monthIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          cardInfo.getActivity().getResources().getDrawable(R.drawable.icon_down), null);
      myHolder.monthIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.black));

    } else {
      myHolder.monthIncome.setText("排名不变");
      myHolder.monthIncome.setCompoundDrawablesWithIntrinsicBounds(null, null,
          null, null);
      myHolder.monthIncome.setTextColor(cardInfo.getActivity().getResources().getColor(R.color.black));

    }
  }

  // Amount is in cents; shown in yuan, or in units of ten thousand above 100000
  private String convertToWan(long num) {
    // The absolute value in cents is split into yuan and remaining cents. The sign is re-added
    // in both the yuan and the ten-thousand branches.
    long number = Math.abs(num);
    long qian = number / 100;
    long li = number % 100;
    // Rebuilds the yuan value from digits. li / 10 and li % 10 always give two cent digits, so
    // 123405 cents becomes "1234.05" and 5 cents becomes "0.05".
    Float s = Float.parseFloat(qian + "." + li / 10 + li % 10);
    // For example, 12345678 cents is 123456.78 yuan, which is above 100000, so it prints 12.35万.
    // At 5000000 cents the output is 50000.00元.
    if (s > 100000) {
      return String.format(num < 0 ? "-%.2f万" : "%.2f万", s / 10000.0);
    } else if (s < 100000) {

      if (num < 0) {
        return String.format("-%.2f元", s);
      } else {
        return String.format("%.2f元", s);
      }

    } else {
      // Reached only when the value is exactly 100000 yuan, which yields an empty string.
      return "";
    }
  }

  /**
   * Holds the card's views, each looked up once by id when the holder is created and reused on
   * every bind.
   */
  private class MyHolder extends CardAdapter.VH {

    private ImageView icon;
    private TextView title;
    private TextView btnMore;
    private TextView yesterDayIncome;
    private TextView yesterDayRatio;
    private TextView monthIncome;
    private TextView monthRatio;

    public MyHolder(View itemView) {

      super(itemView);
      icon = (ImageView) itemView.findViewById(R.id.personal_ranking_simpleDraweeView);
      title = (TextView) itemView.findViewById(R.id.personal_ranking_tvRankingName);
      btnMore = (TextView) itemView.findViewById(R.id.personal_ranking_btnAllRankingList);
      yesterDayIncome = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftMatchRanking);
      yesterDayRatio = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftRankChange2);
      monthIncome = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightMatchRanking);
      monthRatio = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightRankChange2);
    }
  }
}
