/*
 * Shows one chat conversation and lets the user send text, images, videos, documents, voice clips
 * and product cards to that peer. initView builds the views and then connects to the IM service.
 * Only once onIMServiceConnected fires does initData parse the session key, load local history,
 * sync unread messages and register for EventBus events, so the service, login user and peer
 * fields stay null or placeholders until then. Incoming messages arrive as PriorityEvent, pass
 * through the Handler as what 6 and are appended to the shared MessageAdapter; send acks, upload
 * progress and history notices arrive as MessageEvent and update rows in that same adapter. The
 * changeInputMode methods and mInputMode keep at most one of the voice button, quick-reply panel
 * and attachment panel on screen, and session type 5 turns on the assistant features: shortcut
 * labels, speech recognition, spoken answers and screenshot sharing.
 */
package com.brivazo.tt.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.czt.mp3recorder.MP3RecordStatusListener;
import com.czt.mp3recorder.MP3Recorder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvovan.app.R;
import com.talvovan.app.eventbus.EvBusImage;
import com.talvovan.app.wxapi.MyLifecycleHandler;
import com.talvovan.base.BaseActivity;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.im.entity.AudioMessage;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.ImageMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.PeerEntity;
import com.talvovan.common.beans.im.entity.ProductCardMessage;
import com.talvovan.common.beans.im.entity.TextMessage;
import com.talvovan.common.beans.im.entity.UnreadEntity;
import com.talvovan.common.beans.im.entity.UserEntity;
import com.talvovan.common.beans.im.entity.consult.ConsultEntity;
import com.talvovan.common.beans.im.entity.consult.QuestionCategories;
import com.talvovan.common.beans.net.model.ImFileModel;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.common.helper.EntityChangeEngine;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.db.manager.ZGDBImManager;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.talvovan.idst.nls.SpeechRecognizerManager;
import com.talvovan.idst.nls.SpeechSynthesizerManager;
import com.talvovan.module.qrcode.util.QRCodeUtil;
import com.talvovan.module_share.share.ShareUtils;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.network.resp.im.Api_IM_GetShortCutLabelResult;
import com.talvovan.push.PushModuleApplication;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IIMService;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.MessagePositionEvent;
import com.brivazo.tt.imservice.event.MsgOtherReadEvent;
import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.event.SwitchP2PEvent;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.MessageAdapter;
import com.brivazo.tt.ui.adapter.ShortLabelsAdapter;
import com.brivazo.tt.ui.dialog.ImMoreQuestionDialog;
import com.brivazo.tt.ui.dialog.SoundVolumeDialog;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;
import com.brivazo.tt.ui.widget.CustomEditView;
import com.brivazo.tt.ui.widget.IMConsultAudioTipsView;
import com.brivazo.tt.ui.widget.IMGoodsLinkView;
import com.brivazo.tt.ui.widget.IMQuickReplayView;
import com.brivazo.tt.ui.widget.IMShareAnswerView;
import com.brivazo.tt.ui.widget.message.ConsultRenderView;
import com.brivazo.tt.utils.Logger;
import com.elririx.filepicker.activity.CameraPickActivity;
import com.elririx.filepicker.activity.MediaPickActivity;
import com.elririx.filepicker.activity.NormalFilePickActivity;
import com.elririx.filepicker.filter.entity.MediaFile;
import com.elririx.filepicker.filter.entity.NormalFile;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 聊天会话页面。
 * 通过 sessionkey（type-peer-serviceId）确定唯一的会话。
 */
