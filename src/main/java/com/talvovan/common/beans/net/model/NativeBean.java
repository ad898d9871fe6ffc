/*
 * Carries a TYPE, an OPERATION, a login flag and a NativeDataBean, and turns them into a
 * JSONObject. The getters and setters only read and write the fields. serialize skips null strings
 * and a null DATA, always writes isLogin, and nests DATA through its own serialize.
 */
package com.talvovan.common.beans.net.model;

import com.talvovan.common.beans.net.model.user.NativeDataBean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeBean implements Serializable {

    private static final long serialVersionUID = 8559850086910908665L;
    private String TYPE;
    private String OPERATION;
    private boolean isLogin;
    private NativeDataBean DATA;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getOPERATION() {
        return OPERATION;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }

    public NativeDataBean getData() {
        return DATA;
    }

    public void setData(NativeDataBean data) {
        this.DATA = data;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != TYPE) {
            jsonObject.put("TYPE", TYPE);
        }

        if (null != OPERATION){
            jsonObject.put("OPERATION", OPERATION);
        }

        // isLogin is a primitive, so it is written even when false.
        jsonObject.put("isLogin", isLogin);

        if (null != DATA){
            // DATA is nested using the result of its own serialize; when DATA is null the key is
            // left out.
            jsonObject.put("DATA", DATA.serialize());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // isLogin is quoted like the strings, so a false flag prints as isLogin='false'; DATA
        // prints through its own toString.
        return "NativeBean{" +
                "TYPE='" + TYPE + '\'' +
                ", OPERATION='" + OPERATION + '\'' +
                ", isLogin='" + isLogin + '\'' +
                ", DATA=" + DATA +
                '}';
    }
}
