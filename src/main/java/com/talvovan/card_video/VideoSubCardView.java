/*
 * A single video tile showing the cover, mark, title, view count and position of one VideoSubBean,
 * with a looping stream of floating comments over it. On the first call since construction or
 * since onViewDestroy, setComments copies the list and sends the first message. From then on,
 * handleMessage adds the next comment, which rises, fades and is removed, and reschedules itself
 * every 1200 ms. The loop runs until onViewDestroy removes the pending message. Comments are taken
 * from a queue that is refilled from the saved list whenever it empties.
 */
package com.talvovan.card_video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class VideoSubCardView extends FrameLayout implements Handler.Callback {
    private String TAG = getClass().getSimpleName();
    /**
     * Saved copy used to refill the queue; each non-empty setComments replaces it wholesale.
     */
    private List<String> comments = new ArrayList<>();
    private Queue<String> queue = new LinkedList<>();
    /**
     * True until the message loop starts, and reset by onViewDestroy so the next setComments
     * restarts it. It stops repeated setComments calls from starting a second loop.
     */
    private boolean isFirstAdd = true;
    /**
     * Handler with this view as its callback, running on the looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler(this);
    /**
     * Message code for the comment loop. Sending and removing use the same value, so onViewDestroy
     * cancels only this loop.
     */
    private int messageWhat = 291;

    private TextView tvTitle;
    private TextView tvCount;
    private ImageView ivCover;
    private TextView tvMark;
    private TextView tvPosition;
    private CommentsLayout commentsLayout;
    private Context context;

    public VideoSubCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.video_card_left_layout, this);

        tvTitle = findViewById(R.id.video_card_sub1_title);
        tvCount = findViewById(R.id.video_card_sub1_count);
        ivCover = findViewById(R.id.video_card_sub1_cover);
        tvMark = findViewById(R.id.video_card_sub1_mark);
        tvPosition = findViewById(R.id.video_card_sub1_position);
        commentsLayout = findViewById(R.id.video_card_sub1_comment_layout);
    }

    /**
     * Binds one item in full; the position goes through CardUtil.setPosition, which hides it.
     */
    public void setData(VideoSubBean bean) {
        //coverUrl
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(bean.getImgURL()), R.mipmap.ic_default_190_245, ivCover);
        CardUtil.setMark(tvMark, bean.getOperation(), bean.getMark());
        tvTitle.setText(bean.getTitle());
        tvCount.setText(String.valueOf(bean.getViews()));
        CardUtil.setPosition(tvPosition, bean.getPosition());
    }

    public void setMark(String mark) {
        tvMark.setText(mark);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCount(int count) {
        tvCount.setText(String.valueOf(count));
    }

    public void setComments(List<String> comments) {
        // A null or empty list is ignored, so any earlier comments keep cycling.
        if (comments == null || comments.size() == 0) return;
        this.comments.clear();
        this.comments.addAll(comments);

        // The queue restarts from the first new comment rather than continuing the old order.
        queue.clear();
        queue.addAll(comments);

        if (isFirstAdd) {
            handler.sendEmptyMessage(messageWhat);
            isFirstAdd = false;
        }
    }

    /**
     * Refilling on empty makes the comments cycle: with comments [a, b], successive calls return
     * a, b, a, b. It returns null only when comments is empty, and addComment skips that case.
     */
    private String getNextComment() {
        if (queue.size() == 0) {
            queue.addAll(comments);
        }
        return queue.poll();
    }


    /**
     * Each comment gets a freshly inflated view pinned to the bottom of commentsLayout. It starts
     * fully transparent so it stays invisible until the animation begins after its delay.
     */
    public void addComment(String msg, long delay) {
        //no comment
        if (msg == null) return;

        // Inflated with no parent, so the layout params are built explicitly below.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.comment_item_layout, null);
        TextView tvContent = itemView.findViewById(R.id.comment_item_text);
        tvContent.setText(msg);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        itemView.setAlpha(0f);
        commentsLayout.addView(itemView, layoutParams);
        //加载动画
        startAnimation(itemView, delay);
    }

    /**
     * After the delay, the view moves up 48dp from its current offset over 3600 ms while its alpha
     * goes 0, then 1, then 0. When the animation ends the view is removed, so the layout holds
     * only comments still animating. With one new comment every 1200 ms, about three overlap at
     * once.
     */
    private void startAnimation(View itemView, long delay) {
        float currentTranslationY = itemView.getTranslationY();
        // 48dp is converted to pixels with the display density; for example, density 3 gives 144
        // px.
        PropertyValuesHolder translationValues = PropertyValuesHolder.ofFloat("translationY", currentTranslationY, currentTranslationY - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getContext().getResources().getDisplayMetrics()));
        PropertyValuesHolder alphaValues = PropertyValuesHolder.ofFloat("alpha", 0, 1f, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(itemView, alphaValues, translationValues);
        objectAnimator.setDuration(1200 * 3);
        objectAnimator.setStartDelay(delay);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                commentsLayout.removeView(itemView);
            }
        });
        objectAnimator.start();
    }

    private void startEntranceAnimation(View itemView) {
        PropertyValuesHolder alphaValues = PropertyValuesHolder.ofFloat("alpha", 0f, 0.7f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(itemView, alphaValues);
        objectAnimator.setDuration(2500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startExitAnimation(itemView);
            }
        });
        objectAnimator.start();
    }

    private void startExitAnimation(View itemView) {
        float currentTranslationY = itemView.getTranslationY();
        float translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getContext().getResources().getDisplayMetrics());
        PropertyValuesHolder translationValues = PropertyValuesHolder.ofFloat("translationY", currentTranslationY, currentTranslationY - translationY, currentTranslationY - translationY);
        PropertyValuesHolder alphaValues = PropertyValuesHolder.ofFloat("alpha", 1f, .5f, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(itemView, translationValues, alphaValues);
        objectAnimator.setDuration(1000 * 2);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                commentsLayout.removeView(itemView);
            }
        });
        objectAnimator.start();
    }

    /**
     * Each tick shows one comment and schedules the next one 1200 ms later, so comments appear at
     * a steady rate for as long as the loop runs.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        long delay = messageWhat;
        addComment(getNextComment(), delay);
        handler.sendEmptyMessageDelayed(messageWhat, 1200);
        return false;
    }

    /**
     * Call this when the tile goes away. Without it, the handler keeps posting messages and keeps
     * this view referenced. Resetting isFirstAdd lets a later setComments start a fresh loop.
     */
    public void onViewDestroy() {
        handler.removeMessages(messageWhat);
        isFirstAdd = true;
    }


    public void setPosition(String position) {
    }
}
