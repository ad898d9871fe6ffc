/*
 * Base of gateway request objects. It holds the common parameters that collectParams reads by
 * reflection, which is why these private fields have setters but no getters. A String field that
 * is never set stays null and is left out of the form. _aid is an int, so it is always sent, as
 * "0" when never set.
 */
package com.talvovan.network.req;

import com.talvovan.network.annotations.Param;
import com.talvovan.network.annotations.Req;

/**
 * 所有网关请求的基类：公共参数（_aid、_ch、_did、_session ...）由 SimpleFormBody 在发送前填入，
 * 子类的字段与公共参数一起由 sign() 反射成表单，方法名取自 @Req(name)。
 * securityType：0 无需登录，256 需设备，8192 需用户登录（另见 2048、4096）
 */
public class BaseRequest {

    /**
     * Marked ignore so it controls sign() without becoming a form field itself; a nonzero value
     * lets sign() add the user token _tk.
     */
    @Param(ignore = true)
    private int securityType = 0;

    private int _aid;
    private String _ch;
    private String _domid;
    private String _vc;
    private String _vn;
    private String _did;
    private String _session;
    private String _cip;
    private String _lat;
    private String _lng;
    private String _env;

    public String get_mt() {
        // Reads the annotation of the runtime subclass; a class without @Req yields an empty
        // method name.
        Req req = getClass().getAnnotation(Req.class);
        return req == null ? "" : req.name();
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public void set_aid(int _aid) {
        this._aid = _aid;
    }

    public void set_ch(String _ch) {
        this._ch = _ch;
    }

    public void set_domid(String _domid) {
        this._domid = _domid;
    }

    public void set_vc(String _vc) {
        this._vc = _vc;
    }

    public void set_vn(String _vn) {
        this._vn = _vn;
    }

    public void set_did(String _did) {
        this._did = _did;
    }

    public void set_session(String _session) {
        this._session = _session;
    }

    public void set_cip(String _cip) {
        this._cip = _cip;
    }

    public void set_lat(String _lat) {
        this._lat = _lat;
    }

    public void set_lng(String _lng) {
        this._lng = _lng;
    }

    public void set_env(String _env) {
        this._env = _env;
    }
}
