/*
 * Drawer popup that stacks one filter row per ItemData, with an optional title bar and an optional
 * reset and confirm bar. The constructor only stores its options. onCreate finds the layout's
 * views, sets margins and visibility, wires the buttons, then calls addAllView to fill whichever
 * container was chosen. Rows are added in list order, so confirm, reset and refreshItemView pair
 * container child i with itemDatas.get(i). On confirm, every row commits through sure() before the
 * callback's sure() runs.
 */
package com.talvovan.common.dialog.filterdialog.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.talvovan.common.R;
import com.talvovan.common.dialog.filterdialog.listtype.ListSelecetItemView;
import com.talvovan.common.dialog.filterdialog.more.CitySelectMoreView;
import com.talvovan.common.dialog.filterdialog.more.ListSelectMoreView;
import com.talvovan.common.dialog.filterdialog.rangestype.RangesTypeView;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

public class FilterDialogView extends DrawerPopupView {
    Context context;
    View reset, sure;
    TextView count;
    ImageView ivback;
    RelativeLayout filterTitle;
    RelativeLayout rlcontainer;
    boolean needfilterTitle;
    String filterTitleText;
    String totalCount;
    boolean needBottomView;
    /**
     * True puts rows in a plain container and hides the scroll view; false puts them inside the
     * NestedScrollView.
     */
    boolean isEntiretyAdd;
    /**
     * Passed whole to every row call along with an index, and that index must name both the item
     * and the matching container child.
     */
    List<ItemData> itemDatas;
    FilterDialogCallback moreClickListener;
    /**
     * Null until onCreate picks one of the two layout containers, so addAllView and
     * refreshItemView need the popup to have been created first.
     */
    LinearLayout container;
    TextView tvlistTitle;

