/*
 * Holds what an in-app link acts on (link, uid, question and operation content) as a serializable
 * bean, and turns it into a JSON object. Only the fields that are set go into that object.
 */
package com.talvovan.common.beans.net.model.user;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The DATA object of an in-app link (NativeBean): what the native operation acts on.
 */
public class NativeDataBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String link;
    private String uid;
    private String question;
    private String opertationContent;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOpertationContent() {
        return opertationContent;
    }

    public void setOpertationContent(String opertationContent) {
        this.opertationContent = opertationContent;
    }

    /**
     * Each null field is left out of the result, so a reader finds no key at all rather than a
     * JSON null. An empty string is still written. A new JSONObject is built on every call, so
     * changing the result does not touch the bean.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (null != link) {
            jsonObject.put("link", link);
        }
        if (null != uid) {
            jsonObject.put("uid", uid);
        }
        if (null != question) {
            jsonObject.put("question", question);
        }
        if (null != opertationContent) {
            jsonObject.put("opertationContent", opertationContent);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Null fields show here as the word null inside quotes, so a null and the string "null"
        // print the same.
        return "NativeDataBean{link='" + link + "', uid='" + uid + "', question='" + question
                + "', opertationContent='" + opertationContent + "'}";
    }
}
