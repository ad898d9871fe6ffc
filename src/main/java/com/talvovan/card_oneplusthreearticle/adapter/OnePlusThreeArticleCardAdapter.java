/*
 * Binds a list of OnePlusThreeArticleBean items into rows that show the title, up to three images,
 * the author, the comment count and a formatted time. Tapping a row builds a web URL from a base
 * URL read through SPUtils plus the item's ugcId. It opens that URL through SimpleRouter, then
 * fires an asynchronous play request for the same id. The holder collects its three image views
 * into an array so binding can index them by image position. The constructor keeps the given list
 * by reference rather than copying it.
 */
package com.talvovan.card_oneplusthreearticle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_oneplusthreearticle.R;
import com.talvovan.card_oneplusthreearticle.bean.OnePlusThreeArticleBean;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libcard.CardInfo;
import com.talvovan.module_ui_common.view.KeyTextView;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.activitycenter.ActivityCenterApi;
import com.talvovan.network.req.activitycenter.PlayReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.activitycenter.PlayResp;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class OnePlusThreeArticleCardAdapter extends RecyclerView.Adapter<OnePlusThreeArticleCardAdapter.OnePlusThreePicHolder> {

    private Context context;
    /**
     * Backing list that getItemCount and onBindViewHolder read directly, so any change to it needs
     * a notify call before it shows.
     */
    private List<OnePlusThreeArticleBean> data;
    private CardInfo cardInfo;


    public OnePlusThreeArticleCardAdapter(Context context, List<OnePlusThreeArticleBean> mData, CardInfo cardInfo) {
        this.data = mData;
        this.context = context;
        this.cardInfo = cardInfo;
    }

    @NonNull
    @Override
    public OnePlusThreePicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnePlusThreePicHolder(LayoutInflater.from(context).inflate(R.layout.one_plus_three_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnePlusThreePicHolder holder, int position) {

        OnePlusThreeArticleBean onePlusThreeArticleBean = data.get(position);
        holder.tv_content.setText(onePlusThreeArticleBean.getTitle());
        if (onePlusThreeArticleBean.getImgList() != null) {

            // Fills at most three image views, because the loop breaks when i reaches 3 and the
            // holder has only three; e.g. 5 URLs load into iv_1..iv_3 and the last two are
            // skipped.
            for (int i = 0; i < onePlusThreeArticleBean.getImgList().size(); i++) {
                if (i != 3) {
                    holder.imageViews[i].setVisibility(View.VISIBLE);
                    ImageLoadManager.loadImage(data.get(position).getImgList().get(i), R.mipmap.ic_default_125_95, holder.imageViews[i], 2, true);
                } else {
                    break;
                }
            }
            // More than three images reveals the more_pic label: a size of 4 shows it, a size of 3
            // does not.
            if (onePlusThreeArticleBean.getImgList().size() > 3) {
                holder.more_pic.setVisibility(View.VISIBLE);
            }

        }
        // An isHot of 0 hides the stick label; any other value leaves the label's current
        // visibility as it is.
        if (onePlusThreeArticleBean.getIsHot() == 0) {
            holder.stick.setVisibility(View.GONE);
        }

        holder.tv_origin.setText(onePlusThreeArticleBean.getAuthorName());
        holder.tv_comment_num.setText(onePlusThreeArticleBean.getCommentNum() + "评论");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing when the base article URL is empty, so neither the web
                // page nor the play request happens.
                String url_quanzi_article = SPUtils.getURL_QUANZI_ARTICLE(holder.itemView.getContext());
                if (TextUtils.isEmpty(url_quanzi_article)){
                    return;
                }
                WebParams webParams = new WebParams();
                webParams.setIsSetTitle(true);
                // The ugcId is appended straight onto the base URL, with no separator added here.
                webParams.setUrl(url_quanzi_article + onePlusThreeArticleBean.getUgcId());
                webParams.setIsNeedSetResult(true);
                webParams.setArticle(true);
                SimpleRouter.getInstance().startWebViewActivity(holder.itemView.getContext(), webParams);
                // doPlay is started after the web page is launched, and nothing here waits for its
                // result.
                doPlay(onePlusThreeArticleBean.getUgcId());

            }
        });

        // Any exception from DateUtils only prints a stack trace and leaves tv_time holding its
        // previous text.
        try {
            // Positive times are formatted; zero or negative times clear the text.
            if (onePlusThreeArticleBean.getTime() > 0){
                String createAt = DateUtils.getCreateAt(onePlusThreeArticleBean.getTime());
                holder.tv_time.setText(createAt);
            } else {
                holder.tv_time.setText("");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class OnePlusThreePicHolder extends RecyclerView.ViewHolder {

        private KeyTextView tv_content;
        private ImageView iv_1;
        private ImageView iv_2;
        private ImageView iv_3;
        private TextView stick;
        private TextView tv_origin;
        private TextView tv_comment_num;
        private TextView tv_time;
        private RelativeLayout rl_delete;
        private TextView more_pic;

        /**
         * Ordered iv_1, iv_2, iv_3 so that index i lines up with image i in the bean's list.
         */
        private ImageView[] imageViews;

        public OnePlusThreePicHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_1 = itemView.findViewById(R.id.iv_1);
            iv_2 = itemView.findViewById(R.id.iv_2);
            iv_3 = itemView.findViewById(R.id.iv_3);
            stick = itemView.findViewById(R.id.stick);
            tv_origin = itemView.findViewById(R.id.tv_origin);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_time = itemView.findViewById(R.id.tv_time);
            rl_delete = itemView.findViewById(R.id.rl_delete);
            more_pic = itemView.findViewById(R.id.more_pic);
            imageViews = new ImageView[]{iv_1, iv_2, iv_3};
        }
    }

    /**
     * Sends a play request of kind SNS_ARTICLE for postId asynchronously; both callbacks have
     * empty bodies, so the response and any failure are ignored.
     */
    public void doPlay(Long postId){
        SimpleCallback<Response<PlayResp>> callback = new SimpleCallback<Response<PlayResp>>() {
            @Override
            public void onFail(SimpleCode code, Exception e) {

            }

            @Override
            public void onSuccess(Response<PlayResp> data) {

            }
        };
        ActivityCenterApi playApi = new ActivityCenterApi();
        PlayReq playReq = new PlayReq(new PlayReq.Companion.P(postId, "SNS_ARTICLE"));
        playApi.play(playReq, callback).execAsync();
    }
}
