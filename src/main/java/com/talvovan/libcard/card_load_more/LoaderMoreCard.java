/*
 * Defines the load-more card of type -76. It reuses the sample layout with a holder that binds
 * nothing. It wraps incoming card data in a LoaderMoreCardInfo whose type matches the annotation.
 * Its attach, load-more and destroy hooks are all empty.
 */
package com.talvovan.libcard.card_load_more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcard.R;
import com.talvovan.libcardanno.CardAnno;

@CardAnno(name = "加载更多card", type = -76)
public class LoaderMoreCard extends Card {
    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_sample, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardDataModel) throws Exception {

        // The copy constructor resets the card type to -76, which keeps the wrapped model in line
        // with this card's annotation.
        return new LoaderMoreCardInfo(cardDataModel);
    }

    @Override
    public void onAttach(CardInfo cardDataModel, CardAdapter.VH holder) {

    }

    @Override
    public void onLoadMore(CardInfo dataModel) {
        //do nothing
    }

    @Override
    public void onDestroy(CardInfo dataModel) {
        //do nothing
    }

    /**
     * Holds no child views because onAttach binds nothing.
     */
    static class ViewHolder extends CardAdapter.VH {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
