/*
 * Renders an editable list of goods items for a publish form, where each row has a collapsed
 * summary and an expanded edit form. Binding a row runs in a fixed order: fillData copies the
 * item's itemProperties into the pickers, giveWidgetData fills the remaining widgets, and
 * showHideInfo builds the summary from the widget contents. After that, showDialogClick wires the
 * pickers, handlerViewShow sets visibility from the property codes, and checkMustDataUIChange
 * flags missing required fields. Picker dialogs write their results back into the item's
 * itemProperties and other fields. Choosing a category fetches that category's property structure,
 * and handlerViewShow(true, ...) then rebuilds the item's property list from it.
 */
package com.talvovan.home.publish.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Joiner;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.base.FragmentResultCallback;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.activity.BuyPublishActivity;
import com.talvovan.home.publish.dialog.ChooseCategoryDialog;
import com.talvovan.home.publish.dialog.ChooseFactoryDialog;
import com.talvovan.home.publish.dialog.ChooseMaterialSpecDialog;
import com.talvovan.home.publish.dialog.ChooseSpecDialog;
import com.talvovan.home.publish.dialog.ChooseStoreDialog;
import com.talvovan.home.publish.dialog.ChooseSurfaceDialog;
import com.talvovan.home.publish.dialog.ChooseWightTypeDialog;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.home.publish.model.ValuationWayEnum;
import com.talvovan.home.publish.view.TextEditView;
import com.talvovan.home.publish.view.TextInputView;
import com.talvovan.module_res.dialog.numberinput.NumberInputDialog;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_CategoryPropertyStructResult;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;
import com.talvovan.network.resp.market.Api_MARKET_ItemInformationIdentifyResult_Resp;
import com.talvovan.network.resp.market.Api_MARKET_ItemPropertiesVO;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;
import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO;
import com.talvovan.network.resp.wh.FactSurfStoreAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter binds Api_MARKET_ItemInformationIdentifyVO rows. Its only extra state is the row
 * type, the context, the delete-confirm dialog and a reference to the last created holder.
 */
public class GoodsAdapter extends CommonAdapter<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> {
    /**
     * Holds the delete confirmation dialog built in showPopWindow so that its two button handlers
     * can dismiss it. The field lives on the adapter, so it is shared by all rows.
     */
    private Dialog dialog;
    /**
     * Compared with BuyPublishActivity.TYPE_BUY in giveWidgetData to decide whether the
     * single-weight and bundle-number inputs are hidden.
     */
    int mType;
    /**
     * Used to load the placeholder strings and the row background drawables.
     */
    Context context;
    /**
     * Each call to onCreateViewHolder overwrites this, so it always refers to the holder created
     * most recently.
     */
    public HandData handDataCallBack;


    /**
     * The type is only stored here. It is read on every bind, so changing it later has no effect
     * on rows already created.
     */
    public GoodsAdapter(@NotNull Context context, int type) {
        super(context);
        mType = type;
        this.context = context;
    }

