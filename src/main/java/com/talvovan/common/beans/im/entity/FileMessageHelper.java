/*
 * Serializable holder that ties a message, identified by msgId, msgType, sessionType and
 * SessionKey, to a local file path plus a free-form extra string. The fields are public and are
 * also exposed through matching getters and setters.
 */
package com.talvovan.common.beans.im.entity;

import java.io.Serializable;

public class FileMessageHelper implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 8998492571387432273L;
	
	/**
	 * Boxed so it can be null, as it is after the no-argument constructor; the full constructor
	 * takes a primitive long and autoboxes it.
	 */
	public Long id;

    public String SessionKey;

    public String localPath;

    public long msgId;
    
    public int msgType;
    
    public int sessionType;
    
    public String extra;

	public FileMessageHelper(long id, String sessionKey, String localPath,
			long msgId, int msgType, int sessionType, String extra) {
		super();
		this.id = id;
		SessionKey = sessionKey;
		this.localPath = localPath;
		this.msgId = msgId;
		this.msgType = msgType;
		this.sessionType = sessionType;
		this.extra = extra;
	}

	public FileMessageHelper() {
		super();
	}
	
	/**
	 * Sets only id; every other field keeps its default of null strings and zero numbers.
	 */
	public FileMessageHelper(Long id) {
        this.id = id;
    }

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    public String getSessionKey() {
        return SessionKey;
    }
   
    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }

    public String getLocalPath() {
        return localPath;
    }
   
    public void setLocalPath(String local_path) {
        this.localPath = local_path;
    }

    public long getMsgId() {
		return msgId;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}
	
	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	
	public int getSessionType() {
		return sessionType;
	}

	public void setSessionType(int sessionType) {
		this.sessionType = sessionType;
	}
	
    public String getExtra() {
        return extra;
    }
   
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
