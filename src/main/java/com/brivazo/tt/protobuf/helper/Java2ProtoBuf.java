/*
 * Translates the app's integer message and session type codes into IMBaseDefine protobuf enums,
 * and reports which codes fall outside the older, directly mapped set. The two getProto methods
 * are switch lookups that return null for unknown codes. The two isNew methods test each code
 * against a fixed list.
 */
package com.brivazo.tt.protobuf.helper;

import com.brivazo.tt.protobuf.IMBaseDefine;

/**
 * @Description 转换消息的结构
 */
public class Java2ProtoBuf {

    /** 消息类型: java ---> protobuf */
    public static IMBaseDefine.MsgType getProtoMsgType(int type) {
        // Codes 1–3 are the single-chat types and 17 and 18 their group counterparts. Any code not
        // listed, such as 0 or 4, falls through to return null, so callers must check the result.
        switch (type) {
            // 文本信息
            case 1:
                return IMBaseDefine.MsgType.MSG_TYPE_SINGLE_TEXT;
            // 语音
            case 2:
                return IMBaseDefine.MsgType.MSG_TYPE_AUDIO;
            // 商品分享
            case 3:
                return IMBaseDefine.MsgType.MSG_TYPE_SINGLE_PRODUCT_CARD;
            case 64:
                return IMBaseDefine.MsgType.MSG_TYPE_NOTIFACATION;
            case 17:
                return IMBaseDefine.MsgType.MSG_TYPE_GROUP_TEXT;
            case 18:
                return IMBaseDefine.MsgType.MSG_TYPE_GROUP_AUDIO;
            case 33:
                return IMBaseDefine.MsgType.MSG_TYPE_VIDEO;
            case 34:
                return IMBaseDefine.MsgType.MSG_TYPE_FILE;
            case 36:
                return IMBaseDefine.MsgType.MSG_TYPE_CONSULT;
            default:
                break;
        }
        return null;
    }

    /** 会话类型: java ---> protobuf */
    public static IMBaseDefine.SessionType getProtoSessionType(int sessionType) {
        // Code 3 and any other unlisted value fall through to null.
        switch (sessionType) {
            case 1:
                return IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
            case 2:
                return IMBaseDefine.SessionType.SESSION_TYPE_GROUP;
            case 4:
                return IMBaseDefine.SessionType.SESSION_TYPE_QQ_SINGLE;
            case 5:
                return IMBaseDefine.SessionType.SESSION_TYPE_ROBOT_FAT_CAT;
            default:
                break;
        }
        return null;
    }

    public static int getProtoMsgTypeNew(int novelMsgType) {

        return 0;
    }

    public static int getProtoSessionTypeNew(int novelSessionType) {

        return 0;
    }

    /** 通过这个判断消息体isNew */
    public static boolean isNewMsgType(int type) {
        // Only codes 1, 2, 3, 17, 18, 33 and 34 count as old. Codes 36 and 64 are mapped by
        // getProtoMsgType yet still report true here, as does any unknown code.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 17:
            case 18:
            case 33:
            case 34:
                return false;
            default:
                break;
        }
        return true;
    }

    /** 通过这个判断会话类型isNew */
    public static boolean isNewSessionType(int sessionType) {
        // The old set here (1, 2, 4 and 5) is exactly the set getProtoSessionType maps, so true
        // means that lookup returns null.
        switch (sessionType) {
            case 1:
            case 2:
            case 4:
            case 5:
                return false;
            default:
                break;
        }
        return true;
    }

}