    /**
     * Only stores the arguments; no views exist yet, so all layout work waits for onCreate.
     */
    public FilterDialogView(@NonNull Context context, String totalCount,boolean needfilterTitle,String filterTitleText,
            boolean needBottomView, boolean isEntiretyAdd,
            List<ItemData> itemDatas, FilterDialogCallback moreClickListener) {
        super(context);
        this.context = context;
        this.itemDatas = itemDatas;
        this.moreClickListener = moreClickListener;
        this.needBottomView = needBottomView;
        this.isEntiretyAdd = isEntiretyAdd;
        this.needfilterTitle=needfilterTitle;
        this.filterTitleText=filterTitleText;
        this.totalCount=totalCount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        reset = findViewById(R.id.btn_filter_reset);
        sure = findViewById(R.id.btn_filter_sure);
        count = findViewById(R.id.count);
        ivback = findViewById(R.id.iv_back);
        filterTitle = findViewById(R.id.filterTitle);
        tvlistTitle = findViewById(R.id.itemtitle);
        rlcontainer = findViewById(R.id.layout_container);
        LinearLayout scrollViewContainer = findViewById(R.id.scrollViewContainer);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        LinearLayout entiretyContainer = findViewById(R.id.entiretyContainer);

        // With the title bar, the content keeps 16dp side margins and no top margin; without it, a
        // 40dp top margin takes the bar's place. dp2px converts to pixels for the screen density.
        if (needfilterTitle){
            RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) rlcontainer.getLayoutParams();
            params.setMargins(ConvertUtils.dp2px(16),0,ConvertUtils.dp2px(16),0);
            filterTitle.setVisibility(View.VISIBLE);
            tvlistTitle.setText(filterTitleText);
            // Tapping either the title text or the back icon closes the drawer.
            tvlistTitle.setOnClickListener(view -> dismiss());
            ivback.setOnClickListener(view-> dismiss());
        }else {
            RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) rlcontainer.getLayoutParams();
            params.setMargins(ConvertUtils.dp2px(16),ConvertUtils.dp2px(40),ConvertUtils.dp2px(16),0);
            filterTitle.setVisibility(View.GONE);
        }

        count.setText(totalCount);

        if (isEntiretyAdd) {
            container = entiretyContainer;
            entiretyContainer.setVisibility(VISIBLE);
            scrollView.setVisibility(GONE);

        } else {
            container = scrollViewContainer;
            entiretyContainer.setVisibility(GONE);
            scrollView.setVisibility(VISIBLE);
        }

        View spaceCenter = findViewById(R.id.space_center);
        // Without the bottom bar, the buttons are hidden and get no listeners, so this class never
        // triggers sure or reset on the rows.
        if (needBottomView) {

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss is requested first, but the rows still commit and the callback still
                    // fires within this same click.
                    dismiss();
                    for (int i = 0; i < itemDatas.size(); i++) {
                        // getChildAt returns null past the last child, so an item without a row is
                        // skipped instead of failing.
                        BaseItemView itemView=(BaseItemView) container.getChildAt(i);
                        if (itemView!=null){
                            itemView.sure(itemDatas, i);
                        }
                    }
                    // Reads the field once so the null check and the call use the same listener.
                    FilterDialogCallback tempMoreClickListener = moreClickListener;

                    if (tempMoreClickListener != null) {
                        tempMoreClickListener.sure();
                    }
                }
            });


            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only tells each row to reset; it neither closes the drawer nor
                    // notifies the callback.
                    for (int i = 0; i < itemDatas.size(); i++) {
                        BaseItemView itemView=(BaseItemView) container.getChildAt(i);
                        if (itemView!=null){
                            itemView.reset(itemDatas, i);
                        }
                    }
                }
            });

        } else {
            spaceCenter.setVisibility(GONE);
            sure.setVisibility(GONE);
            reset.setVisibility(GONE);
        }

        addAllView();
    }


    /**
     * Chooses the row class from each item's itemType, tags the row with its index, draws it with
     * invaliView and appends it. A null itemType matches no branch and adds no row.
     */
    protected void addAllView() {
        for (int i = 0; i < itemDatas.size(); i++) {
            ItemType itemType = itemDatas.get(i).itemType;
            // Single and multi list types share ListSelecetItemView. Its more tap is forwarded
            // with this dialog, which lets the handler call refreshItemView for that position.
            if (itemType == ItemType.listSelect || itemType == ItemType.multyListSelect) {
                ListSelecetItemView itemView = new ListSelecetItemView(context);
                itemView.setTag(i);
                itemView.setMoreClickListener(new ListSelecetItemView.MoreClickListener() {
                    @Override
                    public void clickMore(int position) {
                        if (moreClickListener != null) {
                            moreClickListener.clickMore(FilterDialogView.this,position);
                        }
                    }
                });
                itemView.invaliView(itemDatas, i);
                container.addView(itemView);
            } else if (itemType == ItemType.listSelectMore) {
                ListSelectMoreView itemView = new ListSelectMoreView(context);
                itemView.setTag(i);
                itemView.setBackClickListener(new ListSelectMoreView.BackClickListener() {
                    @Override
                    public void back(int position) {
                        dismiss();
                    }
                });
                itemView.invaliView(itemDatas, i);
                container.addView(itemView);
            } else if (itemType == ItemType.multyListSelectMore) {
                ListSelectMoreView itemView = new ListSelectMoreView(context);
                itemView.setTag(i);
                itemView.setBackClickListener(new ListSelectMoreView.BackClickListener() {
                    @Override
                    public void back(int position) {
                        dismiss();
                    }
                });
                itemView.invaliView(itemDatas, i);
                container.addView(itemView);
            } else if (itemType == ItemType.citySelectMore) {
                CitySelectMoreView itemView = new CitySelectMoreView(context);
                itemView.setTag(i);
                itemView.invaliView(itemDatas, i);
                container.addView(itemView);
            } else if (itemType == ItemType.ranges) {
                RangesTypeView itemView = new RangesTypeView(context);
                itemView.setTag(i);
                itemView.invaliView(itemDatas, i);
                container.addView(itemView);
            }
        }
    }

    /**
     * Redraws one row after its ItemData has changed; positions outside 0 to size-1 are ignored.
     * With 3 items, positions 0 to 2 redraw, while -1 or 3 do nothing.
     */
    public void refreshItemView(int position) {
        if (position >= 0 && position <= itemDatas.size() - 1) {
            BaseItemView itemView = (BaseItemView) container.getChildAt(position);
            itemView.invaliView(itemDatas, position);
        }
    }
}
