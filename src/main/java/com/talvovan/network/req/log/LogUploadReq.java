/*
 * Form body for log upload, kept separate from BaseRequest. signLog passes its fields through the
 * same reflection and MD5 signing as sign(), but adds no _mt, _dtk or _tk. Its String fields are
 * sent only when set. _aid is an int, so it always appears, as "0" if unset.
 */
package com.talvovan.network.req.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志上报：公共参数由 SimpleLogFormBody 填入并经 signLog() 取出，logs 为逐条事件
 */
public class LogUploadReq {

    private int _aid;
    private String _ch;
    private String _domainId;
    private String _vc;
    private String _vn;
    private String _dm;
    private String _idfa;
    private String _idfv;
    private String _imei;
    private String _mac;
    private String _sv;
    private String _cip;

    /**
     * transient keeps the events out of the signed parameters, because collectParams skips
     * transient fields, and out of default Gson output.
     */
    public transient List<Log> logs = new ArrayList<>();

    public static class Log {
        public String eventCode;
        /**
         * Starts as an empty map, not null, so entries can be put directly.
         */
        public Map<String, String> param = new HashMap<>();
    }

    public void set_aid(int _aid) {
        this._aid = _aid;
    }

    public void set_ch(String _ch) {
        this._ch = _ch;
    }

    public void set_domainId(String _domainId) {
        this._domainId = _domainId;
    }

    public void set_vc(String _vc) {
        this._vc = _vc;
    }

    public void set_vn(String _vn) {
        this._vn = _vn;
    }

    public void set_dm(String _dm) {
        this._dm = _dm;
    }

    public void set_idfa(String _idfa) {
        this._idfa = _idfa;
    }

    public void set_idfv(String _idfv) {
        this._idfv = _idfv;
    }

    public void set_imei(String _imei) {
        this._imei = _imei;
    }

    public void set_mac(String _mac) {
        this._mac = _mac;
    }

    public void set_sv(String _sv) {
        this._sv = _sv;
    }

    public void set_cip(String _cip) {
        this._cip = _cip;
    }
}
