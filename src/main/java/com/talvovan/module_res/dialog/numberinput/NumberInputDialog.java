/*
 * Shows a bottom-docked dialog with its own numeric keypad. Each key press goes through onClick,
 * which edits the inputnumber buffer (using checkInputValide for 0 and the dot) and then copies it
 * into tvNumber. Unit mode adds a unit row whose list is filled by PublicDataManager.queryUnit.
 * Choosing a unit in UnitAdapter changes supportDecimals and decimalsCount, which onClick reads on
 * the next key. On confirm the text loses any trailing dot, is checked against mixNum and maxNum,
 * and is passed with the unit's names and type to OnListener.onSelected before the dialog closes.
 * Title, tips, unit, mode and preset number are read only in initView, so they must be set before
 * the view is built.
 */
package com.talvovan.module_res.dialog.numberinput;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.gridcity.adapter.decoration.GridItemDecoration;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_res.PublicDataManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.wh.QueryUnitReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.wh.UnitVO;
import com.talvovan.network.resp.wh.UnitVOResp;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.talvovan.common.utilcode.util.ConvertUtils;

/**
 * @name NumberInputDialog
 * @descripe 数字输入框
 */
public class NumberInputDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Digits and at most one dot typed so far, kept with no leading zero before other digits (no
     * "05"). The display and every key check work from this buffer.
     */
    private StringBuilder inputnumber = new StringBuilder();
    private LinearLayout llUnitSelect;
    private RecyclerView rcvUnit;
    private UnitAdapter mUnitAdapter;

    private TextView tvNumber1, tvNumber4, tvNumber7, tvNumber2, tvNumber5, tvNumber8, tvNumber0, tvNumber3, tvNumber6, tvNumber9, tvTitle, tvTips, tvNumberConfirm, tvNumberdot, tvNumber;

    private ImageView tvNumberHide, tvNumberDel;
    private TextView tvUnit;

    /**
     * Main-thread handler used for the cursor blink. onDestroy removes all its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Receiver of the confirmed value. When it is null, confirm just closes the dialog without
     * validating.
     */
    private OnListener mOnListener;


    public static final int NUMBERINPUTTYPE = 0; //数字
    public static final int NUMBERUNITINPUTTYPE = 1; //数字+单位

    private String mUnit; //单位
    private String mtitle; //标题
    private String mtitleTips; //提示
    private int minputType; //输入框类型  0：数字输入框   1：数字加单位输入框

    private boolean supportDecimals = true; //支持小数点
    /**
     * Maximum number of digits after the dot. A value of 0 or less makes the dot key refuse input.
     * Unit selection can change it at runtime.
     */
    private int decimalsCount = 3; //小数点位数
    /**
     * Lower bound, checked only on confirm. Whether the value may equal it depends on
     * includeMinOrMaxNum.
     */
    private double mixNum = 0.0; //输入的最小值,默认为0
    /**
     * Besides the confirm check, this also blocks further keys once the typed value reaches it.
     */
    private double maxNum = Double.MAX_VALUE; //输入的最大值
    /**
     * true gives the closed range [mixNum, maxNum] and false the open range (mixNum, maxNum). With
     * the defaults, an entry of 0 is refused.
     */
    private boolean includeMinOrMaxNum = false; //输入框的最小/最大值范围是否包括

    private View vvCursor;

    /**
     * Preset value copied into the buffer and display in initView, so setTvNumber only takes
     * effect before the view is built.
     */
    String number;
    /**
     * uniten of the unit matched at the last confirm, or empty when no loaded unit matched.
     */
    String uniten;

    /**
     * type of the unit matched at the last confirm, or -1 when none matched.
     */
    Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUniten() {
        return uniten;
    }

    public void setUniten(String uniten) {
        this.uniten = uniten;
    }

    public double getMixNum() {
        return mixNum;
    }

    public void setMixNum(double mixNum) {
        this.mixNum = mixNum;
    }


    public double getMaxNum() {
        return maxNum;
    }

    public void setTvNumber(String number){
        this.number=number;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isIncludeMinOrMaxNum() {
        return includeMinOrMaxNum;
    }

    public void setIncludeMinOrMaxNum(boolean includeMinOrMaxNum) {
        this.includeMinOrMaxNum = includeMinOrMaxNum;
    }

    /**
     * Leaves title, tips and unit null and uses number-only mode with the default decimal
     * settings.
     */
    public NumberInputDialog() {
    }

    public NumberInputDialog(String title, String titleTips) {
        mtitle = title;
        mtitleTips = titleTips;
        minputType = NUMBERINPUTTYPE;
    }

    /**
     * The unit row is shown only when inputType is NUMBERUNITINPUTTYPE.
     */
    public NumberInputDialog(String title, String titleTips, String unit, int inputType) {
        mtitle = title;
        mtitleTips = titleTips;
        mUnit = unit;
        minputType = inputType;
    }

    public NumberInputDialog(String title, String titleTips, boolean supportDecimals, int decimalsCount) {
        mtitle = title;
        mtitleTips = titleTips;
        minputType = NUMBERINPUTTYPE;
        this.supportDecimals = supportDecimals;
        this.decimalsCount = decimalsCount;

    }

    /**
     * The final assignment of inputType decides whether the unit row shows.
     */
    public NumberInputDialog(String title, String titleTips, boolean supportDecimals, int decimalsCount, int inputType) {
        mtitle = title;
        mtitleTips = titleTips;
        minputType = NUMBERINPUTTYPE;
        this.supportDecimals = supportDecimals;
        this.decimalsCount = decimalsCount;
        this.minputType = inputType;
    }


    @Override
    protected int getDialogLayoutID() {
        return R.layout.number_input_layout;
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * Expects a non-null unit, because equals is called on it. Either of the two listed unit names
     * switches decimals on with 3 places; any other name leaves the decimal settings as they were.
     */
    public void setUnit(String unit) {
        mUnit = unit;

        if (mUnit.equals("吨") || mUnit.equals("千克")) {
            supportDecimals = true;
            decimalsCount = 3;
        }
    }

    public void setSupportDecimals(boolean supportDecimals) {
        this.supportDecimals = supportDecimals;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvNumber = (TextView) findViewById(com.talvovan.common.R.id.tv_number);
        vvCursor = findViewById(com.talvovan.common.R.id.vv_cursor);
        tvNumber1 = (TextView) findViewById(com.talvovan.common.R.id.tv_number1);
        tvNumber4 = (TextView) findViewById(com.talvovan.common.R.id.tv_number4);
        tvNumber7 = (TextView) findViewById(com.talvovan.common.R.id.tv_number7);
        tvNumberdot = (TextView) findViewById(com.talvovan.common.R.id.tv_numberdot);
        tvNumber2 = (TextView) findViewById(com.talvovan.common.R.id.tv_number2);
        tvNumber5 = (TextView) findViewById(com.talvovan.common.R.id.tv_number5);
        tvNumber8 = (TextView) findViewById(com.talvovan.common.R.id.tv_number8);
        tvNumber0 = (TextView) findViewById(com.talvovan.common.R.id.tv_number0);
        tvNumber3 = (TextView) findViewById(com.talvovan.common.R.id.tv_number3);
        tvNumber6 = (TextView) findViewById(com.talvovan.common.R.id.tv_number6);
        tvNumber9 = (TextView) findViewById(com.talvovan.common.R.id.tv_number9);
        tvTitle = (TextView) findViewById(com.talvovan.common.R.id.tv_title);
        tvTips = (TextView) findViewById(com.talvovan.common.R.id.tv_tips);
        tvNumberHide = (ImageView) findViewById(com.talvovan.common.R.id.tv_number_hide);
        tvNumberDel = (ImageView) findViewById(com.talvovan.common.R.id.tv_number_del);
        tvNumberConfirm = (TextView) findViewById(com.talvovan.common.R.id.tv_number_confirm);
        llUnitSelect = (LinearLayout) findViewById(com.talvovan.common.R.id.ll_unit_select);
        tvUnit = (TextView) findViewById(com.talvovan.common.R.id.tv_unit);

        rcvUnit = (RecyclerView) findViewById(com.talvovan.common.R.id.rcv_unit);


        // The unit row's visibility set here is what confirm later uses to decide whether to
        // report a unit.
        if (minputType == NUMBERUNITINPUTTYPE) {//数字加单位显示
            tvUnit.setText(mUnit);
            llUnitSelect.setVisibility(View.VISIBLE);
        } else {
            llUnitSelect.setVisibility(View.GONE);
        }


        tvTitle.setText(mtitle);
        tvTips.setText(mtitleTips);

        tvNumber1.setOnClickListener(this);
        tvNumber2.setOnClickListener(this);
        tvNumber3.setOnClickListener(this);
        tvNumber4.setOnClickListener(this);
        tvNumber5.setOnClickListener(this);
        tvNumber6.setOnClickListener(this);
        tvNumber7.setOnClickListener(this);
        tvNumber8.setOnClickListener(this);
        tvNumber9.setOnClickListener(this);
        tvNumber0.setOnClickListener(this);
        tvNumberdot.setOnClickListener(this);
        tvNumberHide.setOnClickListener(this);
        tvNumberDel.setOnClickListener(this);
        tvNumberConfirm.setOnClickListener(this);

        // Seeds the buffer so editing continues from the preset value rather than from empty.
        if(!TextUtils.isEmpty(number)){
            inputnumber.append(number);
            tvNumber.setText(number);
        }

        // Unit choices are laid out three per row with 8 dp gaps. Clicking the unit row shows or
        // hides the list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mUnitAdapter = new UnitAdapter(getContext());
        // Marks this name as checked before any data arrives. The unit text shown in tvUnit still
        // comes from mUnit.
        mUnitAdapter.setSelectUnit("吨");
        rcvUnit.addItemDecoration(new GridItemDecoration(3, ConvertUtils.dp2px(8)));
        rcvUnit.setLayoutManager(manager);
        rcvUnit.setAdapter(mUnitAdapter);

        llUnitSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (rcvUnit.getVisibility() == View.GONE) {
                    rcvUnit.setVisibility(View.VISIBLE);
                } else if (rcvUnit.getVisibility() == View.VISIBLE) {
                    rcvUnit.setVisibility(View.GONE);
                }

            }
        });


        // A long press clears the whole entry after 60 ms, but only while the host activity is
        // neither finishing nor destroyed. Returning true consumes the press, so the short-click
        // single-character delete does not also run.
        tvNumberDel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            if (!getActivity().isFinishing()) {
                                if (!getActivity().isDestroyed()) {
                                    inputnumber.delete(0, inputnumber.length());
                                    tvNumber.setText("");
                                }
                            }
                        }
                    }
                }, 60);
                return true;
            }
        });

        // Starts the cursor blink; cursorShowHide reposts itself every 600 ms from then on.
        handler.postDelayed(cursorShowHide, 600);


        // Loads unit choices asynchronously. On failure the list stays empty, so confirm reports
        // uniten as empty and type as -1.
        PublicDataManager.getInstance().queryUnit(new QueryUnitReq(), new SimpleCallback<Response<UnitVOResp>>() {

            @Override
            public void onSuccess(Response<UnitVOResp> data) {
                if (data != null && data.getContent() != null) {
                    List<UnitVO> value = data.getContent().value;

                    mUnitAdapter.setData(value);
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Docks the dialog at the bottom and stretches it to full screen width, keeping the height
        // from the window attributes.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM); // 可设置dialog的位置
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height); // 宽度持平
    }

    @Override
    public void onClick(View v) {
        // The dot key is refused outright when the current unit allows no decimals or zero places.
        if (v == tvNumberdot && (!supportDecimals || decimalsCount <= 0)) {
            ToastUtil.showToast("该单位不支持输入小数");
            return;
        }

        //校验小数点位数
        if (v != tvNumberDel && v != tvNumberConfirm && v != tvNumberHide && supportDecimals != false) {
            // The fraction counted here includes the dot itself. With decimalsCount 3, "1.23"
            // gives ".23" (length 3) and still accepts one more digit, while "1.234" gives length
            // 4 and blocks further keys. Delete, confirm and hide are exempt so the user can still
            // correct or leave.
            String s = inputnumber.toString();
            if (s.contains(".")) {
                int pointPostion = s.indexOf(".");
                String dot = s.substring(pointPostion, s.length());
                if (dot.length() > decimalsCount) {
                    ToastUtil.showToast("该单位最多支持输入" + decimalsCount + "位小数");
                    return;
                }
            }
        }


        if (!TextUtils.isEmpty(inputnumber.toString())) {
            if (v != tvNumberDel && v != tvNumberConfirm && v != tvNumberHide) {
                // Checks the value before the new key is added. With maxNum 100, "100" blocks
                // every key, but "10" followed by 5 becomes 105, which confirm then rejects. Text
                // such as "5." parses as 5.0.
                double value = Double.parseDouble(inputnumber.toString());
                if (value >= maxNum) {
                    ToastUtil.showToast("超出最大范围限制");
                    return;
                }
            }
        }


        // Zero and dot need position rules, so checkInputValide handles them.
        if (v == tvNumber0) {
            checkInputValide('0');
        } else if (v == tvNumberdot) {
            checkInputValide('.');
        } else {
            // Digits 1-9 are appended when the buffer is empty, does not start with 0, or starts
            // with "0.". A lone "0" therefore ignores them, so "05" cannot form.
            if (inputnumber.length() == 0
                    || (inputnumber.length() >= 1 && inputnumber.charAt(0) != '0')
                    || (inputnumber.length() >= 2 && inputnumber.substring(0, 2).startsWith("0."))) {
                if (v == tvNumber1) {
                    inputnumber.append(1);
                } else if (v == tvNumber2) {
                    inputnumber.append(2);
                } else if (v == tvNumber3) {
                    inputnumber.append(3);
                } else if (v == tvNumber4) {
                    inputnumber.append(4);
                } else if (v == tvNumber5) {
                    inputnumber.append(5);
                } else if (v == tvNumber6) {
                    inputnumber.append(6);
                } else if (v == tvNumber7) {
                    inputnumber.append(7);
                } else if (v == tvNumber8) {
                    inputnumber.append(8);
                } else if (v == tvNumber9) {
                    inputnumber.append(9);
                }
            }
        }
        if (v == tvNumberHide) {
            dismissAllowingStateLoss();
        } else if (v == tvNumberDel) {
            // Delete on an empty buffer does nothing.
            if (inputnumber.length() > 0) {
                inputnumber.deleteCharAt(inputnumber.length() - 1);
            }
        } else if (v == tvNumberConfirm) {
            // Without a listener nothing is validated or reported; the dialog simply closes below.
            if (mOnListener != null) {
                // Reads the display text, which checkAllInputValide keeps equal to the buffer.
                String numberINput = tvNumber.getText().toString();
                if (StringUtils.isEmpty(numberINput.trim())) {
                    dismissAllowingStateLoss();
                    return;
                }
                // Catches a dot still in the buffer when the current unit allows no decimals, and
                // keeps the dialog open.
                if (!supportDecimals) {  //如果不支持小数
                    String inputNum = inputnumber.toString();
                    int pointIndex = inputNum.indexOf(".");
                    if (pointIndex != -1) {
                        ToastUtil.showToast("该单位不支持小数");
                        return;
                    }
                }

                // A unit is reported only when the unit row is visible, that is in unit mode;
                // otherwise strUnit stays empty.
                String strUnit = "";
                if (llUnitSelect.getVisibility() == View.VISIBLE) {
                    strUnit = tvUnit.getText().toString();
                }


                // Reset on every confirm, then filled from the first loaded unit whose cnName
                // equals strUnit.
                uniten = "";
                type = -1;
                if (mUnitAdapter != null) {
                    if (mUnitAdapter.getData() != null && mUnitAdapter.getData().size() > 0) {
                        for (UnitVO unitVO : mUnitAdapter.getData()) {
                            if (unitVO.cnName.equals(strUnit)) {
                                uniten = unitVO.enName;
                                type = unitVO.type;
                                break;
                            }
                        }
                    }
                }


                // Drops a trailing dot, so "12." is reported as "12". The display is non-empty at
                // this point, so the substring index is at least 0.
                String numString = numberINput;
                if (".".equals(numString.substring(numberINput.length() - 1))) {
                    numString = numString.substring(0, numberINput.length() - 1);
                }

                double dou = Double.valueOf(numString);
                // Inclusive range: with mixNum 0 and maxNum 100, both 0 and 100 are accepted.
                if (includeMinOrMaxNum) {//范围包括

                    if (dou < mixNum) {

                        if (TextUtils.isEmpty(strUnit)) {
                            // subZeroAndDot turns "0.0" into "0" so the message shows plain
                            // numbers.
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        } else {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        }
                        return;
                    }

                    if (dou > maxNum) {
                        if (TextUtils.isEmpty(strUnit)) {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        } else {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        }
                        return;
                    }
                    mOnListener.onSelected(numString, strUnit, uniten, type, supportDecimals);
                } else {//范围不包括

                    // Exclusive range: with the same bounds, 0 and 100 are refused while 0.001 and
                    // 99.999 pass.
                    if (dou <= mixNum) {
                        if (TextUtils.isEmpty(strUnit)) {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        } else {
                            ToastUtil.showToast("请输入大于" + subZeroAndDot("" + mixNum) + "值");
                        }
                        return;
                    } else if (dou >= maxNum) {

                        // Which message appears depends on whether a unit is reported and on the
                        // input mode.
                        if (TextUtils.isEmpty(strUnit)) {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        } else if (minputType == NUMBERUNITINPUTTYPE) {
                            ToastUtil.showToast("超出最大范围限制");
                        } else {
                            ToastUtil.showToast("请输入" + subZeroAndDot("" + mixNum) + "-" + subZeroAndDot("" + maxNum) + "内的值");
                        }
                        return;
                    }
                    mOnListener.onSelected(numString, strUnit, uniten, type, supportDecimals);
                }
            }
            // Reached after a successful report, or when no listener is set. Every failed check
            // above returns before this and keeps the dialog open.
            dismissAllowingStateLoss();
        }
        // Each path that gets here refreshes the display. It then restarts the blink with the
        // cursor visible, so the cursor does not vanish right after a key press.
        checkAllInputValide();
        handler.removeCallbacks(cursorShowHide);
        vvCursor.setVisibility(View.VISIBLE);
        handler.postDelayed(cursorShowHide, 600);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting cursor runnable so it no longer touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }





    /**
     * Adds '0' or '.' only where the number stays well formed. For example, "" plus '.' stays
     * empty, "" plus '0' gives "0", "0" plus '.' gives "0.", "0" plus '0' stays "0", "10" plus '0'
     * gives "100", and a second dot is ignored.
     */
    private void checkInputValide(char input) {

        // Refuses both keys while a dot is present and the unit allows no decimals.
        if (inputnumber.indexOf(".") != -1 && supportDecimals == false) {
            ToastUtil.showToast("该单位不支持小数！");
            return;
        }

        if (inputnumber.length() == 0 && input != '.') {
            inputnumber.append(input);
        } else if (inputnumber.length() > 0) {
            if (inputnumber.length() == 1 && inputnumber.charAt(0) == '0' && input == '.') {
                inputnumber.append(input);
            } else {
                if (inputnumber.indexOf(".") == -1 && input == '.') {
                    inputnumber.append(input);
                } else if (inputnumber.charAt(0) != '0' || inputnumber.indexOf(".") != -1) {
                    if (input == '0') {
                        inputnumber.append(input);
                    }
                }
            }
        }
    }

    /**
     * 将输入内容显示到输入框
     */
    private void checkAllInputValide() {
        if (inputnumber.length() == 0) {
            tvNumber.setText("");
        } else {
            tvNumber.setText(inputnumber.toString());
        }
    }

    /**
     * When the buffer holds a dot, the whole entry is cleared from buffer and display, not only
     * the fraction. A whole number is left alone.
     */
    private void subSringdot() {
        String s = inputnumber.toString();
        if (s.contains(".")) {
            int pointIndex = s.indexOf(".");
            inputnumber.delete(0,inputnumber.length());
            inputnumber.append("");
            tvNumber.setText("");
        }

    }

    /**
     * Receives the number without a trailing dot, the unit shown (empty outside unit mode), the
     * matched unit's uniten and type, and the decimal setting in force.
     */
    public interface OnListener {
        void onSelected(String number, String unit, String uniten, Integer type,boolean supportDecimals);
    }

    /**
     * Lists the loaded units as check boxes and writes the choice back into the dialog's decimal
     * settings and unit label.
     */
    private class UnitAdapter extends CommonAdapter<UnitVO> {

        /**
         * cnName of the checked unit. onBindView compares each row against it, so only rows with
         * that name are ticked.
         */
        private String selectUnit = "";

        private UnitAdapter(Context context) {
            super(context);
        }

        public void setSelectUnit(String selectUnit) {
            this.selectUnit = selectUnit;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AbstractAdapter.ViewHolder {
            private CheckBox cbUnit;

            ViewHolder() {
                super(R.layout.item_unit);
                initView();
            }


            private void initView() {
                cbUnit = (CheckBox) findViewById(R.id.cb_unit);
            }

            @Override
            public void onBindView(int position) {
                if (TextUtils.equals(getItem(position).cnName, selectUnit)) {
                    cbUnit.setChecked(true);
                } else {
                    cbUnit.setChecked(false);
                }
                cbUnit.setText(getItem(position).cnName);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        selectUnit = getItem(position).cnName;

                        // Remembered so the warning shows only when switching from decimals
                        // allowed to not allowed.
                        boolean lastSupportDecimals = supportDecimals;

                        supportDecimals = getItem(position).supportDecimals;

                        if (lastSupportDecimals != supportDecimals && !supportDecimals) {
                            ToastUtil.showToast(getItem(position).cnName + "不支持小数");
                        }


                        // type 1 allows 3 places. type 2 allows none and clears any decimal entry
                        // already typed. Other types keep the current decimalsCount.
                        if (getItem(position).type == 1) {
                            decimalsCount = 3;
                        } else if (getItem(position).type == 2) {
                            decimalsCount = 0;
                            subSringdot();
                        }

                        // Rebinds every row so the previous check mark is cleared.
                        UnitAdapter.this.notifyDataSetChanged();

                        tvUnit.setText(getItem(position).cnName);

                        // Collapses the list once a choice is made.
                        rcvUnit.setVisibility(View.GONE);
                    }
                });
            }
        }

    }


    /**
     * Toggles the cursor between visible and invisible, then reposts itself, so a single post
     * keeps it blinking. onClick removes and reposts it to restart the cycle.
     */
    private Runnable cursorShowHide = new Runnable() {
        @Override
        public void run() {
            vvCursor.setVisibility(vvCursor.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            handler.postDelayed(cursorShowHide, 600);
        }
    };


    /**
     * Strips trailing zeros, then a trailing dot, from strings with a dot after the first
     * character. The reluctant "0+?$" must still reach the end, so the whole trailing run goes.
     * For example, "100.0" gives "100" and "12.50" gives "12.5"; a string with no dot is returned
     * unchanged.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }


}
