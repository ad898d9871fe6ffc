/*
 * Holds the views of a personal ranking card so a CardAdapter can bind them without repeated
 * lookups. The card has an image, a ranking title, and left and right match columns, each with a
 * name, a ranking and a rank change. A text view serves as the button to the full ranking list.
 */
package com.talvovan.module_my.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovan.libcard.CardAdapter;
import com.talvovan.module_my.R;

public class RankListHolder extends CardAdapter.VH {

    public ImageView simpleDraweeView;
    public TextView tvRankingName;
    public TextView tvLeftMatchName;
    public TextView tvLeftMatchRanking;
    public TextView tvLeftRankChange;
    public TextView tvRightMatchName;
    public TextView tvRightMatchRanking;
    public TextView tvRightRankChange;
    public TextView btnAllRankingList;


    /**
     * Each field is looked up once here by id and left public for direct binding. Each cast throws
     * at runtime if the layout gives that id to a view of another type.
     */
    public RankListHolder(View itemView) {
        super(itemView);
        simpleDraweeView = (ImageView) itemView.findViewById(R.id.personal_ranking_simpleDraweeView);
        tvRankingName = (TextView) itemView.findViewById(R.id.personal_ranking_tvRankingName);
        tvLeftMatchName = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftMatchName);
        tvLeftMatchRanking = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftMatchRanking);
        tvLeftRankChange = (TextView) itemView.findViewById(R.id.personal_ranking_tvLeftRankChange);
        tvRightMatchName = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightMatchName);
        tvRightMatchRanking = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightMatchRanking);
        tvRightRankChange = (TextView) itemView.findViewById(R.id.personal_ranking_tvRightRankChange);
        btnAllRankingList = (TextView) itemView.findViewById(R.id.personal_ranking_btnAllRankingList);
    }
}