@Route(path = "/im/detail")
public class MessageActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<ListView>,
        View.OnClickListener, View.OnTouchListener, TextWatcher {

    private CustomEditView mMessageEdt = null;
    private TextView mTvSend = null;
    private ImageView mIvkeyboardInput = null;
    private ImageView mIvAudioInput = null;
    private ImageView mIvSendMore = null;
    private View mViewSendImage = null;
    private View mViewSendFile = null;
    private View mViewTakePhoto = null;
    private Logger mLogger = Logger.getLogger(MessageActivity.class);
    /**
     * Sender used on every outgoing message; initUserEntity fills it from the login manager, or
     * builds it from saved preferences when the service has no login info.
     */
    private UserEntity mLoginUser;
    private SoundVolumeDialog mSoundVolumeDialog;
    private BaseNavView mBaseNavView;
    private PopupWindow mPopWindow;
    /**
     * Peer id, session type and service id are the three parts of mCurrentSessionKey, parsed in
     * initData; type 5 marks the assistant session throughout this class.
     */
    private long mPeerId;
    private int mPeerType;
    private long mServiceId;
    private IMService mIMService;
    /**
     * Number of local history pages loaded so far. reqHistoryMsg increments it before loading, so
     * the first load asks for page 1. It is reset to 0 on a new session, on resume and on destroy,
     * and HISTORY_MSG_OBTAIN only reloads while it equals 1.
     */
    private int mHistoryTimes = 0;
    /**
     * Taken from the "chat_session_key" extra; unread lookups, notification cancelling and the
     * filtering of incoming events all compare against this key.
     */
    private String mCurrentSessionKey;
    /**
     * Optional "content" extra; when non-empty, initData sends it as a text message one second
     * after the session loads.
     */
    private String mCurrentQuestion;
    /**
     * Annotated for router injection and separate from mIMService; in this class it is only used
     * by handleUnreadMsgs to refresh the overall unread count.
     */
    @Autowired
    IIMService mImService;

    /**
     * Binds the IM service. The connect callback is the point where session data can first be
     * loaded, and the disconnect callback drops the EventBus registration so no events reach a
     * screen without a service.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onIMServiceConnected() {
            logger.d("message_activity#onIMServiceConnected");
            mIMService = imServiceConnector.getIMService();
            // Every later step dereferences mIMService, so a failed bind shows a toast and closes
            // the screen instead of continuing.
            if (mIMService == null) {
                ToastUtil.showToast("获取服务失败");
                finish();
                return;
            }
            // onIMServiceConnected can run again, because onNewIntent reconnects when the service
            // is still null, and registering the same subscriber twice makes EventBus throw.
            // Priority 100 lets this screen receive PriorityEvent before lower-priority
            // subscribers, which onEvent(PriorityEvent) relies on to cancel delivery.
            if (!EventBus.getDefault().isRegistered(MessageActivity.this)) {
                EventBus.getDefault().register(MessageActivity.this, 100);
            }
            initData();
        }

        @Override
        public void onServiceDisconnected() {
            if (EventBus.getDefault().isRegistered(MessageActivity.this)) {
                EventBus.getDefault().unregister(MessageActivity.this);
            }

        }
    };

    int retryTimes = 0;
    private PullToRefreshListView mLvPTR = null;
    private TextView mTvNewMsgTip;
    private MessageAdapter mMessageAdapter = null;
    /**
     * Path of the current MP3 recording. It is set on each press of the record button in ordinary
     * sessions and read when the AudioMessage is built.
     */
    private String mPathAudioSave = null;
    private MP3Recorder mMP3Recorder;
    private RecyclerView mRecyclerViewLabels;
    private ShortLabelsAdapter mShortLabelsAdapter;
    private ProductCardModel mGoodsLinkEntity;
    private IMGoodsLinkView mGoodsLinkView;
    private IMQuickReplayView mIMQuickReplayView;
    private IMConsultAudioTipsView mIMConsultAudioTipsView;
    /**
     * Current input panel; the list touch listener reads it so that a tap on the list does not
     * collapse the voice input.
     */
    private InputMode mInputMode = InputMode.DEFAULT;
    private SpeechRecognizerManager mSpeechRecognizerManager;
    /**
     * Y positions of the finger at press and at the latest move or release on the record button. A
     * start minus end above 180 pixels means the recording is cancelled, for example 900 minus 700
     * gives 200.
     */
    private float mStartY;
    private float mEndY;
    private View mLayoutSendMore;
    /**
     * The keyboard's send key sends the text just like the send button, but it builds the message
     * itself instead of calling sendTextMessage, so no question type is stored for the assistant
     * session.
     */
    private TextView.OnEditorActionListener etEditorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mLogger.d("message_activity#send btn clicked");
                String strContent = mMessageEdt.getText().toString();
                mLogger.d("message_activity#chat content:%s", strContent);
                // Whitespace-only input is refused with a toast; returning true consumes the
                // action either way, so the keyboard does not treat it as unhandled.
                if (strContent.trim().equals("")) {
                    ToastUtil.showToast(getResources().getString(R.string.message_null));
                    return true;
                }
                TextMessage textMessage = TextMessage.buildForSend(strContent, mLoginUser, mPeerEntity, mPeerType, mServiceId);
                mIMService.getMessageManager().sendText(textMessage);
                mMessageEdt.setText("");
                pushList(textMessage);
                scrollToBottomListItem();
                return true;
            }
            return false;
        }
    };
    /**
     * If any char of the inserted text is a surrogate (emoji and other characters outside the
     * basic plane), the whole insertion is replaced by an empty string. Returning null keeps the
     * source unchanged, so pasting "hi" plus an emoji inserts nothing at all.
     */
    android.text.InputFilter mInputFilter = (source, start, end, dest, dstart, dend) -> {
        for (int i1 = start; i1 < end; i1++) {
            if (Character.getType((source.charAt(i1))) == Character.SURROGATE) {
                return "";
            }
        }
        return null;
    };
    /**
     * A press on the message list collapses any panel back to default mode without focus, which
     * also hides the keyboard; voice mode is left alone. Returning false lets the list still
     * scroll and handle clicks.
     */
    private View.OnTouchListener lvPTROnTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    if (mInputMode == InputMode.AUDIO) {
                        return false;
                    }
                    changeInputModeDefault(false);
                    break;
            }

            return false;
        }
    };
    private ImageView mIvShowQuickReply;
    /**
     * Starts as an empty entity so null checks pass before the service connects; initUserEntity
     * replaces it with the session's peer or a placeholder.
     */
    private PeerEntity mPeerEntity = new PeerEntity();
    private TextView mBtnRecordAudio;


    /**
     * 文本 按钮可见性切换
     */
    private View.OnFocusChangeListener msgEditOnFocusChangeListener = (view, hasFocus) -> {
        if (hasFocus) {
            changeInputModeDefault(true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session key and question are read before super.onCreate runs, so any setup that
        // super call triggers already sees them.
        mLogger.d("message_activity#onCreate:%s", this);
        Intent intent = getIntent();
        mCurrentSessionKey = intent.getStringExtra("chat_session_key");
        mCurrentQuestion = intent.getStringExtra("content");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.tt_activity_message, null);
    }


    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        return mBaseNavView;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must exist before the service connects, because onIMServiceConnected calls
        // initData, which immediately uses mMessageAdapter.
        initView();
        imServiceConnector.connect(this);
        mLogger.d("message_activity#register im service and eventBus");
        initShareQrCode();
    }

    /**
     * Puts a generated QR image into the share layout; the image view may be missing from the
     * layout, so the bitmap is only set when the view is found.
     */
    private void initShareQrCode() {
        Bitmap bitmap = QRCodeUtil.generateImage("https://app.example/download", R.mipmap.app_icon_qr);
        ImageView ivShareQrCode = (ImageView) findViewById(R.id.iv_share_qr_code);
        if (ivShareQrCode != null) {
            ivShareQrCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Loads a session once the service is bound. parseInt and parseLong throw if the key lacks
     * three numeric parts. The user and peer are resolved before setTitleByUser reads the peer
     * name, and the adapter is cleared first so a session switched to through onNewIntent does not
     * mix with the previous one.
     */
    private void initData() {
        String[] strings = EntityChangeEngine.spiltSessionKey(mCurrentSessionKey);
        mPeerType = Integer.parseInt(strings[0]);
        mPeerId = Long.parseLong(strings[1]);
        mServiceId = Long.parseLong(strings[2]);
        mHistoryTimes = 0;
        mMessageAdapter.clearItem();
        initUserEntity();
        setTitleByUser();
        reqHistoryMsg();
        syncUnReadMsg();
        mMessageAdapter.setImService(mIMService, mLoginUser);
        // Marks the whole session read and removes every pending notification, not only this
        // session's.
        mIMService.getUnReadMsgManager().readUnreadSession(mCurrentSessionKey);
        mIMService.getNotificationManager().cancelAllNotifications();
        reqPeerContactInfo();
        initPangmao();

        // The preset question is posted with a one-second delay on the main thread and goes
        // through sendTextMessage, so for the assistant it is recorded as a text question.
        if (!TextUtils.isEmpty(mCurrentQuestion)) {
            new Handler().postDelayed(() -> sendTextMessage(mCurrentQuestion, 0), 1000);
        }
    }

    /**
     * Only for session type 5. It hides quick reply, notifies the robot manager, fills the
     * horizontal label list from cached shortcut-label JSON, and asks for microphone and storage
     * access so the screen can open in voice mode.
     */
    private void initPangmao() {
        // 5：胖猫智能助理会话
        if (mPeerType != 5) {
            return;
        }
        mIvShowQuickReply.setVisibility(View.GONE);
        mIMService.geRoBotManager().coming();
        mSpeechRecognizerManager = SpeechRecognizerManager.getInstance();
        LinearLayout viewLabels = (LinearLayout) findViewById(R.id.view_labels);
        viewLabels.setVisibility(View.VISIBLE);

        mRecyclerViewLabels = (RecyclerView) findViewById(R.id.recyclerViewLabels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mThis);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewLabels.setLayoutManager(layoutManager);
        String shoutCutLabels = ImDataSourceManager.getInstance().getShoutCutLabels();
        Api_IM_GetShortCutLabelResult shortCutLabelResult = JSONUtils.convertToObject(shoutCutLabels, Api_IM_GetShortCutLabelResult.class);
        mShortLabelsAdapter = new ShortLabelsAdapter(mThis);
        mRecyclerViewLabels.setAdapter(mShortLabelsAdapter);

        // The cached JSON may be absent or unparseable, giving a null result or null labels; the
        // adapter then stays empty until an answer supplies tips.
        if (shortCutLabelResult != null && shortCutLabelResult.shortCutLabels != null) {
            mShortLabelsAdapter.setData(shortCutLabelResult.shortCutLabels);
        }

        mViewShare = (IMShareAnswerView) findViewById(R.id.view_share_layout);
        // When permission is granted the screen starts in voice mode; on denial nothing happens
        // and text input stays the default.
        PermissionUtils.permission("android.permission-group.MICROPHONE", "android.permission-group.STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        changeInputModeAudio();
                    }

                    @Override
                    public void onDenied() {

                    }
                })
                .request();
    }

    private void initUserEntity() {
        mLoginUser = mIMService.getLoginManager().getLoginInfo();
        if (mLoginUser == null) {
            mLoginUser = new UserEntity();
            int curentTime = (int) (System.currentTimeMillis() / 1000L);
            String nickName = SPUtils.getNickName(this);
            mLoginUser.setAvatar(CommonUtil.getImageFullUrl(SPUtils.getUserIcon(this)));
            mLoginUser.setCreated(curentTime);
            mLoginUser.setPinyinName(nickName);
            mLoginUser.setGender(1);
            mLoginUser.setMainName(nickName);
            mLoginUser.setUpdated(curentTime);
            mLoginUser.setPeerId(mIMService.getLoginManager().getLoginId());
            mLoginUser.setOptions((int) SPUtils.getRoleType(this));
            mLoginUser.setIsVip(SPUtils.isVip(this));
        }
        mPeerEntity = mIMService.getSessionManager().findPeerEntity(mCurrentSessionKey);
        if (mPeerEntity == null) {
            mPeerEntity = new PeerEntity();
            mPeerEntity.setPeerId(mPeerId);
            mPeerEntity.setMainName("未知");
        }
    }

    /**
     * Finds and wires every input view. If the list view is missing it returns at once, leaving
     * all later fields null.
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        mLvPTR = (PullToRefreshListView) findViewById(R.id.message_list);
        mTvNewMsgTip = (TextView) findViewById(R.id.tt_new_msg_tip);
        if (mLvPTR == null) {
            return;
        }
        // 初始化消息listview
        mLvPTR.getRefreshableView().addHeaderView((LayoutInflater.from(this)).inflate(R.layout.tt_messagelist_header, mLvPTR.getRefreshableView(), false));
        mLvPTR.getRefreshableView().setCacheColorHint(Color.WHITE);
        mLvPTR.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
        mLvPTR.getRefreshableView().setOnTouchListener(lvPTROnTouchListener);
        mMessageAdapter = new MessageAdapter(this);
        mLvPTR.setAdapter(mMessageAdapter);
        mLvPTR.setOnRefreshListener(this);
        // Hides the new-message tip once scrolling stops with the last list position visible,
        // since the user has then seen the newest row.
        mLvPTR.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    mTvNewMsgTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        mTvNewMsgTip.setOnClickListener(this);
        mTvSend = (TextView) findViewById(R.id.send_message_btn);
        mBtnRecordAudio = (TextView) findViewById(R.id.record_voice_btn);
        mIvAudioInput = (ImageView) findViewById(R.id.voice_btn);
        mIvkeyboardInput = (ImageView) findViewById(R.id.show_keyboard_btn);
        mIvSendMore = (ImageView) findViewById(R.id.show_add_more_btn);
        mViewSendImage = findViewById(R.id.view_send_image);
        mIvShowQuickReply = (ImageView) findViewById(R.id.iv_show_quick_reply);
        mViewSendFile = findViewById(R.id.view_send_file);
        mViewTakePhoto = findViewById(R.id.view_take_camera);
        mLayoutSendMore = findViewById(R.id.lin_send_more);
        mMessageEdt = ((CustomEditView) findViewById(R.id.message_text));
        // The edit box sits between the voice button and the more button; onTextChanged later
        // moves its right anchor to the send button while text is present.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMessageEdt.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.show_add_more_btn);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.voice_btn);

        mMessageEdt.setOnFocusChangeListener(msgEditOnFocusChangeListener);
        mMessageEdt.setOnClickListener(this);
        mMessageEdt.addTextChangedListener(this);
        mMessageEdt.setOnEditorActionListener(etEditorActionListener);
        // The surrogate filter runs first, then the length filter caps the box at 1200 chars.
        mMessageEdt.setFilters(new InputFilter[]{mInputFilter, new InputFilter.LengthFilter(1200)});//表情过滤
        mIvSendMore.setOnClickListener(this);
        mIvShowQuickReply.setOnClickListener(this);
        mViewSendImage.setOnClickListener(this);
        mViewSendFile.setOnClickListener(this);
        mViewTakePhoto.setOnClickListener(this);
        mIvkeyboardInput.setOnClickListener(this);
        mIvAudioInput.setOnClickListener(this);
        mBtnRecordAudio.setOnTouchListener(this);
        mTvSend.setOnClickListener(this);
        mSoundVolumeDialog = new SoundVolumeDialog(mThis);
        // A progress overlay is laid over the whole content with a 50 pixel bottom margin.
        View addView = LayoutInflater.from(this).inflate(R.layout.tt_progress_ly, null);
        RelativeLayout.LayoutParams wParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        wParams.bottomMargin = 50;
        addContentView(addView, wParams);
        // A "GOODS_LINK" extra is cast to ProductCardModel and shows the product panel; the
        // panel's send button reports to this activity's onClick, where the tv_send case sends the
        // card.
        Serializable data = getIntent().getSerializableExtra("GOODS_LINK");



        //商品连接初始化
        mGoodsLinkView = (IMGoodsLinkView) findViewById(R.id.goods_link_view);
        mIMQuickReplayView = (IMQuickReplayView) findViewById(R.id.view_quick_reply);

        if (data != null) {
            mGoodsLinkEntity = (ProductCardModel) data;
            mGoodsLinkView.setData(mGoodsLinkEntity);
            mGoodsLinkView.setOnSendListener(this);
            mGoodsLinkView.setVisibility(View.VISIBLE);
        } else {
            mGoodsLinkView.setVisibility(View.GONE);
        }
        mIMQuickReplayView.setData(mThis);
        // A chosen quick reply is sent at once as text, without touching the typed draft except to
        // clear it.
        mIMQuickReplayView.setQuickReplyListener(replayContent -> {
            TextMessage textMessage = TextMessage.buildForSend(replayContent, mLoginUser, mPeerEntity, mPeerType, mServiceId);
            mIMService.getMessageManager().sendText(textMessage);
            mMessageEdt.setText("");
            pushList(textMessage);
            scrollToBottomListItem();
        });
        // Each positive keyboard height is saved, so the quick-reply and attachment panels can be
        // given the same height as the keyboard they replace.
        KeyboardUtils.registerSoftInputListener(this, height -> {
            if (height > 0) {
                SPUtils.saveSoftInputHeight(mThis, height);
            }
        });

        // Both panels take the saved keyboard height, so switching between keyboard and panel
        // keeps the input bar in roughly the same place.
        ViewGroup.LayoutParams layoutParams1 = mIMQuickReplayView.getLayoutParams();
        layoutParams1.height = SPUtils.getSoftInputHeight(mThis);
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;

        ViewGroup.LayoutParams layoutParams2 = mLayoutSendMore.getLayoutParams();
        layoutParams2.height = SPUtils.getSoftInputHeight(mThis);
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mIMConsultAudioTipsView = (IMConsultAudioTipsView) findViewById(R.id.view_audio_tips);
    }

    public IMShareAnswerView mViewShare;

    /**
     * Type 5 shows a fixed title image and a share button and hides the tips banner; other
     * sessions show the peer name, a closable tips banner and the more menu. Also called to
     * restore the title after the typing indicator expires.
     */
    private void setTitleByUser() {
        if (mPeerType == 5) {
            mBaseNavView.setTitleImage(R.drawable.ic_pangmao);
            mBaseNavView.setRightImg(R.mipmap.ic_share);
            mBaseNavView.setRightImgClick(view -> ShareUtils.showShareBoard(mThis, "@胖猫是知晓钢铁行业知识的智能助理", "你可以问他钢铁行业的任意相关问题", "https://m.example/#/share/fatCatAI", ""));
            findViewById(R.id.view_tips).setVisibility(View.GONE);
        } else {
            if (mPeerEntity != null) {
                mBaseNavView.setTitleText(mPeerEntity.getMainName());
            }
            findViewById(R.id.view_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_close_notification).setOnClickListener(view -> findViewById(R.id.view_tips).setVisibility(View.GONE));
            mBaseNavView.setRightImg(R.mipmap.ic_more);
            mBaseNavView.setRightImgClick(view -> showMorePopWindow());
        }

    }

    /**
     * The popup is built once on first use and reused. Its person-detail entry maps session type 4
     * to contact type 2, and every other type to 1.
     */
    private void showMorePopWindow() {
        if (mPopWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_message_more, null);
            mPopWindow = new PopupWindow(view);
            mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true);
            TextView tvPersonDetail = (TextView) view.findViewById(R.id.person_detail);
            TextView tvComplain = (TextView) view.findViewById(R.id.complain);
            tvPersonDetail.setOnClickListener(view1 -> {
                mPopWindow.dismiss();
                long contactType = 1;
                // 会话类型 4 对应联系人类型 2
                if (mPeerType == 4) {
                    contactType = 2;
                }
                SimpleRouter.getInstance().startImContactDetailActivity(mPeerId, contactType);

            });

            tvComplain.setOnClickListener(view1 -> {
                mPopWindow.dismiss();
                if (mPeerEntity != null) {
                    SimpleRouter.getInstance().startMessageComplainActivity(mPeerEntity.getPeerId(), "举报类型", null, true);
                }
            });
        }
        mPopWindow.showAsDropDown(mBaseNavView.findViewById(R.id.base_nav_view_right_img));

    }

    /**
     * When the session has unread messages, asks the server for that many messages starting from
     * the last unread message id; for example 3 unread gives reqHistoryMsgNet(peer, type, service,
     * lastMsgId, 3). No unread entry or a count of 0 sends nothing.
     */
    private void syncUnReadMsg() {
        UnreadEntity unreadEntity = mIMService.getUnReadMsgManager().findUnread(mCurrentSessionKey);
        if (unreadEntity == null) {
            return;
        }
        int loadCnt = unreadEntity.getUnReadCnt();
        if (loadCnt > 0) {
            String[] strings = EntityChangeEngine.spiltSessionKey(mCurrentSessionKey);
            int sessionType = Integer.parseInt(strings[0]);
            long peerId = Long.parseLong(strings[1]);
            int fromServiceId = Integer.parseInt(strings[2]);
            mIMService.getMessageManager().reqHistoryMsgNet(peerId, sessionType, fromServiceId, unreadEntity.getLaststMsgId(), loadCnt);
        }
    }

    /**
     * Requests fresh info for the single peer; the reply arrives as UserInfoEvent, which refreshes
     * the peer and the title.
     */
    private void reqPeerContactInfo() {
        List<Long> userIds = new ArrayList<>();
        userIds.add(mPeerEntity.getPeerId());
        mIMService.getContactManager().reqUserInfoById(userIds);
    }

    /**
     * setIntent makes later getIntent calls read the new extras. The typing timer and counters are
     * reset for every new intent, but session data is only reloaded when the key differs; the
     * product panel is re-evaluated from the new intent either way.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        mLogger.d("message_activity#onNewIntent:%s", this);
        super.onNewIntent(intent);
        setIntent(intent);
        stopSwitchP2PTask();
        mHistoryTimes = 0;
        retryTimes = 0;
        if (intent == null) {
            return;
        }
        String newSessionInfo = getIntent().getStringExtra("chat_session_key");
        if (newSessionInfo == null) {
            return;
        }
        mLogger.d("chat#newSessionInfo:%s", newSessionInfo);
        if (!newSessionInfo.equals(mCurrentSessionKey)) {
            mCurrentSessionKey = newSessionInfo;
            mCurrentQuestion = getIntent().getStringExtra("content");
            // reload data
            if (mIMService == null) {
                imServiceConnector.connect(this);
            } else {
                initData();
            }
        }

        Serializable data = getIntent().getSerializableExtra("GOODS_LINK");

        mGoodsLinkView = (IMGoodsLinkView) findViewById(R.id.goods_link_view);

        if (data != null) {
            mGoodsLinkEntity = (ProductCardModel) data;
            mGoodsLinkView.setData(mGoodsLinkEntity);
            mGoodsLinkView.setOnSendListener(this);
            mGoodsLinkView.setVisibility(View.VISIBLE);
        } else {
            mGoodsLinkView.setVisibility(View.GONE);
        }

    }

    /**
     * 将发送成功且已加载的图片消息状态保存到数据库
     */
    private void saveImageLoadStatus() {
        // Walks the adapter's rows from newest to oldest, collects image messages whose status is
        // 3 and load status is 4, and writes them in one batch; with no match the database is not
        // touched. Called from onDestroy before the adapter is cleared.
        ArrayList<Object> messageObjectList = mMessageAdapter.getMessageObjectList();
        List<MessageEntity> messageEntityList = new ArrayList<>();
        for (int i = messageObjectList.size() - 1; i >= 0; i--) {
            Object object = messageObjectList.get(i);
            if (object instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) object;
                if (imageMessage.getStatus() == 3
                        && imageMessage.getLoadStatus() == 4) {
                    messageEntityList.add(imageMessage);
                }
            }
        }
        if (messageEntityList.isEmpty()) {
            return;
        }
        mIMService.getDbImManager().batchInsertOrUpdateMessage(messageEntityList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1792：选择图片/视频，1280：拍照/录像，1024：选择文件
        if (requestCode == 1792 && resultCode == Activity.RESULT_OK) {
            ArrayList<MediaFile> fileNormalList = data.getParcelableArrayListExtra("ResultPickMedia");
            handleMediaPickData(fileNormalList);
        } else if (requestCode == 1280 && (resultCode == CameraPickActivity.RESULT_PHOTO
                || resultCode == CameraPickActivity.RESULT_VIDEO)) {
            Bundle extras = data.getExtras();
            // The camera returns a single MediaFile, which is wrapped in a list so it goes through
            // the same path as picked media.
            MediaFile mediaFile = (MediaFile) extras.get("ResultPickCamera");
            List<MediaFile> fileNormalList = new ArrayList<>();
            fileNormalList.add(mediaFile);
            handleMediaPickData(fileNormalList);
        } else if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            ArrayList<NormalFile> docs = data.getParcelableArrayListExtra("ResultPickFILE");
            sendFiles(docs);
        }

    }

    /**
     * 发送图片视频
     *
     * @param fileNormalList
     */
    private void handleMediaPickData(List<MediaFile> fileNormalList) {
        List<FileMessage> messageList = new ArrayList<>();
        ArrayList<ImageMessage> imageMessageList = new ArrayList<>();
        for (MediaFile mediaFile : fileNormalList) {
            if (mediaFile.getDuration() == 0) {
                ImageMessage imageMessage = ImageMessage.buildForSend(mediaFile.getPath(), mLoginUser, mPeerEntity, mPeerType, mServiceId);
                imageMessageList.add(imageMessage);
                ZGDBImManager.instance().insertOrFileMessageHelper(imageMessage, imageMessage.getPath());
                pushList(imageMessage);
            }
            if (mediaFile.getDuration() > 0) {
                ImFileModel imFileModel = new ImFileModel();
                imFileModel.setFileExtension(CommonUtil.getExtensionName(mediaFile.getPath()));
                imFileModel.setDisplayName(mediaFile.getName());
                imFileModel.setSize(mediaFile.getSize());
                imFileModel.setLocalPath(mediaFile.getPath());
                imFileModel.setDuration(mediaFile.getDuration() / 1000);
                imFileModel.setWidth(mediaFile.getWidth());
                imFileModel.setHeight(mediaFile.getHeight());
                imFileModel.setThumbUrl(mediaFile.getThumbnail());
                imFileModel.setWidth(mediaFile.getWidth());
                imFileModel.setHeight(mediaFile.getHeight());

                FileMessage message = FileMessage.buildForSend(imFileModel, mLoginUser, mPeerEntity, mPeerType, mServiceId);
                ZGDBImManager.instance().insertOrFileMessageHelper(message, mediaFile.getPath());
                pushList(message);
                messageList.add(message);
            }

        }
        //跳动到最后
        scrollToBottomListItem();
        if (imageMessageList.size() > 0) {
            mIMService.getMessageManager().sendImages(imageMessageList);
        }
        if (messageList.size() > 0) {
            mIMService.getMessageManager().sendFiles(messageList);
        }
    }

    /**
     * 发送文件
     *
     * @param fileNormalList
     */
    private void sendFiles(List<NormalFile> fileNormalList) {
        List<FileMessage> messageList = new ArrayList<>();
        for (NormalFile normalFile : fileNormalList) {
            ImFileModel imFileModel = new ImFileModel();
            imFileModel.setFileExtension(CommonUtil.getExtensionName(normalFile.getPath()));
            imFileModel.setDisplayName(normalFile.getName());
            imFileModel.setSize(normalFile.getSize());
            imFileModel.setLocalPath(normalFile.getPath());

            FileMessage message = FileMessage.buildForSend(imFileModel, mLoginUser, mPeerEntity, mPeerType, mServiceId);
            ZGDBImManager.instance().insertOrFileMessageHelper(message, normalFile.getPath());
            pushList(message);
            messageList.add(message);
        }
        scrollToBottomListItem();
        mIMService.getMessageManager().sendFiles(messageList);
    }

    /**
     * 收到新消息，属于当前会话的交给 handler 处理
     */
    public void onEvent(PriorityEvent event) {
        switch (event.event) {
            case MSG_RECEIVED_MESSAGE:
                // 收到消息，需要做已读处理
                MessageEntity entity = (MessageEntity) event.object;
                if (mCurrentSessionKey.equals(entity.getSessionKey())) {
                    Message newMessage = Message.obtain();
                    newMessage.what = 6;
                    newMessage.obj = entity;
                    mHandler.sendMessage(newMessage);
                    if (MyLifecycleHandler.isApplicationInForeground()) {
                        //禁止回调将不会传播给其他Subscribers
                        EventBus.getDefault().cancelEventDelivery(event);
                        PushModuleApplication.isReceivePush(false);
                    }
                }
                break;
        }
    }

    /**
     * When the newest row is an image whose url equals the event path, the list scrolls to the
     * bottom again so that image stays in view.
     */
    public void onEvent(EvBusImage event) {
        int count = mMessageAdapter.getMessageObjectList().size();
        ArrayList<Object> messageObjectList = mMessageAdapter.getMessageObjectList();
        if (messageObjectList.get(count - 1) instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) mMessageAdapter.getMessageObjectList().get(count - 1);
            if (imageMessage.getUrl().equals(event.path)) {
                scrollToBottomListItem();
            }
        }
    }



    /**
     * 功能描述: 用户信息改变
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                mPeerEntity = mIMService.getSessionManager().findPeerEntity(mCurrentSessionKey);
                this.setTitleByUser();
                break;
        }
    }

    /**
     * other 端已读
     */
    public void onEventMainThread(MsgOtherReadEvent event) {
        // The other side has read up to this message id; the adapter uses it to mark read rows.
        mMessageAdapter.setReadLastMsgId(event.lastMsgId);
    }

    /**
     * 功能描述: 会话相关 具体详见{@link SessionEvent}
     */
    public void onEventMainThread(SessionEvent event) {
        // Once the session is confirmed, history is reloaded from the first page.
        switch (event) {
            case RESPONSE_SESSION_OK:
                mHistoryTimes = 0;
                mMessageAdapter.clearItem();
                reqHistoryMsg();
                break;
        }
    }

    /**
     * Type 0 sends the given question as text, type 4 opens a dialog of question categories, and
     * type 6 builds a share image from a range of rows; other types are ignored.
     */
    public void onEventMainThread(EvBusFatCatMsg event) {
        String question = event.message;
        int type = event.type;
        switch (type) {
            case 0:
                if (!TextUtils.isEmpty(question)) {
                    sendTextMessage(question, 0);
                }
                break;
            case 4:
                QuestionCategories[] questionCategories = event.questionCategories;
                BaseDialogFragment imMoreQuestionDialog = new ImMoreQuestionDialog();
                imMoreQuestionDialog.addValues("data", questionCategories);
                imMoreQuestionDialog.commitAddValues();
                imMoreQuestionDialog.showAllowingStateLoss(mThis);
                break;
            case 6:
                int position = event.sharePosition;
                // The rows shared run from the start position the adapter returns up to the chosen
                // position inclusive; each row is rendered off screen by the adapter and drawn
                // into its own bitmap.
                int startPosition = mMessageAdapter.findShareStartPosition(position);
                mViewShare.init();
                for (int i = startPosition; i <= position; i++) {
                    //拿viewgroup的高度
                    View view = mMessageAdapter.getView(i, null, mLvPTR.getRefreshableView());
                    if (view == null) {
                        continue;
                    }
                    int size = 0;
                    // Width is fixed to the list width, while makeMeasureSpec(0, 0) gives size 0
                    // with mode UNSPECIFIED, so each row takes its natural height.
                    view.measure(View.MeasureSpec.makeMeasureSpec(mLvPTR.getRefreshableView().getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(size, size));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    Bitmap bitmap;
                    boolean isConsultView = view instanceof ConsultRenderView;
                    // For the chosen row, when it is a ConsultRenderView, the bitmap is 60 dp
                    // shorter than the view, so its bottom 60 dp are left out of the image.
                    if (isConsultView && i == position) {
                        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight() - ConvertUtils.dp2px(60f), Bitmap.Config.RGB_565);
                    } else {
                        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    ImageView imageView = new ImageView(mThis);
                    imageView.setImageBitmap(bitmap);
                    // Negative padding of 10 dp pulls the stacked images closer together; consult
                    // rows also lose 10 dp at the top.
                    int marginBottom = -ConvertUtils.dp2px(10);
                    imageView.setPadding(0, isConsultView ? -ConvertUtils.dp2px(10) : 0, 0, marginBottom);
                    mViewShare.addShareItem(imageView);
                }
                mViewShare.share(mThis);
                break;
            default:
                break;
        }

    }

    /**
     * 切换单聊，群聊信息
     *
     * @param event
     */
    public void onEventMainThread(SwitchP2PEvent event) {
        if (mLoginUser == null || mPeerEntity == null) {
            return;
        }
        //只接收自己的感兴趣人的数据
        if (event.fromId == mPeerEntity.getPeerId() && event.toId == mLoginUser.getPeerId() && event.itemId == mServiceId) {
            if (event.sesstionType == mPeerType && event.event == SwitchP2PEvent.Event.WRITING) {
                mBaseNavView.setTitleText("对方正在输入…");
                startSwitchP2PTask();
            }
        }
    }

    /**
     * Called from the UI thread and from the timer thread itself; nulling the field lets
     * startSwitchP2PTask create a fresh timer.
     */
    private void stopSwitchP2PTask() {
        if (switchP2PTimer != null) {
            switchP2PTimer.cancel();
            switchP2PTimer = null;
        }
    }

    Timer switchP2PTimer;


    /**
     * Scheduled to first run after one second and then every second. The counter starts at 5 and
     * is decremented before the test, so ticks leave 4, 3, 2, 1, 0, and the title is restored on
     * the fifth tick, about five seconds after the last typing notice.
     */
    private class SwitchP2PTask extends TimerTask {
        private int sendStopWritingTime = 5;

        @Override
        public void run() {
            if (--sendStopWritingTime <= 0) {
                // Timer callbacks run off the main thread, so the title is reset through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitleByUser();
                    }
                });
                stopSwitchP2PTask();
            }
        }
    }

    /**
     * Any running timer is cancelled first, so repeated typing notices extend the indicator rather
     * than stacking timers.
     */
    private synchronized void startSwitchP2PTask() {
        stopSwitchP2PTask();

        if (switchP2PTimer == null) {
            switchP2PTimer = new Timer();
            switchP2PTimer.schedule(new SwitchP2PTask(), 1000, 1000);
        }
    }

    /**
     * 功能描述: 消息事件回调
     * 相关[MessageEvent]
     *
     * @param event
     */

    public void onEventMainThread(MessageEvent event) {
        // Routes send acks, failures, upload progress and history notices; most cases just refresh
        // the matching adapter row so its status icon changes.
        MessageEvent.Event type = event.getEvent();
        MessageEntity messageEntity = event.getMessageEntity();
        switch (type) {
            case ACK_SEND_MESSAGE_OK:
                onMsgAck(event.getMessageEntity());
                break;
            case ACK_SEND_MESSAGE_FAILURE:
                // A failure with no network shows a toast and then falls through into the timeout
                // case, so both paths refresh the row the same way.
                if (!AndroidUtils.isNetWorkAvalible(this)) {
                    ToastUtil.showToast(R.string.message_send_failed);
                }
            case ACK_SEND_MESSAGE_TIME_OUT:
                onMsgUnAckTimeoutOrFailure(event.getMessageEntity());
                break;
            case HANDLER_IMAGE_UPLOAD_FAILD: {
                mLogger.d("pic#onUploadImageFaild");
                ImageMessage imageMessage = (ImageMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(imageMessage);
                if (!AndroidUtils.isNetWorkAvalible(this)) {
                    ToastUtil.showToast(R.string.message_send_failed);
                } else {
                    // With a network present, a failed image upload is blamed on the file when
                    // neither the local path nor the thumbnail exists.
                    if (!ZGFileUtils.isFileExist(imageMessage.getPath())
                            && !ZGFileUtils.isFileExist(imageMessage.getThumbnailUrl())) {
                        ToastUtil.showToast(R.string.image_path_unavaluable);
                    }
                }
            }
            break;
            case HANDLER_IMAGE_UPLOAD_SUCCESS: {
                ImageMessage imageMessage = (ImageMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(imageMessage);
            }
            break;
            case HANDLER_AUDIO_UPLOAD_FAILD: {
                AudioMessage audioMessage = (AudioMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(audioMessage);
                if (!AndroidUtils.isNetWorkAvalible(this)) {
                    ToastUtil.showToast(R.string.message_send_failed);
                }
            }
            break;
            case HANDLER_AUDIO_UPLOAD_SUCCESS: {
                AudioMessage audioMessage = (AudioMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(audioMessage);
            }
            break;
            case HANDLER_FILE_UPLOAD_FAILD: {
                FileMessage docMessage = (FileMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(docMessage);
                if (!AndroidUtils.isNetWorkAvalible(this)) {
                    ToastUtil.showToast(R.string.message_send_failed);
                }
            }
            break;
            case HANDLER_FILE_UPLOAD_SUCCESS:
            case HANDLER_FILE_UPLOADING: {
                FileMessage fileMessage = (FileMessage) event.getMessageEntity();
                mMessageAdapter.updateItemState(fileMessage);
            }
            break;

            case HISTORY_MSG_OBTAIN: {
                // Acts only while just the first page is loaded. It clears the rows and calls
                // reqHistoryMsg, which raises the counter to 2 and loads with that value, so later
                // notices of this kind are ignored.
                if (mHistoryTimes == 1) {
                    mMessageAdapter.clearItem();
                    reqHistoryMsg();
                }
            }
            break;

        }
    }


    /**
     * 消息发送得到确认，刷新消息状态
     */
    private void onMsgAck(MessageEntity entity) {
        // Refreshes the acknowledged message's row; the ids read here only feed the log.
        mLogger.d("message_activity#onMsgAck");
        int msgId = entity.getMsgId();
        mLogger.d("chat#onMsgAck, msgId:%d", msgId);
        long id = entity.getId();

        mMessageAdapter.updateItemState(entity);
    }

    /**
     * Runs on resume. When the session still has unread messages it cancels this session's
     * notifications, redraws the list, scrolls to the bottom and has the injected service recount
     * the overall unread total.
     */
    private void handleUnreadMsgs() {
        mLogger.d("messageacitivity#handleUnreadMsgs sessionId:%s", mCurrentSessionKey);
        UnreadEntity unreadEntity = mIMService.getUnReadMsgManager().findUnread(mCurrentSessionKey);
        if (unreadEntity == null) {
            return;
        }
        if (unreadEntity.getUnReadCnt() > 0) {
            mIMService.getNotificationManager().cancelSessionNotifications(mCurrentSessionKey);
            mMessageAdapter.notifyDataSetChanged();
            scrollToBottomListItem();
            mImService.refreshUnreadCount();
        }
    }

    /**
     * 功能描述: 消息接收
     *
     * @param entity
     */
    private void onMsgRecv(MessageEntity entity) {
        // Sends a read receipt only while the app is visible. The row is always added; the
        // new-message tip is shown when the last visible position is below the adapter's item
        // count, otherwise the list scrolls down. Messages of type 36 are also passed to the
        // assistant parser.
        mLogger.d("message_activity#onMsgRecv");
        if (MyLifecycleHandler.isApplicationVisible()) {
            mIMService.getUnReadMsgManager().ackReadMsg(entity);
        }
        mLogger.d("chat#start pushList");
        pushList(entity);
        ListView refreshableView = mLvPTR.getRefreshableView();
        if (refreshableView != null) {
            if (refreshableView.getLastVisiblePosition() < mMessageAdapter.getCount()) {
                mTvNewMsgTip.setVisibility(View.VISIBLE);
            } else {
                scrollToBottomListItem();
            }
        }
        if (entity.getMsgType() == 36) {
            onMsgRecvPangmao(entity);
        }
    }

    /**
     * 胖猫数据，回复的数据是胖猫自定义类型
     * @param entity
     */
    private void onMsgRecvPangmao(MessageEntity entity) {

        String json = entity.getContent();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");
            if ("answer".equals(type)) {
                //自定义消息
                ConsultEntity consultEntity = JSONUtils.convertToObject(jsonObject.optString("data"), ConsultEntity.class);
                if (consultEntity == null) {
                    return;
                }
                String answer = consultEntity.answer;
                // 上一次以语音提问时自动播报回答
                if (!TextUtils.isEmpty(answer) && SPUtils.getInstance().getInt("sp_fat_cat_message_type") == 1) {
                    SpeechSynthesizerManager.getInstance().startSynthesizerText(answer, entity.getMsgId());
                    SPUtils.getInstance().put("value_auto_play_msg", entity.getMsgId());
                }
                String[] tips = consultEntity.tips;
                //显示联想内容
                if (tips != null && tips.length > 0 && mRecyclerViewLabels != null) {
                    mShortLabelsAdapter.setData(tips);
                }

                // isLast equal to 1 puts back the cached shortcut labels, or empties the list when
                // none are cached.
                if (consultEntity.isLast == 1) {
                    String shoutCutLabels = ImDataSourceManager.getInstance().getShoutCutLabels();
                    Api_IM_GetShortCutLabelResult shortCutLabelResult = JSONUtils.convertToObject(shoutCutLabels, Api_IM_GetShortCutLabelResult.class);
                    if (shortCutLabelResult != null && shortCutLabelResult.shortCutLabels != null) {
                        mShortLabelsAdapter.setData(shortCutLabelResult.shortCutLabels);
                    } else {
                        mShortLabelsAdapter.clearData();
                    }
                }

            }
        }catch (Exception e){

        }
    }


    /**
     * Refreshes the row so it shows the failed or timed-out send state.
     */
    private void onMsgUnAckTimeoutOrFailure(MessageEntity entity) {
        mLogger.d("chat#onMsgUnAckTimeoutOrFailure, msgId:%s", entity.getMsgId());
        mMessageAdapter.updateItemState(entity);
    }

    /**
     * Loads local history for the current key using the incremented page count and inserts it
     * through loadHistoryList, then scrolls to the newest row.
     */
    private void reqHistoryMsg() {
        ++mHistoryTimes;
        List<MessageEntity> localHistoryList = mIMService.getMessageManager().loadHistoryMsg(mHistoryTimes, mCurrentSessionKey);
        pushList(localHistoryList);
        scrollToBottomListItem();
    }

    /**
     * Single messages are appended with addItem, while lists go through loadHistoryList, which
     * this class also uses for older messages added at the top.
     */
    public void pushList(final MessageEntity entity) {
        mLogger.d("chat#pushList msgInfo:%s", entity);
        mMessageAdapter.addItem(entity);
    }

    public void pushList(final List<MessageEntity> entityList) {
        mLogger.d("chat#pushList list:%d", entityList.size());
        mMessageAdapter.loadHistoryList(entityList);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * [语音上传以及语音消息的发送] 发送语音消息
     */
    private void onRecordVoiceEnd(float audioTime) {
        // Builds a voice message from the file just recorded and the given length, stores it,
        // sends it and shows it; the list scroll comes from the touch handler.
        mLogger.d("message_activity#chat#audio#onRecordVoiceEnd audioLen:%f", audioTime);
        // 1. 构造语音消息
        AudioMessage audioMessage = AudioMessage.buildForSend(audioTime, mPathAudioSave, mLoginUser, mPeerEntity, mPeerType, mServiceId);
        ZGDBImManager.instance().insertOrFileMessageHelper(audioMessage, mPathAudioSave);
        mIMService.getMessageManager().sendVoice(audioMessage);
        pushList(audioMessage);
    }

    /**
     * ************************* 下拉 加载更多 历史消息记录 *****************************
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // The load is posted 100 ms later instead of run at once, leaving the pull-to-refresh view
        // time to show its refreshing state.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPullDownData();
            }
        }, 100);
    }

    /**
     * Jumps the list to the position carried by the event.
     */
    public void onEventMainThread(MessagePositionEvent event) {
        mLvPTR.getRefreshableView().setSelection(event.position);
    }

    /**
     * Loads older messages before the current top message and keeps the view where the user was:
     * with 20 rows before and 35 after, setSelection(15) shows the row that was on top. The page
     * count only grows when something was loaded, and onRefreshComplete runs even when there is no
     * top message.
     */
    private void setPullDownData() {
        /**
         * 到顶部之后加载更多历史
         */
        final ListView lv = mLvPTR.getRefreshableView();
        int count = lv.getCount();
        MessageEntity entity = mMessageAdapter.getTopMsgEntity();
        if (entity != null) {
            List<MessageEntity> localHistoryList = mIMService.getMessageManager().loadHistoryMsg(entity, mHistoryTimes);
            if (localHistoryList.size() > 0) {
                ++mHistoryTimes;
                mMessageAdapter.loadHistoryList(localHistoryList);
            }
        }
        lv.setSelection(lv.getCount() - count);
        mLvPTR.onRefreshComplete();
    }

    /**
     * 上拉刷新触底事件 暂时没有数据支持
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onClick(View v) {
        // One handler for every clickable view; the ids decide the action.
        switch (v.getId()) {
            case R.id.iv_show_quick_reply:
                changeInputModeQuick();
                break;
            case R.id.message_text:
            case R.id.show_keyboard_btn:
                changeInputModeDefault(true);
                mIMConsultAudioTipsView.setVisibility(View.GONE);
                break;
            case R.id.send_message_btn:
                mLogger.d("message_activity#send btn clicked");
                String strContent = mMessageEdt.getText().toString();
                mLogger.d("message_activity#chat content:%s", strContent);
                if (strContent.trim().equals("")) {
                    ToastUtil.showToast(getResources().getString(R.string.message_null));
                    return;
                }
                sendTextMessage(strContent, 0);

                break;
            case R.id.show_add_more_btn:
                changeInputModeMore();
                mIMConsultAudioTipsView.setVisibility(View.GONE);
                break;
            case R.id.tt_new_msg_tip: {
                scrollToBottomListItem();
                mTvNewMsgTip.setVisibility(View.GONE);
            }
            break;

            case R.id.tv_send://发送商品消息
                // Clicked from the product panel; the card is sent and shown, and the panel stays
                // visible, so it can be sent again.
                ProductCardMessage productCardMessage = ProductCardMessage.buildForSend(mGoodsLinkEntity, mLoginUser, mPeerEntity, mPeerType, mServiceId);
                mIMService.getMessageManager().sendProductCard(productCardMessage);
                pushList(productCardMessage);
                scrollToBottomListItem();
                break;
            case R.id.view_send_file: {
                // Opens the file picker for up to 9 documents limited to the listed office and PDF
                // suffixes; the result returns under request code 1024.
                Intent intent = new Intent(mThis, NormalFilePickActivity.class);
                intent.putExtra("MaxNumber", 9);
                intent.putExtra("isNeedFolderList", true);
                intent.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
                startActivityForResult(intent, 1024);
            }
            break;
            case R.id.view_send_image: {
                // Opens the media picker for up to 9 images or videos; the result returns under
                // request code 1792.
                Intent i = new Intent(this, MediaPickActivity.class);
                i.putExtra("isNeedFolderList", true);
                i.putExtra("MaxNumber", 9);
                startActivityForResult(i, 1792);
            }
            break;
            case R.id.view_take_camera: {
                // Camera and microphone access is requested twice in a row; the camera opens only
                // in the inner request's onGranted, with the peer name as caption when known, and
                // the result returns under request code 1280.
                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                Intent i = new Intent(mThis, CameraPickActivity.class);
                                                if (mPeerEntity != null) {
                                                    i.putExtra("EXTRA_TEXT", "发送给 " + mPeerEntity.getMainName());
                                                }
                                                i.putExtra("EXTRA_BTN", "发送");
                                                startActivityForResult(i, 1280);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtil.showToast(getString(R.string.permission_denied_camera_mic));
                                            }
                                        })
                                        .request();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showToast(getString(R.string.permission_denied_camera_mic));
                            }
                        })
                        .request();
            }
            break;
            case R.id.voice_btn: {
                // Needs microphone and storage access to switch to voice mode. In assistant
                // sessions each press also toggles the voice tips overlay, whose background comes
                // from getPreviousScreenView on the window's decor view.
                PermissionUtils.permission("android.permission-group.MICROPHONE", "android.permission-group.STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                changeInputModeAudio();

                                if (mPeerType == 5) {

                                    if (mIMConsultAudioTipsView.getVisibility() == View.VISIBLE) {
                                        mIMConsultAudioTipsView.setVisibility(View.GONE);
                                    } else {
                                        String pre = CommonUtil.getPreviousScreenView(getWindow().getDecorView());
                                        mIMConsultAudioTipsView.setScreenBg(pre);
                                        mIMConsultAudioTipsView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showToast(getString(R.string.permission_denied_mic_storage));
                            }
                        })
                        .request();
            }
            break;
        }
    }

    /**
     * Shared send path for typed, preset, recognized and assistant-chosen questions. For assistant
     * sessions it stores the input type under "sp_fat_cat_message_type", which onMsgRecvPangmao
     * reads to decide whether the next answer is spoken.
     */
    private void sendTextMessage(String inputContent, int inputType) {
        TextMessage textMessage = TextMessage.buildForSend(inputContent, mLoginUser, mPeerEntity, mPeerType, mServiceId);
        mIMService.getMessageManager().sendText(textMessage);
        mMessageEdt.setText("");
        pushList(textMessage);
        scrollToBottomListItem();
        if (mPeerType == 5) {
            // 记录提问方式：0 文字，1 语音
            SPUtils.getInstance().put("sp_fat_cat_message_type", inputType);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (AudioPlayerHandler.getInstance().isPlaying()) {
            AudioPlayerHandler.getInstance().stopPlayer();
        }
        SpeechSynthesizerManager.getInstance().cancelSynthesizer();
        mIMConsultAudioTipsView.setVisibility(View.GONE);
        int action = event.getAction();
        final int id = v.getId();
        scrollToBottomListItem();
        if (id == R.id.record_voice_btn) {
            // On press, assistant sessions start the speech recognizer, whose recognized text is
            // sent as a voice question; other sessions record MP3 into a new file named from the
            // login id.
            if (action == MotionEvent.ACTION_DOWN) {
                try {
                    mStartY = event.getY();
                    if (mPeerType == 5) {

                        // Most callbacks post to the UI thread before touching views. A failure
                        // closes the volume dialog, reports an expired token and asks the data
                        // source manager to renew it.
                        mSpeechRecognizerManager.setSpeechCallBack(new SpeechRecognizerManager.SpeechCallBack() {
                            @Override
                            public void onFailed(String message, int taskId) {
                                stopSoundVolumeDialog();
                                ToastUtil.showToast("无法录音，token失效");
                                ImDataSourceManager.getInstance().updateAliYunToken();
                            }

                            @Override
                            public void onCompleted(float time, String message, int taskId) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishSoundVolumeDialog(time, mPeerType, message);
                                    }
                                });

                            }

                            @Override
                            public void onVolume(int volume) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The recognizer's volume is scaled by 100 before display,
                                        // while the MP3 recorder's volume is only cast to int.
                                        mSoundVolumeDialog.setSoundVolume(volume * 100);
                                    }
                                });
                            }

                            @Override
                            public void onStart() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startSoundVolumeDialog();
                                    }
                                });

                            }

                            @Override
                            public void onResultChanged(String message, int taskId) {

                            }
                        });
                        mSpeechRecognizerManager.startRecognizer();
                    } else {
                        mPathAudioSave = CommonUtil.getAudioSavePath(IMLoginManager.instance().getLoginId());
                        mMP3Recorder = new MP3Recorder(new File(mPathAudioSave));
                        mMP3Recorder.setStatusListener(new MP3RecordStatusListener() {
                            @Override
                            public void startRecord() {
                                startSoundVolumeDialog();
                            }

                            @Override
                            public void recording(float volume, int duration) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSoundVolumeDialog.setSoundVolume((int) volume);
                                    }
                                });
                            }

                            @Override
                            public void stopRecord(float duration) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishSoundVolumeDialog(duration, mPeerType, null);
                                    }
                                });

                            }
                        });
                        mMP3Recorder.start();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                mEndY = event.getY();
                // 上滑超过 180 像素则取消录音
                if (mStartY - mEndY > 180) {
                    mSoundVolumeDialog.willCancelRecord();
                } else {
                    mSoundVolumeDialog.willStartRecord();
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // Release stops recording. Whether anything is sent is decided later in
                // finishSoundVolumeDialog, which the stop and completion callbacks call with the
                // final Y stored here.
                mEndY = event.getY();
                if (mPeerType == 5) {

                    mSpeechRecognizerManager.stopRecognizer();
                } else {
                    if (mMP3Recorder.isRecording()) {
                        mMP3Recorder.stop();
                    }
                }
            }
        }
        return false;
    }

    /**
     * The dialog is shown only while the activity is neither finishing nor destroyed; the button
     * turns grey and reads as release-to-send. Any exception is printed and ignored.
     */
    private void startSoundVolumeDialog() {
        try {
            if (!mSoundVolumeDialog.isShowing()) {
                if (!isFinishing() && !isDestroyed()) {
                    mSoundVolumeDialog.show();
                }
            }
            mBtnRecordAudio.setBackgroundColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_DDDDDD));
            mSoundVolumeDialog.startRecord();
            mBtnRecordAudio.setText(getResources().getString(R.string.release_to_send_voice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when recognition fails: cancels and closes the dialog and restores the button's idle
     * color and text.
     */
    private void stopSoundVolumeDialog() {
        if (mSoundVolumeDialog.isShowing()) {
            mSoundVolumeDialog.cancelRecord();
            mSoundVolumeDialog.dismiss();
        }
        mBtnRecordAudio.setBackgroundColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_F9F9F9));
        mBtnRecordAudio.setText(getResources().getString(R.string.tip_for_voice_forward));
    }

    /**
     * Restores the button, then decides the outcome. A swipe of more than 180 pixels discards the
     * recording; otherwise under one second shows the short-recording warning and leaves the
     * dialog open, for example 0.6 seconds. One second or more sends either the recognized text as
     * a voice question, when non-empty, or the MP3 file using the recorder's own time.
     */
    private void finishSoundVolumeDialog(float duration,int peerType,String message){
        mSoundVolumeDialog.cancelRecord();
        mBtnRecordAudio.setBackgroundColor(ColorUtils.getColor(com.lib_zalsafen.R.color.color_F9F9F9));
        mBtnRecordAudio.setText(getResources().getString(R.string.tip_for_voice_forward));
        if (mStartY - mEndY <= 180) {
            if (duration >= 1) {
                if (mSoundVolumeDialog.isShowing()) {
                    mSoundVolumeDialog.dismiss();
                }
                if (peerType == 5) {
                    if (!TextUtils.isEmpty(message)) {
                        sendTextMessage(message, 1);
                    }
                } else {
                    onRecordVoiceEnd(mMP3Recorder.getRecordTime());
                }
            } else {
                mSoundVolumeDialog.shortRecord();
            }
        } else {
            if (mSoundVolumeDialog.isShowing()) {
                mSoundVolumeDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStop() {
        mLogger.d("message_activity#onStop:%s", this);
        if (mMessageAdapter != null) {
            mMessageAdapter.hidePopup();
        }
        PushModuleApplication.isReceivePush(true);
        AudioPlayerHandler.getInstance().clear();
        super.onStop();
    }

    @Override
    protected void onStart() {
        mLogger.d("message_activity#onStart:%s", this);
        super.onStart();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            ((RelativeLayout.LayoutParams) mMessageEdt.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.send_message_btn);
            mTvSend.setVisibility(View.VISIBLE);
            mIvSendMore.setVisibility(View.GONE);

        } else {
            ((RelativeLayout.LayoutParams) mMessageEdt.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.show_add_more_btn);
            mIvSendMore.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            return;
        }
        if (mPeerEntity == null || mLoginUser == null || mIMService == null) {
            return;
        }
        mIMService.getSwitchServiceManager().sendP2PWritingMsg(mLoginUser.getPeerId(), mPeerEntity.getPeerId(), true, mPeerType, mServiceId);
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        hideLoadingView();
        switch (msg.what) {
            // 6：新消息到达
            case 6: {
                MessageEntity entity = (MessageEntity) msg.obj;
                ArrayList<Object> messageObjectList = mMessageAdapter.getMessageObjectList();
                // 与最后一条消息相同则不重复添加
                if (messageObjectList != null && !messageObjectList.isEmpty()) {
                    Object object = messageObjectList.get(messageObjectList.size() - 1);
                    if (object instanceof MessageEntity && ((MessageEntity) object).getMsgId() == entity.getMsgId()) {
                        return;
                    }
                }

                onMsgRecv(entity);

            }
        }
    }

    @Override
    protected void onResume() {
        mLogger.d("message_activity#onresume:%s", this);
        super.onResume();
        mHistoryTimes = 0;
        if (mIMService != null && mPeerEntity != null) {
            mIMService.getUnReadMsgManager().readUnreadSession(mCurrentSessionKey);
            handleUnreadMsgs();
        }

    }

    @Override
    protected void onPause() {
        mLogger.d("message_activity#onPause:%s", this);
        PushModuleApplication.isReceivePush(true);
        KeyboardUtils.hideSoftInput(mThis);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLogger.d("message_activity#onDestroy:%s", this);
        mHistoryTimes = 0;
        stopSwitchP2PTask();
        if (mLoginUser != null && mPeerEntity != null) {
            mIMService.getSwitchServiceManager().sendP2PWritingMsg(mLoginUser.getPeerId(), mPeerEntity.getPeerId(), false, mPeerType, mServiceId);
        }
        imServiceConnector.disconnect(this);
        saveImageLoadStatus();
        mMessageAdapter.clearItem();
        if (mIMService != null) {
            if (mIMService.getUnReadMsgManager() != null) {
                mIMService.getUnReadMsgManager().readUnreadSession(mCurrentSessionKey);
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 状态复位
        PushModuleApplication.isReceivePush(true);
        //释放语音识别
        if (mSpeechRecognizerManager != null) {
            mSpeechRecognizerManager.release();
        }
        SpeechSynthesizerManager.getInstance().cancelSynthesizer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Which input panel is active: voice button, keyboard, attachment panel or quick-reply panel.
     */
    enum InputMode {
        AUDIO,
        DEFAULT,
        MORE,
        QUICK,
    }

    /**
     * Shows the text box and voice icon and hides the voice button and both panels; the flag
     * decides whether the box takes focus with the keyboard or loses focus with the keyboard
     * hidden.
     */
    private void changeInputModeDefault(boolean isFocusable) {
        mInputMode = InputMode.DEFAULT;
        mBtnRecordAudio.setVisibility(View.GONE);
        mIvkeyboardInput.setVisibility(View.INVISIBLE);
        mIvAudioInput.setVisibility(View.VISIBLE);
        mMessageEdt.setVisibility(View.VISIBLE);
        mLayoutSendMore.setVisibility(View.GONE);
        mIMQuickReplayView.setVisibility(View.GONE);
        mIvShowQuickReply.setImageResource(R.mipmap.tt_quick_replay);
        //变成聚焦模式
        if (isFocusable) {
            mMessageEdt.requestFocus();
            KeyboardUtils.showSoftInput(this);
        } else {
            mMessageEdt.clearFocus();
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * Hides the keyboard and toggles the quick-reply panel; while it is shown its icon changes to
     * the keyboard icon, and closing it restores the quick-reply icon.
     */
    private void changeInputModeQuick() {
        mInputMode = InputMode.QUICK;
        KeyboardUtils.hideSoftInput(this);

        mBtnRecordAudio.setVisibility(View.GONE);
        mIvkeyboardInput.setVisibility(View.INVISIBLE);
        mIvAudioInput.setVisibility(View.VISIBLE);
        mMessageEdt.setVisibility(View.VISIBLE);
        mLayoutSendMore.setVisibility(View.GONE);

        if (mIMQuickReplayView.getVisibility() == View.VISIBLE) {
            mIMQuickReplayView.setVisibility(View.GONE);
            mIvShowQuickReply.setImageResource(R.mipmap.tt_quick_replay);
        } else {
            mIvShowQuickReply.setImageResource(R.mipmap.tt_switch_to_keyboard_btn);
            mIMQuickReplayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the text box with the hold-to-record button and clears the draft, which through
     * onTextChanged brings back the more button in place of send.
     */
    private void changeInputModeAudio() {
        mInputMode = InputMode.AUDIO;
        KeyboardUtils.hideSoftInput(this);
        mMessageEdt.setVisibility(View.GONE);
        mIvAudioInput.setVisibility(View.INVISIBLE);
        mBtnRecordAudio.setVisibility(View.VISIBLE);
        mIvkeyboardInput.setVisibility(View.VISIBLE);
        mMessageEdt.setText("");
        mLayoutSendMore.setVisibility(View.GONE);
        mIMQuickReplayView.setVisibility(View.GONE);
        mIvShowQuickReply.setImageResource(R.mipmap.tt_quick_replay);
    }

    /**
     * Hides the keyboard and voice button and toggles the attachment panel, closing quick reply.
     */
    private void changeInputModeMore() {
        mInputMode = InputMode.MORE;
        KeyboardUtils.hideSoftInput(this);
        mMessageEdt.setVisibility(View.VISIBLE);
        mIvAudioInput.setVisibility(View.VISIBLE);
        mBtnRecordAudio.setVisibility(View.GONE);
        mIvkeyboardInput.setVisibility(View.INVISIBLE);
        if (mLayoutSendMore.getVisibility() == View.VISIBLE) {
            mLayoutSendMore.setVisibility(View.GONE);

        } else {
            mLayoutSendMore.setVisibility(View.VISIBLE);
        }
        mIMQuickReplayView.setVisibility(View.GONE);
        mIvShowQuickReply.setImageResource(R.mipmap.tt_quick_replay);
    }

    /**
     * 首次进入、消息发送、接受消息
     */
    private void scrollToBottomListItem() {
        // Used after first load, send and receive. The jump is posted 100 ms later so the list has
        // handled newly added rows, while the new-message tip is hidden at once.
        mLogger.d("message_activity#scrollToBottomListItem");
        final ListView lv = mLvPTR.getRefreshableView();
        if (lv != null) {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv.setSelection(lv.getBottom());
                }
            }, 100);
        }
        mTvNewMsgTip.setVisibility(View.GONE);

    }

}