    /**
     * viewType is ignored, so every row gets the same holder. The holder inflates and looks up its
     * views in its own constructor.
     */
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder();
        // Exposes the holder through the HandData interface. This gives outside code a way to call
        // handlerViewShow on it.
        handDataCallBack = viewHolder;
        return viewHolder;
    }


    /**
     * Trims trailing zeros after the decimal point, and then a dangling dot. For example, "12.500"
     * becomes "12.5" and "12.000" becomes "12." and then "12". The trim only runs when a dot
     * appears after the first character, so "100" keeps its zeros and ".50" is returned unchanged.
     * The input must be non-null.
     */
    public String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            // The lazy quantifier is anchored to the end of the string. The first match therefore
            // starts at the first zero of the trailing run and takes the whole run.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Holds one row's views together with the picker selections that mirror the bound item's
     * itemProperties. The selection lists are passed to each dialog as "EXTRA_DATA" so it opens
     * with the current choices. The holder implements HandData so a fetched category structure can
     * drive field visibility.
     */
    private class ViewHolder extends AbstractAdapter.ViewHolder implements HandData {
        private TextView expand;

        private TextView tv_no_data, tips, tips_grey;
        /**
         * Separators between the summary fields. line1 sits between surface and tolerance, line2
         * between tolerance and measure type, and line3 between measure type and store.
         */
        private View line, line1, line2, line3;//间隔线
        private View verticalLine;

        /**
         * A single copy of line's layout params is made in initView. It is then mutated and
         * reapplied wherever the top separator's margins change, always anchored below
         * R.id.barrier.
         */
        private ConstraintLayout.LayoutParams layoutParams;


        /**
         * Collapsed summary container. expandLayout is the edit form, and expand/close switch
         * between the two.
         */
        private ConstraintLayout closeLayout;
        private TextView sortNumber;
        private TextView goodsName;
        private TextView surface;
        private TextView tolerance;
        private TextView measureType;
        private TextView wight;
        private TextView wightUnit;
        private TextView store_message;
        private TextView price;
        private TextView priceUnit;
        private ImageView iconMore;

        private LinearLayout expandLayout;
        private TextView sortEditNumber;
        private TextView editGoodsMessage;
        private ImageView iconEditMore;
        private TextView close;


        /**
         * Picker rows that show either a chosen value or a placeholder. isEmpty, getContent,
         * setContent and resetContent are the only ways this class reads or writes them.
         */
        private TextEditView goodsType;
        private TextEditView material;
        private TextEditView et_specs;
        private TextEditView factory;
        private TextEditView store;
        private TextEditView count;
        private TextEditView intentionPrice;
        private TextEditView wightType;
        private TextEditView surfaceAdd;
        private TextInputView toleranceEdit;
        private TextInputView singeWight, bundleNumber;
        private LinearLayout ll_tip_red, ll_tip;
        private Group group;
        /**
         * Dialogs are created lazily and kept for reuse. materialDialog and specsDialog are set
         * back to null when an upstream choice changes, so the next click builds a fresh one.
         */
        ChooseFactoryDialog chooseFactoryDialog;
        ChooseCategoryDialog goodsCategoryDialog;
        ChooseMaterialSpecDialog materialDialog;
        ChooseSpecDialog specsDialog;
        ChooseSurfaceDialog chooseSurfaceDialog;
        ChooseWightTypeDialog wightTypeDialog;
        List<Api_ITEMS_PropertyValueDataVO> selectFactoryData = new ArrayList<>();
        List<FactSurfStoreAdapter> selectStoreData = new ArrayList<>();
        /**
         * Singleton used to fetch a category's property structure after a category is picked. The
         * fields below hold the current category, material, surface, spec and measure-type
         * selections; the category and material ids are 0 while nothing has been chosen.
         */
        PublishItemManager publishItemManager = PublishItemManager.getInstance();
        //产品分类
        Api_ITEMS_CategoryVO selectGoodsCategory = new Api_ITEMS_CategoryVO();
        //材质
        Api_ITEMS_PropertyValueDataVO selectGoodsMaterial = new Api_ITEMS_PropertyValueDataVO();
        //表面
        List<Api_ITEMS_PropertyValueDataVO> selectSurfaceData = new ArrayList<>();
        //规格
        List<Api_ITEMS_PropertyValueDataVO> selectGoodsSpecs = new ArrayList<>();
        //计量类型
        List<String> weigthTypeSelect = new ArrayList<>();


        /**
         * The layout must be inflated by super before initView runs, because every lookup in
         * initView depends on it.
         */
        public ViewHolder() {
            super(R.layout.item_goods_message);
            initView();
        }

        /**
         * Looks up every view once per holder. layoutParams is copied from line right after line
         * is found, so the item_goods_message layout must contain that view.
         */
        private void initView() {
            group = findViewById(R.id.group);
            tv_no_data = findViewById(R.id.tv_no_data);
            ll_tip_red = findViewById(R.id.ll_tip_red);
            ll_tip = findViewById(R.id.ll_tip);
            tips_grey = findViewById(R.id.tips_grey);

            line = findViewById(R.id.line);
            line1 = findViewById(R.id.line1);
            line2 = findViewById(R.id.line2);
            line3 = findViewById(R.id.line3);
            layoutParams = new ConstraintLayout.LayoutParams(line.getLayoutParams());


            closeLayout = findViewById(R.id.close_layout);

            sortNumber = findViewById(R.id.sort_number);
            goodsName = findViewById(R.id.goods_name);
            surface = findViewById(R.id.surface);
            tolerance = findViewById(R.id.tolerance);
            measureType = findViewById(R.id.measure_type);
            wight = findViewById(R.id.wight);
            wightUnit = findViewById(R.id.wight_unit);
            tips = findViewById(R.id.tips);
            store_message = findViewById(R.id.store_message);
            price = findViewById(R.id.price);
            priceUnit = findViewById(R.id.price_unit);
            iconMore = findViewById(R.id.icon_more);
            expand = findViewById(R.id.expand);

            expandLayout = findViewById(R.id.expand_layout);
            sortEditNumber = findViewById(R.id.sort_edit_number);
            editGoodsMessage = findViewById(R.id.edit_goods_message);
            goodsType = findViewById(R.id.goods_type);
            material = findViewById(R.id.material);
            et_specs = findViewById(R.id.et_specs);
            surfaceAdd = findViewById(R.id.surface_add);
            factory = findViewById(R.id.factory);
            store = findViewById(R.id.store);
            count = findViewById(R.id.count);
            intentionPrice = findViewById(R.id.intention_price);
            wightType = findViewById(R.id.wight_type);
            toleranceEdit = findViewById(R.id.tolerance_edit);
            // Restricts the tolerance field to numeric input. The text watcher in showDialogClick
            // then enforces the exact number format.
            toleranceEdit.setInputTypeNum();
            singeWight = findViewById(R.id.singe_wight);
            bundleNumber = findViewById(R.id.bundle_number);
            iconEditMore = findViewById(R.id.icon_edit_more);
            close = findViewById(R.id.close);
        }


        /**
         * Rebinds the row from scratch because holders are recycled. Later steps read widget
         * contents that earlier steps fill in, so the order of calls matters.
         */
        @Override
        public void onBindView(int position) {
            Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData = getData().get(position);
            // The tolerance text watcher writes into toleranceItem, so it is pointed at the item
            // being bound.
            toleranceItem = itemData;
            /*实体类数据填充*/
            fillData(itemData);
            /*输入框数据填充*/
            giveWidgetData(itemData, position);

            /*简洁模式待完善信息显示*/
            showHideInfo(itemData);

            /*点击事件*/
            showDialogClick(itemData, position);

            //给view赋值
            if (!itemData.isEmptyFirstData) {
                // With false, handlerViewShow only toggles visibility and leaves itemProperties
                // alone. The call is skipped for items flagged isEmptyFirstData.
                handlerViewShow(false, itemData, itemData.itemProperties);
            }
            //编辑状态下form view改变
            checkMustDataUIChange(itemData);
        }

        /**
         * When mustDataAllRight is true, the row gets zero side margins and the normal background.
         * Otherwise every empty required picker shows a prompt, the separator gets 1dp side
         * margins and the background switches to the error shape.
         */
        private void checkMustDataUIChange(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData) {
            if (itemData.mustDataAllRight) {
                layoutParams.setMargins(0, ConvertUtils.dp2px(16), 0, 0);
                layoutParams.topToBottom = R.id.barrier;
                line.setLayoutParams(layoutParams);
                itemView.setBackground(context.getDrawable(R.drawable.shape_publish_corner));
            } else {
                if (goodsType.isEmpty()) {
                    goodsType.showTip("请选择品类/品名");
                }
                if (material.isEmpty()) {
                    material.showTip("请选择材质");
                }
                if (et_specs.isEmpty()) {
                    et_specs.showTip("请选择规格");
                }
                if (factory.isEmpty()) {
                    factory.showTip("请选择钢厂");
                }
                // Tolerance and surface are only required when their inputs are visible.
                // handlerViewShow and giveWidgetData decide that from showTolerance and
                // showSurface.
                if (toleranceEdit.getVisibility() == View.VISIBLE && toleranceEdit.isEmpty()) {
                    toleranceEdit.showTip("请输入公差");
                }
                if (surfaceAdd.getVisibility() == View.VISIBLE && surfaceAdd.isEmpty()) {
                    surfaceAdd.showTip("请选择表面");
                }
                if (count.isEmpty()) {
                    count.showTip("请输入数量");
                }
                layoutParams.setMargins(ConvertUtils.dp2px(1), ConvertUtils.dp2px(16), ConvertUtils.dp2px(1), 0);
                layoutParams.topToBottom = R.id.barrier;
                line.setLayoutParams(layoutParams);
                itemView.setBackground(context.getDrawable(R.drawable.shape_publish_corner_error));
            }
        }

        /**
         * Builds the collapsed summary and counts how many countable fields are still empty. There
         * are seven: category, material, spec, factory, surface, tolerance and quantity. Each of
         * surface and tolerance lowers the total by one when it is hidden. For example, with
         * surface hidden, category, material, spec and quantity filled, and factory and tolerance
         * empty, completeSize is 6 and count is 4. The tip then shows 2.
         */
        private void showHideInfo(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData) {
            int completeSize = 7;
            int count = 0;

            if (itemData.showSurface) {
                surface.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
            } else {
                surface.setText("");
                surface.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                completeSize = completeSize - 1;
            }

            if (itemData.showTolerance) {
                tolerance.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
            } else {
                tolerance.setText("");
                tolerance.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                completeSize = completeSize - 1;
            }

            //简洁模式下字段填充情况
            String message = "";
            //品类

            if (!goodsType.isEmpty()) {
                // The name line concatenates category, material, spec and factory, each followed
                // by a space. Empty pickers are skipped, so the line is blank when none is set.
                message += goodsType.getContent() + " ";
                count++;
            }

            if (!material.isEmpty()) {
                count++;
                message += material.getContent() + " ";
            }

            if (!et_specs.isEmpty()) {
                count++;
                message += et_specs.getContent() + " ";
            }
            if (!factory.isEmpty()) {
                count++;
                message += factory.getContent() + " ";
            }

            goodsName.setText(message);

            // Surface and tolerance add to the filled count here, while measure type, store and
            // price never do. Those three only affect what the summary shows.
            if (surfaceAdd.isEmpty()) {
                surface.setText("");
                surface.setVisibility(View.GONE);
            } else {
                count++;
                surface.setVisibility(View.VISIBLE);
                surface.setText("表面 " + surfaceAdd.getContent());
            }
            if (toleranceEdit.isEmpty()) {
                tolerance.setVisibility(View.GONE);
                tolerance.setText("");
            } else {
                tolerance.setVisibility(View.VISIBLE);
                count++;
                tolerance.setText("公差 " + toleranceEdit.getContent());
            }

            if (wightType.isEmpty()) {
                measureType.setVisibility(View.GONE);
                measureType.setText("");
            } else {
                measureType.setVisibility(View.VISIBLE);
                measureType.setText(wightType.getContent());
            }

            if (store.isEmpty()) {
                store_message.setVisibility(View.GONE);
                store_message.setText("");
                this.line3.setVisibility(View.GONE);
            } else {
                store_message.setVisibility(View.VISIBLE);
                store_message.setText(store.getContent());
            }

            // Within this method the local int count shadows the quantity picker, so this.count is
            // used for the picker.
            if (this.count.isEmpty()) {
                wight.setText("");
                wight.setVisibility(View.GONE);
                this.wightUnit.setVisibility(View.GONE);
            } else {
                count++;
                wight.setVisibility(View.VISIBLE);
                // The quantity comes from itemData.multiQuantityVO.quantityShow rather than the
                // picker text, trimmed by subZeroAndDot. For example, "25.000" is shown as "25".
                wight.setText("" + subZeroAndDot(itemData.multiQuantityVO.quantityShow));
                this.wightUnit.setVisibility(View.VISIBLE);
            }
            // The unit text is set even when it is hidden, so it is current whenever the quantity
            // reappears.
            this.wightUnit.setText(itemData.multiQuantityVO.unitDesc);

            if (this.intentionPrice.isEmpty()) {
                this.price.setText("");
                this.price.setVisibility(View.GONE);
                this.priceUnit.setVisibility(View.GONE);
            } else {
                this.price.setVisibility(View.VISIBLE);
                this.priceUnit.setVisibility(View.VISIBLE);
                this.price.setText(subZeroAndDot(itemData.orderAmountVO.unitPrice) + "元");
            }
            // The price unit prefers itemData.unit, which the quantity dialog sets. Without it,
            // the unit falls back to the multiQuantityVO unit description.
            if (itemData.unit == null) {
                priceUnit.setText("/" + itemData.multiQuantityVO.unitDesc);
            } else {
                priceUnit.setText("/" + itemData.unit);
            }
            // A positive difference means some countable fields are still empty. The red tip is
            // used when the required data is not all right, and the grey tip otherwise. The
            // separator margins are only reset while the row is collapsed.
            if ((completeSize - count) > 0) {
                //待完善界面的隐藏

                hideInfoMiddle(count);

                if (!itemData.mustDataAllRight) {
                    this.ll_tip_red.setVisibility(View.VISIBLE);
                    this.tips.setText("" + (completeSize - count));
                    this.ll_tip.setVisibility(View.GONE);
                } else {
                    ll_tip.setVisibility(View.VISIBLE);
                    ll_tip_red.setVisibility(View.GONE);
                    tips_grey.setText("" + (completeSize - count));
                }

                if (closeLayout.getVisibility() == View.VISIBLE) {
                    layoutParams.setMargins(ConvertUtils.dp2px(1), ConvertUtils.dp2px(16), ConvertUtils.dp2px(1), 0);
                    layoutParams.topToBottom = R.id.barrier;
                    line.setLayoutParams(layoutParams);
                }
            } else {
                //待完善界面的隐藏
                hideInfoMiddle(count);
                // Every countable field is filled here, so both tips and the no-data label are
                // hidden and the separator goes back to zero side margins.
                tv_no_data.setVisibility(View.GONE);
                this.ll_tip_red.setVisibility(View.GONE);
                ll_tip.setVisibility(View.GONE);
                layoutParams.setMargins(0, ConvertUtils.dp2px(16), 0, 0);
                layoutParams.topToBottom = R.id.barrier;
                line.setLayoutParams(layoutParams);
            }
        }

        /**
         * Decides which summary parts appear, from the texts showHideInfo has just set or cleared.
         * If nothing counted and price, weight and store are all blank, only the no-data label
         * shows. A separator stays visible only when the fields on both sides of it have text. For
         * example, with a surface but no tolerance, both line1 and line2 are hidden.
         */
        private void hideInfoMiddle(int count) {
            if (count == 0 && TextUtils.isEmpty(price.getText().toString()) && TextUtils.isEmpty(wight.getText().toString()) && TextUtils.isEmpty(store_message.getText().toString())) {
                this.group.setVisibility(View.GONE);
                this.tv_no_data.setVisibility(View.VISIBLE);
            } else {

                if (TextUtils.isEmpty(this.surface.getText().toString()) && TextUtils.isEmpty(this.tolerance.getText().toString()) && TextUtils.isEmpty(this.measureType.getText().toString()) && TextUtils.isEmpty(this.store_message.getText().toString())) {
                    this.line1.setVisibility(View.GONE);
                    this.line2.setVisibility(View.GONE);
                    this.line3.setVisibility(View.GONE);
                    this.group.setVisibility(View.GONE);
                } else {
                    this.group.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(this.surface.getText().toString()) || TextUtils.isEmpty(this.tolerance.getText().toString())) {
                        if (TextUtils.isEmpty(this.surface.getText().toString())) {
                            this.surface.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(this.tolerance.getText().toString())) {
                            this.tolerance.setVisibility(View.GONE);
                        }
                        this.line1.setVisibility(View.GONE);
                    } else {
                        this.line1.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(this.tolerance.getText().toString()) || TextUtils.isEmpty(this.measureType.getText().toString())) {
                        if (TextUtils.isEmpty(this.tolerance.getText().toString())) {
                            this.tolerance.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(this.measureType.getText().toString())) {
                            this.measureType.setVisibility(View.GONE);
                        }
                        this.line2.setVisibility(View.GONE);
                    } else {
                        this.line2.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(this.measureType.getText().toString()) || TextUtils.isEmpty(this.store_message.getText().toString())) {

                        this.line3.setVisibility(View.GONE);
                    } else {
                        this.line3.setVisibility(View.VISIBLE);
                    }


                }
                this.tv_no_data.setVisibility(View.GONE);
            }
        }

        /**
         * Listeners are set again on every bind. Each lambda captures the itemData and position of
         * that bind, so results are written to the item the row showed when it was bound.
         */
        private void showDialogClick(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData, int position) {
            //品类品名
            goodsType.setClickListener(() -> {
                // The dialog receives the current category as "EXTRA_DATA" so it can show the
                // existing choice.
                if (goodsCategoryDialog == null) {
                    goodsCategoryDialog = new ChooseCategoryDialog();
                }
                goodsCategoryDialog.addValues("EXTRA_DATA", selectGoodsCategory);
                goodsCategoryDialog.commitAddValues();
                goodsCategoryDialog.setFragmentResultCallback(new FragmentResultCallback() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                        // Only a success code with extras counts as a result. Anything else,
                        // including dismissal, leaves the row unchanged.
                        if (resultCode == ChooseCategoryDialog.CODE_CATEGORY_SUCCESS && data != null && data.getExtras() != null) {
                            Api_ITEMS_CategoryVO vo1 = (Api_ITEMS_CategoryVO) data.getExtras().getSerializable("EXTRA_DATA");
                            if (vo1 != null) {
                                // A category with a different id resets every choice that depends
                                // on the category: material, spec, surface, factory, store,
                                // tolerance and price. It then writes the new alias id and name
                                // into the CATEGORY_ALIAS property.
                                if (selectGoodsCategory.id != vo1.id) {
                                    selectGoodsCategory = vo1;
                                    goodsType.setContent(vo1.categoryName + "/" + vo1.name);
                                    itemData.categoryId = vo1.categoryId;
                                    itemData.categoryAliasId = vo1.id;
                                    itemData.categoryName = vo1.categoryName;
                                    //给页面布局刷新赋值
                                    //材质 默认值
                                    selectGoodsMaterial.id = 0L;
                                    // The material id is set to 0, which the spec click checks to
                                    // refuse opening until a material is picked again.
                                    // materialDialog is dropped so the next one is built with the
                                    // new category uid.
                                    selectGoodsMaterial.propValue = "";
                                    materialDialog = null;
                                    //规格 默认值
                                    selectGoodsSpecs.clear();
                                    // Visible pickers go back to their placeholders. The
                                    // placeholder text is what the summary and the required-field
                                    // checks treat as empty.
                                    surfaceAdd.resetContent(context.getString(R.string.please_choose));
                                    material.resetContent(context.getString(R.string.please_choose));
                                    factory.resetContent(context.getString(R.string.please_choose));
                                    et_specs.resetContent(context.getString(R.string.please_choose));
                                    selectFactoryData.clear();
                                    selectStoreData.clear();
                                    selectSurfaceData.clear();
                                    toleranceEdit.resetContent(context.getString(R.string.please_input));
                                    intentionPrice.resetContent(context.getString(R.string.please_input));

                                    specsDialog = null;

                                    // Every CATEGORY_ALIAS entry receives the new alias id as pId,
                                    // and its value list is replaced with the single alias name.
                                    for (int i = 0; i < itemData.itemProperties.size(); i++) {
                                        if (PropertyValueEnum.CATEGORY_ALIAS.type.equals(itemData.itemProperties.get(i).pCode)) {
                                            itemData.itemProperties.get(i).pId = (int) vo1.id;
                                            itemData.itemProperties.get(i).pValue.clear();
                                            itemData.itemProperties.get(i).pValue.add(vo1.name);
                                        }
                                    }
                                }
                            }
                            // The property structure is fetched for the selected id on every
                            // successful result, even when the category did not change. On
                            // success, handlerViewShow(true, ...) rebuilds itemProperties from the
                            // structure. Failures are only printed.
                            publishItemManager.getCategoryPropertyStruct(selectGoodsCategory.id, new SimpleCallback<Response<Api_ITEMS_CategoryPropertyStructResult>>() {

                                @Override
                                public void onSuccess(Response<Api_ITEMS_CategoryPropertyStructResult> data) {
                                    if (data.getContent() != null) {
                                        handlerViewShow(true, itemData, data.getContent().categoryPropertyStructList);
                                    }
                                }

                                @Override
                                public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                                    if (exception != null) {
                                        exception.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
                // The isVisible check keeps a second tap from showing the same reused dialog
                // twice.
                if (!goodsCategoryDialog.isVisible()) {
                    goodsCategoryDialog.showAllowingStateLoss((FragmentActivity) mContext, "goodsCategoryDialog");
                }
            });
            //材质
            material.setClickListener(() -> {
                // An id of 0 means no category has been chosen. Material, spec, surface and
                // factory all refuse to open in that state.
                if (0 == selectGoodsCategory.id) {
                    ToastUtil.showToast("请选择品类/品名！");
                    return;
                }
                if (materialDialog == null) {
                    materialDialog = new ChooseMaterialSpecDialog();
                }
                // The dialog gets the current material and, as "uid", the category id it should
                // list materials for.
                materialDialog.addValues("EXTRA_DATA", selectGoodsMaterial);
                materialDialog.addValues("uid", selectGoodsCategory.id);
                materialDialog.commitAddValues();
                materialDialog.setFragmentResultCallback(new FragmentResultCallback() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {

                        // A returned material replaces the selection and clears the spec choice,
                        // because specs are requested per material. It also rewrites the MATERIAL
                        // property value to the material name.
                        if (resultCode == ChooseMaterialSpecDialog.CODE_METRRIAL_SUCCESS && data != null && data.getExtras() != null) {
                            Api_ITEMS_PropertyValueDataVO vo = data.getExtras().getParcelable("EXTRA_DATA");
                            if (vo != null) {
                                selectGoodsMaterial = vo;
                                material.setContent(vo.propValue);

                                //规格
                                selectGoodsSpecs.clear();
                                // The spec picker is reset and specsDialog dropped, so the next
                                // spec dialog is built for the new material.
                                et_specs.resetContent(context.getString(R.string.please_choose));
                                specsDialog = null;
                            }
                            for (int i = 0; i < itemData.itemProperties.size(); i++) {
                                if (PropertyValueEnum.MATERIAL.type.equals(itemData.itemProperties.get(i).pCode)) {
                                    itemData.itemProperties.get(i).pValue.clear();
                                    itemData.itemProperties.get(i).pValue.add(vo.propValue);
                                }
                            }
                        }
                    }
                });
                if (!materialDialog.isVisible()) {
                    materialDialog.showAllowingStateLoss((FragmentActivity) mContext, "materialDialog");
                }
            });
            //规格
            et_specs.setClickListener(() -> {
                // Specs need both a category and a material. A material id that is null or 0
                // counts as unset.
                if (0 == selectGoodsCategory.id) {
                    ToastUtil.showToast("请选择品类/品名！");
                    return;
                }

                if (null == selectGoodsMaterial.id || 0 == selectGoodsMaterial.id) {
                    ToastUtil.showToast("请选择材质！");
                    return;
                }
                if (specsDialog == null) {
                    specsDialog = new ChooseSpecDialog();
                }
                // The current specs, category id and material id are passed to the dialog. The
                // material name is only added as "EXTRA_KEY_1" when it is non-empty.
                specsDialog.addValues("EXTRA_DATA", selectGoodsSpecs);
                specsDialog.addValues("uid", selectGoodsCategory.id);
                specsDialog.addValues("EXTRA_KEY", selectGoodsMaterial.id);
                if (!TextUtils.isEmpty(selectGoodsMaterial.propValue)) {
                    specsDialog.addValues("EXTRA_KEY_1", selectGoodsMaterial.propValue);
                }
                specsDialog.commitAddValues();
                specsDialog.setFragmentResultCallback(new FragmentResultCallback() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                        // On success the spec selection is replaced by the returned list, joined
                        // with commas for display. For example, two values "10" and "12" show as
                        // "10,12" and become the SPECIFICATION property values. An empty result
                        // resets the picker to its placeholder.
                        if (resultCode == ChooseSpecDialog.CODE_SPECS_SUCCESS) {
                            selectGoodsSpecs.clear();
                            if (data != null && data.getExtras() != null) {
                                ArrayList<Api_ITEMS_PropertyValueDataVO> vo = data.getExtras().getParcelableArrayList(PropertyValueEnum.SPECIFICATION.type);
                                if (CollectionUtils.isNotEmpty(vo)) {
                                    selectGoodsSpecs.addAll(vo);
                                    List<String> old3 = new ArrayList<>();
                                    for (Api_ITEMS_PropertyValueDataVO api_items_propertyValueDataVO : vo) {
                                        old3.add(api_items_propertyValueDataVO.propValue);
                                    }
                                    et_specs.setContent(Joiner.on(",").join(old3));

                                    for (int i = 0; i < itemData.itemProperties.size(); i++) {
                                        if (PropertyValueEnum.SPECIFICATION.type.equals(itemData.itemProperties.get(i).pCode)) {
                                            itemData.itemProperties.get(i).pValue.clear();
                                            itemData.itemProperties.get(i).pValue.addAll(old3);
                                        }
                                    }
                                } else {
                                    selectGoodsSpecs.clear();
                                    et_specs.resetContent(context.getString(R.string.please_choose));
                                }
                            }
                        }
                    }
                });
                specsDialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //表面
            surfaceAdd.setClickListener(() -> {
                // Surface and factory share one pattern: a result code of 1 replaces the
                // selection, a non-empty selection is shown comma-joined and copied into the
                // matching property, and an empty one only resets the picker.
                if (0 == selectGoodsCategory.id) {
                    ToastUtil.showToast("请选择品类/品名！");
                    return;
                }
                if (chooseSurfaceDialog == null) {
                    chooseSurfaceDialog = new ChooseSurfaceDialog();
                }
                chooseSurfaceDialog.addValues("EXTRA_DATA", selectSurfaceData);
                chooseSurfaceDialog.addValues("uid", selectGoodsCategory.id);
                chooseSurfaceDialog.commitAddValues();
                chooseSurfaceDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
                    if (resultCode == 1) {
                        selectSurfaceData.clear();
                        if (CollectionUtils.isNotEmpty(data.getParcelableArrayListExtra(PropertyValueEnum.SURFACE.type))) {
                            selectSurfaceData.addAll(data.getParcelableArrayListExtra(PropertyValueEnum.SURFACE.type));
                            surfaceAdd.setContent(CollectionUtils.joinToString(selectSurfaceData, ",", new CollectionUtils.ConvertString<Api_ITEMS_PropertyValueDataVO>() {
                                @Override
                                public String convert(Api_ITEMS_PropertyValueDataVO api_items_propertyValueDataVO) {
                                    return api_items_propertyValueDataVO.propValue;
                                }
                            }));
                        } else {
                            surfaceAdd.resetContent(context.getString(R.string.please_choose));
                        }

                        // The property is only rewritten when the selection is non-empty. An empty
                        // selection leaves the SURFACE property values as they were.
                        for (int i = 0; i < itemData.itemProperties.size(); i++) {
                            if (PropertyValueEnum.SURFACE.type.equals(itemData.itemProperties.get(i).pCode)
                                    && CollectionUtils.isNotEmpty(selectSurfaceData)) {
                                itemData.itemProperties.get(i).pValue.clear();
                                itemData.itemProperties.get(i).pValue.addAll(CollectionUtils.map(selectSurfaceData, new CollectionUtils.ConvertPredicate<Api_ITEMS_PropertyValueDataVO, String>() {
                                    @Override
                                    public String convert(Api_ITEMS_PropertyValueDataVO api_items_propertyValueDataVO) {
                                        return api_items_propertyValueDataVO.propValue;
                                    }
                                }));
                            }
                        }
                    }
                });
                chooseSurfaceDialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //工厂
            factory.setClickListener(() -> {
                // Works like the surface picker, but uses the STEEL_WORKS result key and property
                // code.
                if (0 == selectGoodsCategory.id) {
                    ToastUtil.showToast("请选择品类/品名！");
                    return;
                }
                if (chooseFactoryDialog == null) {
                    chooseFactoryDialog = new ChooseFactoryDialog();
                }
                chooseFactoryDialog.addValues("EXTRA_DATA", selectFactoryData);
                chooseFactoryDialog.addValues("uid", selectGoodsCategory.id);
                chooseFactoryDialog.commitAddValues();
                chooseFactoryDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
                    if (resultCode == 1) {
                        selectFactoryData.clear();
                        if (CollectionUtils.isNotEmpty(data.getParcelableArrayListExtra(PropertyValueEnum.STEEL_WORKS.type))) {
                            selectFactoryData.addAll(data.getParcelableArrayListExtra(PropertyValueEnum.STEEL_WORKS.type));
                            factory.setContent(CollectionUtils.joinToString(selectFactoryData, ",", new CollectionUtils.ConvertString<Api_ITEMS_PropertyValueDataVO>() {
                                @Override
                                public String convert(Api_ITEMS_PropertyValueDataVO api_items_propertyValueDataVO) {
                                    return api_items_propertyValueDataVO.propValue;
                                }
                            }));
                        } else {
                            factory.resetContent(context.getString(R.string.please_choose));
                        }

                        // As with surface, an empty factory selection resets the picker but keeps
                        // the previous STEEL_WORKS property values.
                        for (int i = 0; i < itemData.itemProperties.size(); i++) {
                            if (PropertyValueEnum.STEEL_WORKS.type.equals(itemData.itemProperties.get(i).pCode)
                                    && CollectionUtils.isNotEmpty(selectFactoryData)) {
                                itemData.itemProperties.get(i).pValue.clear();
                                itemData.itemProperties.get(i).pValue.addAll(CollectionUtils.map(selectFactoryData, new CollectionUtils.ConvertPredicate<Api_ITEMS_PropertyValueDataVO, String>() {
                                    @Override
                                    public String convert(Api_ITEMS_PropertyValueDataVO api_items_propertyValueDataVO) {
                                        return api_items_propertyValueDataVO.propValue;
                                    }
                                }));
                            }
                        }
                    }

                });
                chooseFactoryDialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //仓库store
            store.setClickListener(() -> {
                // A fresh store dialog is built on each click, and no category is required. The
                // result arrives as a Serializable collection under the STORE key.
                BaseDialogFragment fragment = new ChooseStoreDialog();
                fragment.addValues("EXTRA_DATA", selectStoreData);
                fragment.setFragmentResultCallback((requestCode, resultCode, data) -> {
                    if (resultCode == 1) {
                        Collection<FactSurfStoreAdapter> list = (Collection<FactSurfStoreAdapter>) data.getSerializableExtra(PropertyValueEnum.STORE.type);
                        if (CollectionUtils.isNotEmpty(list)) {
                            selectStoreData.clear();
                            selectStoreData.addAll(list);
                            store.setContent(CollectionUtils.joinToString(selectStoreData, ",", new CollectionUtils.ConvertString<FactSurfStoreAdapter>() {
                                @Override
                                public String convert(FactSurfStoreAdapter api_items_propertyValueDataVO) {
                                    return api_items_propertyValueDataVO.getPropValue();
                                }
                            }));
                            // Each chosen store becomes a warehouse entry built from its id and
                            // display value, replacing the item's wareHouseVOS. An empty result
                            // clears the selection and the picker but leaves wareHouseVOS
                            // unchanged.
                            if (CollectionUtils.isNotEmpty(selectStoreData)) {
                                itemData.wareHouseVOS.clear();
                                itemData.wareHouseVOS.addAll(CollectionUtils.map(selectStoreData, new CollectionUtils.ConvertPredicate<FactSurfStoreAdapter, Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO>() {
                                    @Override
                                    public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO convert(FactSurfStoreAdapter factSurfStoreAdapter) {
                                        return new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO(factSurfStoreAdapter.getId(), factSurfStoreAdapter.getPropValue());
                                    }
                                }));
                            }
                        } else {
                            selectStoreData.clear();
                            store.resetContent(context.getString(R.string.please_choose));
                        }
                    }
                });
                // The values are committed after the callback is set. They were all added above,
                // so the dialog still receives the current store selection.
                fragment.commitAddValues();
                fragment.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //计量类型
            wightType.setClickListener(() -> {
                // Measure types are exchanged as display strings, and the picker needs no
                // category.
                if (wightTypeDialog == null) {
                    wightTypeDialog = new ChooseWightTypeDialog();
                }
                wightTypeDialog.addValues("EXTRA_DATA", weigthTypeSelect);
                wightTypeDialog.commitAddValues();
                wightTypeDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
                    if (resultCode == 1) {
                        weigthTypeSelect.clear();
                        List<String> stringArrayListExtra = data.getStringArrayListExtra("EXTRA_DATA");
                        if (CollectionUtils.isNotEmpty(stringArrayListExtra)) {
                            weigthTypeSelect.addAll(stringArrayListExtra);
                            wightType.setContent(CollectionUtils.joinToString(stringArrayListExtra, ","));

                            //暂存 计量类型 select数据
                            itemData.valuationWays.clear();
                            // Each selected description is matched against the typeDes of each
                            // ValuationWayEnum value to collect the type codes.
                            // multiQuantityVO.valuationWay keeps the last match in selection
                            // order. For example, if two types are selected, it holds the second
                            // one's type code.
                            itemData.valuationWayDescs.clear();
                            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                                for (int i1 = 0; i1 < ValuationWayEnum.values().length; i1++) {
                                    if (stringArrayListExtra.get(i).equals(ValuationWayEnum.values()[i1].typeDes)) {
                                        itemData.valuationWays.add(ValuationWayEnum.values()[i1].type);
                                        itemData.valuationWayDescs.add(ValuationWayEnum.values()[i1].typeDes);
                                        itemData.multiQuantityVO.valuationWay = ValuationWayEnum.values()[i1].type;
                                    }
                                }
                            }
                        } else {
                            wightType.resetContent(context.getString(R.string.please_choose));
                            itemData.valuationWays.clear();
                            itemData.valuationWayDescs.clear();
                            itemData.multiQuantityVO.valuationWay = "";
                        }
                    }
                });
                wightTypeDialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //重量
            count.setClickListener(() -> {
                // countUnit starts as the ton unit and then remembers the last unit chosen in this
                // holder. The dialog unit is immediately set from the item's unit description.
                if (StringUtils.isEmpty(countUnit)) {
                    countUnit = "吨";
                }
                // The input is bounded between 0 and 100000000, with the include flag set to
                // false. Whether decimals are allowed comes from the item's
                // multiQuantityVO.supportDecimals.
                NumberInputDialog dialog = new NumberInputDialog("数量/重量", "请输入数量/重量", countUnit, 1);
                dialog.setUnit(itemData.multiQuantityVO.unitDesc);
                dialog.setMixNum(0);
                dialog.setSupportDecimals(itemData.multiQuantityVO.supportDecimals);
                dialog.setMaxNum(100000000);
                dialog.setIncludeMinOrMaxNum(false);
                // The entered value and unit are written to both the item and multiQuantityVO.
                // Type 2 fills the auxiliary quantity and unit and blanks the main ones, and type
                // 1 does the reverse. Any other type leaves both pairs as they were.
                dialog.setOnListener((inputnum, unit, uniten, type, supportDecimals) -> {
                    countUnit = unit;
                    count.setContent(subZeroAndDot(inputnum) + unit);

                    itemData.quantity = inputnum;
                    itemData.unit = unit;
                    itemData.multiQuantityVO.unitDesc = unit;
                    itemData.multiQuantityVO.unitType = type;
                    itemData.multiQuantityVO.auxUnitDesc = unit;
                    itemData.multiQuantityVO.supportDecimals = supportDecimals;
                    itemData.multiQuantityVO.quantityShow = inputnum;
                    if (type == 2) {
                        itemData.multiQuantityVO.auxQuantity = inputnum;
                        itemData.multiQuantityVO.auxUnit = uniten;

                        itemData.multiQuantityVO.quantity = "";
                        itemData.multiQuantityVO.unit = "";
                    } else if (type == 1) {
                        itemData.multiQuantityVO.quantity = inputnum;
                        itemData.multiQuantityVO.unit = uniten;

                        itemData.multiQuantityVO.auxQuantity = "";
                        itemData.multiQuantityVO.auxUnit = "";
                    }

                    // Rebinding the row refreshes the summary, the price unit and the picker text
                    // from the values just stored.
                    notifyItemChanged(position);
                });
                dialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            //意向价格
            intentionPrice.setClickListener(() -> {
                // Four named categories get a price range of 2000 to 9000 with the include flag
                // set to true. Every other category opens the dialog with no bounds set.
                NumberInputDialog dialog = new NumberInputDialog("单价", "请输入单价", true, 2);
                List<String> miY = new ArrayList<String>() {
                };
                miY.add("建材");
                miY.add("热卷");
                miY.add("冷镀");
                miY.add("中厚板");
                if (miY.contains(itemData.categoryName)) {
                    dialog.setMixNum(2000);
                    dialog.setMaxNum(9000);
                    dialog.setIncludeMinOrMaxNum(true);
                }

                dialog.setOnListener((inputnum, unit, uniten, type, supportDecimals) -> {
                    // The price is shown trimmed, with the yuan sign and the item's unit
                    // description. For example, "3500.50" shows as "3500.5元/吨" when the unit is
                    // tons. The raw input is stored as the unit price.
                    intentionPrice.setContent(subZeroAndDot(inputnum) + "元/" + itemData.multiQuantityVO.unitDesc);

                    itemData.orderAmountVO.unitPrice = inputnum;
                });
                dialog.showAllowingStateLoss((FragmentActivity) mContext);
            });
            // The watcher keeps the TOLERANCE property in step with the typed text. Clearing the
            // field empties the property's values.
            toleranceEdit.addOnTextChanged(new TextInputView.TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The pattern accepts a number with no leading zero and up to 8 integer
                    // digits, or a single 0, optionally followed by a dot and up to 3 decimals.
                    // For example, "12.5", "0.125" and "3." pass, while "012", "1.2345" and a
                    // 9-digit number do not.
                    if (!TextUtils.isEmpty(s.toString())) {
                        String regex = "(^[1-9][0-9]{0,7}(\\.[0-9]{0,3})?)|(^0(\\.[0-9]{0,3})?)";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(s.toString());
                        if (matcher.matches()) {
                            for (int i = 0; i < toleranceItem.itemProperties.size(); i++) {
                                if (PropertyValueEnum.TOLERANCE.type.equals(toleranceItem.itemProperties.get(i).pCode)) {
                                    toleranceItem.itemProperties.get(i).pValue.clear();
                                    toleranceItem.itemProperties.get(i).pValue.add(s.toString());
                                }
                            }
                        } else {
                            // 输入不合法时恢复为修改前的文本
                            int num = s.toString().length() - beforeText.length();
                            // num is the new length minus the old length, so the cursor index
                            // works out to the old text's length. For example, typing "5" onto
                            // "1.234" gives 6 - 1 = 5, which is the end of the restored "1.234".
                            // Restoring the old text fires the watcher again with text that
                            // already passed.
                            toleranceEdit.getmTvContent().setText(beforeText);
                            toleranceEdit.getmTvContent().setSelection(s.toString().length() - num);
                        }
                    } else {
                        for (int i = 0; i < toleranceItem.itemProperties.size(); i++) {
                            if (PropertyValueEnum.TOLERANCE.type.equals(toleranceItem.itemProperties.get(i).pCode)) {
                                toleranceItem.itemProperties.get(i).pValue.clear();
                            }
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                    // The text before each change is recorded so an invalid edit can be rolled
                    // back.
                    beforeText = s.toString();
                }
            });
            //展开
            expand.setOnClickListener(v -> {
                // Expanding shows the form, resets the separator margins and restores the normal
                // background. After layout, it scrolls the enclosing NestedScrollView, taken as
                // the RecyclerView's grandparent, to the row's Y plus the RecyclerView's Y, using
                // the absolute value when that sum is negative.
                closeLayout.setVisibility(View.GONE);
                expandLayout.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, ConvertUtils.dp2px(16), 0, 0);
                layoutParams.topToBottom = R.id.barrier;
                line.setLayoutParams(layoutParams);
                itemView.setBackground(context.getDrawable(R.drawable.shape_publish_corner));
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        NestedScrollView nestedScrollView = (NestedScrollView) getRecyclerView().getParent().getParent();
                        float childY = getRecyclerView().getChildAt(position).getY();
                        float parentY = getRecyclerView().getY();
                        float y = childY + parentY;
                        if (y > 0) {
                            nestedScrollView.smoothScrollTo(0, (int) y);
                        } else {
                            nestedScrollView.smoothScrollTo(0, (int) -y);
                        }
                    }
                });
            });
            //关闭

            close.setOnClickListener(v -> {
                // Collapsing recomputes the summary, so edits made in the form appear in it before
                // the row scrolls back into view.
                expandLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                showHideInfo(itemData);
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        NestedScrollView nestedScrollView = (NestedScrollView) getRecyclerView().getParent().getParent();
                        float childY = getRecyclerView().getChildAt(position).getY();
                        float parentY = getRecyclerView().getY();
                        float y = childY + parentY;
                        if (y > 0) {
                            nestedScrollView.smoothScrollTo(0, (int) y);
                        } else {
                            nestedScrollView.smoothScrollTo(0, (int) -y);
                        }
                    }
                });

            });
            //删除
            iconMore.setOnClickListener(v -> {
                // The collapsed and expanded rows each have their own menu icon, and both open the
                // same delete menu for the position captured at bind time.
                showPopWindow(iconMore, position);
            });

            iconEditMore.setOnClickListener(v -> {
                showPopWindow(iconEditMore, position);
            });


        }

        /**
         * Fills the widgets that fillData does not cover: row number, measure type, price, store
         * and quantity. For the buy type, the single-weight and bundle-number inputs are hidden.
         */
        private void giveWidgetData(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData, int position) {
            if (mType == BuyPublishActivity.TYPE_BUY) {
                singeWight.setVisibility(View.GONE);
                bundleNumber.setVisibility(View.GONE);
            }
            handlerStoreShow(itemData);

            if (itemData.showTolerance) {
                toleranceEdit.setVisibility(View.VISIBLE);
            } else {
                toleranceEdit.setVisibility(View.GONE);
            }
            if (itemData.showSurface) {
                surfaceAdd.setVisibility(View.VISIBLE);
            } else {
                surfaceAdd.setVisibility(View.GONE);
            }
            // Row numbers start at 1, so position 0 shows "1".
            sortNumber.setText(String.valueOf(position + 1));
            sortEditNumber.setText(String.valueOf(position + 1));
            weigthTypeSelect.clear();
            // The descriptions are rebuilt from the stored type codes. The outer loop runs over
            // the enum, so the display order follows the enum declaration order rather than the
            // stored order.
            if(CollectionUtils.isNotEmpty(itemData.valuationWays)){

                itemData.valuationWayDescs.clear();
                for (int i = 0; i < ValuationWayEnum.values().length; i++) {
                    for (int j = 0; j < itemData.valuationWays.size(); j++) {
                        if (ValuationWayEnum.values()[i].type.equals(itemData.valuationWays.get(j))) {
                            itemData.valuationWayDescs.add(ValuationWayEnum.values()[i].typeDes);
                        }
                    }
                }
                weigthTypeSelect.addAll(itemData.valuationWayDescs);
                //计量方式
                wightType.setContent(CollectionUtils.joinToString(itemData.valuationWayDescs, ","));
            }
            //意向价格
            if (!TextUtils.isEmpty(itemData.orderAmountVO.unitPrice)) {
                // The price is shown as in the price dialog: trimmed unit price, yuan sign and
                // unit description. With no price, the picker shows the input placeholder.
                intentionPrice.setContent(subZeroAndDot(itemData.orderAmountVO.unitPrice) + "元/" + itemData.multiQuantityVO.unitDesc);
            } else {
                intentionPrice.resetContent(context.getString(R.string.please_input));
            }
            //仓库
            selectStoreData.clear();
            // The stored warehouses seed the store selection. Their names are joined with a comma
            // after each one, and the last character is then cut. For example, names A and B build
            // "A,B," and then show as "A,B".
            if (!CollectionUtils.isEmpty(itemData.wareHouseVOS)) {
                selectStoreData.addAll(itemData.wareHouseVOS);
                String content = "";
                for (int i = 0; i < itemData.wareHouseVOS.size(); i++) {
                    content = content + itemData.wareHouseVOS.get(i).wareHouseName + ",";
                }
                store.setContent(content);
                if (store.getContent().contains(",")) {
                    String content1 = store.getContent();
                    store.setContent(content1.substring(0, content1.length() - 1));
                }
            }
            //数量重量
            if(itemData.multiQuantityVO != null && !TextUtils.isEmpty(itemData.multiQuantityVO.quantityShow)){
                // The quantity is shown trimmed with its unit, for example "25.000" with tons
                // shows as "25吨". A missing multiQuantityVO or a blank quantity shows the
                // placeholder.
                count.setContent(subZeroAndDot(itemData.multiQuantityVO.quantityShow) + itemData.multiQuantityVO.unitDesc);
            } else {
                count.resetContent(context.getString(R.string.please_input));
            }
        }

        private void handlerStoreShow(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData) {
            //判断展示条件
            if (itemData.categoryName.contains("不锈钢") || itemData.categoryName.contains("型管")) {
                // The store picker is hidden when the category name contains either of the two
                // listed substrings, and shown otherwise.
                store.setVisibility(View.GONE);
            } else {
                store.setVisibility(View.VISIBLE);
            }
        }

        /**
         * beforeText is written by the tolerance watcher, countUnit by the quantity dialog, and
         * toleranceItem by onBindView.
         */
        private String beforeText;
        private String countUnit;
        private Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO toleranceItem;

        /**
         * Copies itemProperties into the pickers and selection lists. Each section resets its
         * picker, then appends each matching property's value and a comma, then cuts the final
         * comma. For example, two SPECIFICATION entries "A" and "B" give "A,", then "A,B,", then
         * "A,B". When itemProperties is empty, nothing here runs and the holder keeps its earlier
         * contents.
         */
        private void fillData(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData) {
            if (!CollectionUtils.isEmpty(itemData.itemProperties)) {
                selectGoodsSpecs.clear();
                selectFactoryData.clear();
                selectSurfaceData.clear();
                //品类/品名
                goodsType.resetContent(context.getString(R.string.please_choose));
                // A CATEGORY_ALIAS entry restores the category id used by the picker guards.
                // Without a category name, the picker shows the placeholder.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.CATEGORY_ALIAS.type.equals(itemData.itemProperties.get(i).pCode)) {
                        selectGoodsCategory.id = itemData.categoryAliasId;
                        if (!TextUtils.isEmpty(itemData.categoryName)) {
                            goodsType.setContent(itemData.categoryName + "/" + itemData.itemProperties.get(i).getPValue());
                        } else {
                            goodsType.resetContent(context.getString(R.string.please_choose));
                        }
                    }
                }

                //材质
                material.resetContent(context.getString(R.string.please_choose));
                // The picker text is read back as the running content. The placeholder is swapped
                // for an empty string before the first value is appended.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.MATERIAL.type.equals(itemData.itemProperties.get(i).pCode)) {
                        String content = material.getContent();
                        if (!TextUtils.isEmpty(itemData.itemProperties.get(i).getPValue())) {

                            if (context.getString(R.string.please_choose).equals(content)) {
                                content = "";
                            }
                            // The material selection takes its id from the property's pId, so the
                            // spec picker's guard passes once a material was loaded.
                            selectGoodsMaterial.id = Long.valueOf(itemData.itemProperties.get(i).pId);
                            selectGoodsMaterial.propValue = itemData.itemProperties.get(i).getPValue();
                            content += itemData.itemProperties.get(i).getPValue() + ",";
                        }
                        if (!TextUtils.isEmpty(content) && !context.getString(R.string.please_choose).equals(content)) {
                            material.setContent(content);
                        } else {
                            material.resetContent(context.getString(R.string.please_choose));

                        }
                    }
                }
                // When the content contains a comma, its last character is taken to be the comma
                // appended above and is cut off.
                if (material.getContent().contains(",")) {
                    String content = material.getContent();
                    material.setContent(content.substring(0, content.length() - 1));
                }
                //规格
                et_specs.resetContent(context.getString(R.string.please_choose));
                // Each spec value becomes a selection entry that carries only its propValue and no
                // id.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.SPECIFICATION.type.equals(itemData.itemProperties.get(i).pCode)) {
                        String content = et_specs.getContent();
                        if (!TextUtils.isEmpty(itemData.itemProperties.get(i).getPValue())) {
                            if (context.getString(R.string.please_choose).equals(content)) {
                                content = "";
                            }
                            for (int j = 0; j < itemData.itemProperties.get(i).pValue.size(); j++) {
                                Api_ITEMS_PropertyValueDataVO propertyValueDataVO = new Api_ITEMS_PropertyValueDataVO();
                                propertyValueDataVO.propValue = itemData.itemProperties.get(i).pValue.get(j);
                                selectGoodsSpecs.add(propertyValueDataVO);
                            }
                            content += itemData.itemProperties.get(i).getPValue() + ",";
                        }
                        if (!TextUtils.isEmpty(content) && !context.getString(R.string.please_choose).equals(content)) {
                            et_specs.setContent(content);
                        } else {
                            et_specs.resetContent(context.getString(R.string.please_choose));
                        }
                    }
                }
                if (et_specs.getContent().contains(",")) {
                    String content = et_specs.getContent();
                    et_specs.setContent(content.substring(0, content.length() - 1));
                }

                //钢厂
                factory.resetContent(context.getString(R.string.please_choose));
                // The factory section mirrors the spec section, using STEEL_WORKS entries.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.STEEL_WORKS.type.equals(itemData.itemProperties.get(i).pCode)) {
                        String content = factory.getContent();
                        if (!TextUtils.isEmpty(itemData.itemProperties.get(i).getPValue())) {

                            if (context.getString(R.string.please_choose).equals(content)) {
                                content = "";
                            }
                            for (int j = 0; j < itemData.itemProperties.get(i).pValue.size(); j++) {
                                Api_ITEMS_PropertyValueDataVO propertyValueDataVO = new Api_ITEMS_PropertyValueDataVO();
                                propertyValueDataVO.propValue = itemData.itemProperties.get(i).pValue.get(j);
                                selectFactoryData.add(propertyValueDataVO);
                            }

                            content += itemData.itemProperties.get(i).getPValue() + ",";
                        }
                        if (!TextUtils.isEmpty(content) && !context.getString(R.string.please_choose).equals(content)) {
                            factory.setContent(content);
                        } else {
                            factory.resetContent(context.getString(R.string.please_choose));
                        }

                    }
                }
                if (factory.getContent().contains(",")) {
                    String content = factory.getContent();
                    factory.setContent(content.substring(0, content.length() - 1));
                }
                //表面
                surfaceAdd.resetContent(context.getString(R.string.please_choose));
                // The surface section mirrors the spec section, using SURFACE entries.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.SURFACE.type.equals(itemData.itemProperties.get(i).pCode)) {
                        String content = surfaceAdd.getContent();
                        if (!TextUtils.isEmpty(itemData.itemProperties.get(i).getPValue())) {

                            if (context.getString(R.string.please_choose).equals(content)) {
                                content = "";
                            }
                            for (int j = 0; j < itemData.itemProperties.get(i).pValue.size(); j++) {
                                Api_ITEMS_PropertyValueDataVO propertyValueDataVO = new Api_ITEMS_PropertyValueDataVO();
                                propertyValueDataVO.propValue = itemData.itemProperties.get(i).pValue.get(j);
                                selectSurfaceData.add(propertyValueDataVO);
                            }
                            content += itemData.itemProperties.get(i).getPValue() + ",";
                        }
                        if (!TextUtils.isEmpty(content) && !context.getString(R.string.please_choose).equals(content)) {
                            surfaceAdd.setContent(content);
                        } else {
                            surfaceAdd.resetContent(context.getString(R.string.please_choose));
                        }

                    }
                }
                if (surfaceAdd.getContent().contains(",")) {
                    String content = surfaceAdd.getContent();
                    surfaceAdd.setContent(content.substring(0, content.length() - 1));
                }
                //公差
                toleranceEdit.resetContent(context.getString(R.string.please_input));

                // Tolerance compares against the input placeholder rather than the choose
                // placeholder and keeps no selection list.
                for (int i = 0; i < itemData.itemProperties.size(); i++) {

                    if (PropertyValueEnum.TOLERANCE.type.equals(itemData.itemProperties.get(i).pCode)) {
                        String content = toleranceEdit.getContent();
                        if (!TextUtils.isEmpty(itemData.itemProperties.get(i).getPValue())) {

                            if (context.getString(R.string.please_input).equals(content)) {
                                content = "";
                            }
                            content += itemData.itemProperties.get(i).getPValue() + ",";
                        }
                        if (!TextUtils.isEmpty(content) && !context.getString(R.string.please_input).equals(content)) {
                            toleranceEdit.setContent(content);
                        } else {
                            toleranceEdit.resetContent(context.getString(R.string.please_input));
                        }

                    }
                }
                if (toleranceEdit.getContent().contains(",")) {
                    String content = toleranceEdit.getContent();
                    toleranceEdit.setContent(content.substring(0, content.length() - 1));
                }
            }
        }

        /**
         * Each structure entry whose pCode equals code is appended to itemProperties as a new
         * property carrying the entry's metadata. Values are copied only for CATEGORY_ALIAS, so
         * every other property starts with no values. Several matching entries append several
         * properties.
         */
        private void convertParam(Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData, String code, List<Api_MARKET_ItemPropertiesVO> categoryPropertyStructList) {
            for (int i = 0; i < categoryPropertyStructList.size(); i++) {
                if (code.equals(categoryPropertyStructList.get(i).pCode)) {
                    Api_MARKET_ItemPropertiesVO vo = new Api_MARKET_ItemPropertiesVO();
                    if (PropertyValueEnum.CATEGORY_ALIAS.type.equals(code)) {
                        vo.pValue.addAll(categoryPropertyStructList.get(i).pValue);
                    }
                    vo.pId = categoryPropertyStructList.get(i).pId;
                    vo.pCode = categoryPropertyStructList.get(i).pCode;
                    vo.pExpress = categoryPropertyStructList.get(i).pExpress;
                    vo.isRequired = categoryPropertyStructList.get(i).isRequired;
                    vo.sort = categoryPropertyStructList.get(i).sort;
                    vo.pTxt = categoryPropertyStructList.get(i).pTxt;
                    vo.parentCode = categoryPropertyStructList.get(i).parentCode;
                    vo.level = categoryPropertyStructList.get(i).level;
                    vo.pType = categoryPropertyStructList.get(i).pType;
                    itemData.itemProperties.add(vo);
                }
            }
        }

        /**
         * The popup is placed 8dp from the start edge, just below the tapped icon. Its transparent
         * background and outside-touch settings let a tap outside close it. Delete first closes
         * the popup, then asks for confirmation before removing position p.
         */
        private void showPopWindow(View view, int p) {
            ViewGroup popGoodsMenu = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.pop_goods_handler, null, false);
            PopupWindow popupWindow = new PopupWindow();
            popupWindow.setContentView(popGoodsMenu);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, ConvertUtils.dp2px(8), location[1] + view.getMeasuredHeight());
            popGoodsMenu.findViewById(R.id.delete).setOnClickListener(v2 -> {
                //弹窗关闭
                popupWindow.dismiss();

                //弹窗消息提示
                dialog = DialogUtil.showMessageDialog(mContext, "", "确认要删除吗？", "删除", "取消", v1 -> {
                    // removeItem uses the position captured when the row was bound.
                    removeItem(p);
                    dialog.dismiss();
                }, v1 -> {
                    dialog.dismiss();
                });
                dialog.show();
            });
        }

        /**
         * Collects the codes in the structure and uses them to show or hide material, spec,
         * tolerance, surface and factory. The tolerance and surface decisions are also stored on
         * the item. With isNeedConvertParam true, the item's properties are rebuilt from the
         * structure. With false, only visibility changes.
         */
        @Override
        public void handlerViewShow(boolean isNeedConvertParam, Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData, List<Api_MARKET_ItemPropertiesVO> categoryPropertyStructList) {
            // An empty or null structure gives an empty code list, which hides every optional
            // field.
            List<String> categoryList;
            if (CollectionUtils.isEmpty(categoryPropertyStructList)) {
                categoryList = new ArrayList<>();
            } else {
                categoryList = CollectionUtils.map(categoryPropertyStructList, new CollectionUtils.ConvertPredicate<Api_MARKET_ItemPropertiesVO, String>() {
                    @Override
                    public String convert(Api_MARKET_ItemPropertiesVO api_items_categoryPropertyStructVO) {
                        return api_items_categoryPropertyStructVO.pCode;
                    }
                });
            }

            // Only the first CATEGORY_ALIAS entry is kept. For example, [MATERIAL, CATEGORY_ALIAS,
            // SURFACE] becomes [CATEGORY_ALIAS] at index 1, and the loop ends because the size is
            // now 1. If there is no such entry, the list is left untouched.
            if (isNeedConvertParam) {
                for (int i = 0; i < itemData.itemProperties.size(); i++) {
                    if (PropertyValueEnum.CATEGORY_ALIAS.type.equals(itemData.itemProperties.get(i).pCode)) {
                        Api_MARKET_ItemPropertiesVO vo = itemData.itemProperties.get(i);
                        itemData.itemProperties.clear();
                        itemData.itemProperties.add(vo);
                    }
                }
                //重置材质 表面 钢厂 规格
                surfaceAdd.resetContent(context.getString(R.string.please_choose));
                material.resetContent(context.getString(R.string.please_choose));
                factory.resetContent(context.getString(R.string.please_choose));
                et_specs.resetContent(context.getString(R.string.please_choose));
                toleranceEdit.resetContent(context.getString(R.string.please_input));

            }
            //决定隐藏哪些，显示哪些
            handlerStoreShow(itemData);
            //根据响应动态显示
            if (categoryList.contains(PropertyValueEnum.MATERIAL.type)) {
                // Each visible field gets a fresh property skeleton, appended after the kept alias
                // entry, when properties are being rebuilt.
                material.setVisibility(View.VISIBLE);
                if (isNeedConvertParam) {
                    convertParam(itemData, PropertyValueEnum.MATERIAL.type, categoryPropertyStructList);
                }
            } else {
                material.setVisibility(View.GONE);
            }

            if (categoryList.contains(PropertyValueEnum.SPECIFICATION.type)) {
                et_specs.setVisibility(View.VISIBLE);
                if (isNeedConvertParam) {
                    convertParam(itemData, PropertyValueEnum.SPECIFICATION.type, categoryPropertyStructList);
                }
            } else {
                et_specs.setVisibility(View.GONE);
            }

            // An alias skeleton is only appended when the item has no alias id yet. Otherwise the
            // kept entry already carries the alias.
            if (categoryList.contains(PropertyValueEnum.CATEGORY_ALIAS.type) && itemData.categoryAliasId == 0 && isNeedConvertParam) {
                convertParam(itemData, PropertyValueEnum.CATEGORY_ALIAS.type, categoryPropertyStructList);

            }
            if (categoryList.contains(PropertyValueEnum.TOLERANCE.type)) {
                // showTolerance and showSurface are read by giveWidgetData and showHideInfo on
                // later binds to size the summary count and show the inputs.
                itemData.showTolerance = true;
                toleranceEdit.setVisibility(View.VISIBLE);
                if (isNeedConvertParam) {
                    convertParam(itemData, PropertyValueEnum.TOLERANCE.type, categoryPropertyStructList);
                }
            } else {
                itemData.showTolerance = false;
                toleranceEdit.setVisibility(View.GONE);
            }
            if (categoryList.contains(PropertyValueEnum.SURFACE.type)) {
                itemData.showSurface = true;
                surfaceAdd.setVisibility(View.VISIBLE);
                if (isNeedConvertParam) {
                    convertParam(itemData, PropertyValueEnum.SURFACE.type, categoryPropertyStructList);
                }
            } else {
                itemData.showSurface = false;
                surfaceAdd.setVisibility(View.GONE);
            }
            if (categoryList.contains(PropertyValueEnum.STEEL_WORKS.type)) {
                factory.setVisibility(View.VISIBLE);
                if (isNeedConvertParam) {
                    convertParam(itemData, PropertyValueEnum.STEEL_WORKS.type, categoryPropertyStructList);
                }
            } else {
                factory.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Lets a holder's handlerViewShow be called through the adapter's handDataCallBack. The first
     * argument has the same meaning as the holder's isNeedConvertParam.
     */
    public interface HandData {
        void handlerViewShow(boolean isAddData, Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemData, List<Api_MARKET_ItemPropertiesVO> categoryPropertyStructList);
    }
}
