/*
 * Lets the user pick a goods category from a category tree and returns the chosen leaf to the
 * caller. initView wires the views, reads an optional preselected item from the arguments and
 * starts an async category-tree request. Its callback fills the list with the root's children or,
 * when the preselected item is found among the grandchildren, opens that item's parent directly.
 * Tapping an entry with children drills into it, tapping the header goes back to the top level,
 * and tapping a leaf dismisses with CODE_CATEGORY_SUCCESS and the leaf under "EXTRA_DATA". onStart
 * pins the window to the bottom and onDestroy cancels the request.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.GoodsCategoryAdapter;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.trademanager.SellerCenterApi;
import com.talvovan.network.req.trademanager.Api_GetCategoryTree;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品类目选择
 */
public class ChooseCategoryDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Result code handed to dismissAllowingStateLoss together with the picked leaf, so the
     * receiver can tell a pick from the close icon, which dismisses without a code.
     */
    public static final int CODE_CATEGORY_SUCCESS = 10001;


    private ImageView ivClose;
    private RelativeLayout rlCateTop;
    private View ivOrgDot;
    private LinearLayout llFirstname;
    private View ivEmptyDot;
    private View ivLineDot;
    private LinearLayout llSecondname;
    private TextView tvOpname;
    private TextView tvFirstName;
    private RecyclerView rcvCategory;
    /**
     * Root of the fetched tree, whose children form the top level; kept so a header tap can
     * restore that level, and null until the request succeeds with content.
     */
    Api_ITEMS_CategoryVO queryListResult;
    /**
     * List handed to the adapter when it is built; setGoodsCategory refills it in place.
     */
    List<Api_ITEMS_CategoryVO> goodsShowList = new ArrayList<>();
    GoodsCategoryAdapter goodsCategoryAdapter;

    /**
     * Item passed in under "EXTRA_DATA" to preselect; its categoryId is overwritten with the id of
     * whichever parent is opened or found to hold it.
     */
    private Api_ITEMS_CategoryVO secondSelected;
    /**
     * Parent currently opened; its id and name are copied onto the leaf that is returned.
     */
    private Api_ITEMS_CategoryVO firstSelected;

    private SimpleCaller goodsCategoryCaller;

    public ChooseCategoryDialog() {

    }

    /**
     * Copies the items into goodsShowList and refreshes the adapter only if it exists; when called
     * before initView, the adapter is built later around the already filled list.
     */
    public void setGoodsCategory(List<Api_ITEMS_CategoryVO> queryListResult) {
        goodsShowList.clear();
        goodsShowList.addAll(queryListResult);
        if (goodsCategoryAdapter != null) {
            goodsCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.good_category_choose;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rlCateTop = (RelativeLayout) findViewById(R.id.rl_cate_top);
        ivOrgDot = findViewById(R.id.iv_org_dot);
        llFirstname = (LinearLayout) findViewById(R.id.ll_firstname);
        ivEmptyDot = findViewById(R.id.iv_empty_dot);
        ivLineDot = findViewById(R.id.iv_line_dot);
        llSecondname = (LinearLayout) findViewById(R.id.ll_secondname);
        tvOpname = (TextView) findViewById(R.id.tv_opname);
        tvFirstName = (TextView) findViewById(R.id.tv_first_name);
        rcvCategory = (RecyclerView) findViewById(R.id.rcv_category);

        ivClose.setOnClickListener(this);
        rlCateTop.setVisibility(View.GONE);
        llFirstname.setOnClickListener(this);
        llSecondname.setOnClickListener(this);

        // Same key the result is returned under, so a previous pick can be passed back in to
        // reopen at its place.
        if (getArguments() != null) {
            secondSelected = (Api_ITEMS_CategoryVO) getArguments().getSerializable("EXTRA_DATA");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcvCategory.setLayoutManager(manager);
        // Built only once, so a later initView on the same instance reuses the adapter and its
        // list.
        if (goodsCategoryAdapter == null) {
            goodsCategoryAdapter = new GoodsCategoryAdapter(getContext(), goodsShowList);

        }
        rcvCategory.setAdapter(goodsCategoryAdapter);
        goodsCategoryAdapter.setClickListener(new GoodsCategoryAdapter.ClickListener() {
            @Override
            public void select(Api_ITEMS_CategoryVO goodsCategoryBean) {
                // No children means a leaf: return it. It is stamped with the open parent's id and
                // name, so the caller gets both levels. With no parent opened yet it is returned
                // unstamped.
                if (CollectionUtils.isEmpty(goodsCategoryBean.children)) {
                    Intent intent = new Intent();
                    if (firstSelected != null) {
                        goodsCategoryBean.categoryId = firstSelected.id;
                        goodsCategoryBean.categoryName = firstSelected.name;
                    }
                    intent.putExtra("EXTRA_DATA", goodsCategoryBean);
                    dismissAllowingStateLoss(CODE_CATEGORY_SUCCESS, intent);

                } else {
                    // Drilling down: secondSelected.categoryId follows the opened parent, and
                    // onClick later passes secondSelected to the adapter when returning to the top
                    // level.
                    firstSelected = goodsCategoryBean;
                    if (secondSelected != null) {
                        secondSelected.categoryId = firstSelected.id;
                    }
                    rlCateTop.setVisibility(View.VISIBLE);
                    tvOpname.setText("选择品名");
                    tvFirstName.setText("" + goodsCategoryBean.name);
                    goodsCategoryAdapter.setDataUpdate(goodsCategoryBean.children, null);
                }

            }
        });
        SellerCenterApi sellerCenterApi = new SellerCenterApi();
        goodsCategoryCaller = sellerCenterApi.getCategoryTree(new Api_GetCategoryTree(), new SimpleCallback<Response<Api_ITEMS_CategoryVO>>() {
            @Override
            public void onSuccess(Response<Api_ITEMS_CategoryVO> data) {
                queryListResult = data.getContent();

                // A missing root, or a root without children, gets the same toast as a network
                // failure.
                if (queryListResult != null && queryListResult.children != null) {
                    if (secondSelected != null) {
                        // 若传入的品名存在于类目树中，直接展开其所属品类
                        boolean isSelected = false;
                        // Searches only the second level, comparing each child's id with the
                        // preselected id. For example, if the preselected id sits under top-level
                        // category 7, categoryId becomes 7, category 7 becomes firstSelected and
                        // its children are shown with the match passed to the adapter. The break
                        // ends only the inner loop, so later top-level categories are still
                        // scanned.
                        for (Api_ITEMS_CategoryVO one : queryListResult.children) {
                            if (CollectionUtils.isNotEmpty(one.children)) {
                                for (Api_ITEMS_CategoryVO two : one.children) {
                                    if (two.id == secondSelected.id) {
                                        secondSelected.categoryId = one.id;
                                        isSelected = true;
                                        goodsShowList = one.children;
                                        rlCateTop.setVisibility(View.VISIBLE);
                                        tvOpname.setText("选择品名");
                                        firstSelected = one;
                                        tvFirstName.setText("" + firstSelected.name);
                                        goodsCategoryAdapter.setDataUpdate(one.children, secondSelected);
                                        break;
                                    }
                                }
                            }
                        }

                        // No match: show the full top level as if nothing had been preselected.
                        if (!isSelected) {
                            setGoodsCategory(queryListResult.children);
                        }
                    } else {
                        setGoodsCategory(queryListResult.children);
                    }
                } else {
                    ToastUtil.showToast("请求失败! 请检查网络后重试");
                }

            }

            @Override
            public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {
                ToastUtil.showToast("请求失败! 请检查网络后重试");
            }

        }).execAsync();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Full display width by 75% of the screen height, anchored to the bottom; on a
        // 2000-pixel-tall screen the window is 1500 pixels high.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(dm.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending tree request, whose callback writes to this dialog's views, and
        // drops the reference so a repeated destroy does nothing.
        if (goodsCategoryCaller != null) {
            goodsCategoryCaller.cancel();
            goodsCategoryCaller = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.ll_firstname) {
            // Header tap returns to the top level: hides the header, restores the title and
            // reloads the root's children with secondSelected; before the tree has loaded, only
            // the header changes.
            rlCateTop.setVisibility(View.GONE);
            tvOpname.setText("选择品类");
            if (queryListResult != null)
            goodsCategoryAdapter.setDataCategoryIdUpdate(queryListResult.children, secondSelected);
        }
    }
}
