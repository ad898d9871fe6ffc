/*
 * Card registered for type -73 that draws a bar with a back button, an optional share button and a
 * title, all driven by the card's data map. onCreateView inflates the layout into the parent and
 * onAttach binds the views held by ViewHolder.
 */
package com.talvovan.libcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.utils.ToastUtil;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.router.SimpleRouter;

@CardAnno(
        type = -73,
        name = "卡片列表顶部菜单"
)
public class CardFragmentTopBarCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        SimpleRouter.getInstance().inject(this);
        // With attachToRoot true, LayoutInflater returns the parent rather than the inflated
        // layout.
        return LayoutInflater.from(context).inflate(R.layout.card_top_card, (ViewGroup) parent, true);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        ViewHolder vh = (ViewHolder) holder;
        // A missing or false isShare hides the share button while keeping its space, and clears
        // its listener so a reused holder keeps no old click.
        Boolean isShare = (Boolean) cardInfo.getCardDataMap().get("isShare");
        if (isShare == null || !isShare) {
            vh.shareView.setVisibility(View.INVISIBLE);
            vh.shareView.setOnClickListener(null);
        } else {
            vh.shareView.setVisibility(View.VISIBLE);
            vh.shareView.setOnClickListener(v -> {
                // Shows the shareUrl value from the card data in a toast.
                ToastUtil.showToast("分享！" + cardInfo.getCardDataMap().get("shareUrl"));
            });
        }
        vh.backView.setOnClickListener(v -> {
            // Back finishes the activity that hosts the card.
            cardInfo.getActivity().finish();
        });

        Object title = cardInfo.getCardDataMap().get("title");
        // A missing title shows empty text; any other value is shown through toString.
        vh.titleView.setText(title == null ? "" : title.toString());
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // Returns the card unchanged and never throws, so fillPage always keeps it.
        return cardInfo;
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView backView;
        private ImageView shareView;
        private TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            backView = itemView.findViewById(R.id.back);
            shareView = itemView.findViewById(R.id.share);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
