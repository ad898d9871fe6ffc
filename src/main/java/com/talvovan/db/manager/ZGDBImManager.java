/*
 * Keeps one SQLite database per IM login, with tables for messages, recent sessions, users and
 * local file paths. initDbHelp must run before any other call; until then, and after close, every
 * query throws from db(). All public methods synchronize on the single instance, so calls run one
 * at a time and the batch insert can call the single insert inside its transaction. Messages and
 * file rows are keyed by session key and msg_id together, so a locally numbered message keeps its
 * rows when updateMsgId swaps in the server id.
 */
package com.talvovan.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvovan.common.beans.im.entity.AudioMessage;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.ImageMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.SessionEntity;
import com.talvovan.common.beans.im.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local IM store of the logged-in IM user: messages, recent sessions, users and the local files
 * of file messages. One database per login id.
 */
public class ZGDBImManager {

    private static final int DB_VERSION = 1;

    private static final ZGDBImManager inst = new ZGDBImManager();

    public static ZGDBImManager instance() {
        return inst;
    }

    private SQLiteOpenHelper helper;
    /**
     * -1 marks no open database; close() resets it so a later initDbHelp with the same id reopens
     * the file.
     */
    private long loginId = -1;

    private ZGDBImManager() {
    }

    public synchronized void initDbHelp(Context context, long loginId) {
        // The same login with a helper already open returns at once; a different login closes the
        // old database first.
        if (helper != null && this.loginId == loginId) {
            return;
        }
        close();
        this.loginId = loginId;
        // The file name embeds the login id, so login 42 uses zg_im_42.db. The helper opens the
        // file lazily on first use and runs onCreate only when the file is new. The application
        // context keeps the helper from holding an Activity.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "zg_im_" + loginId + ".db", null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // UNIQUE(session_key, msg_id) makes an id unique only within a session, so the
                // same msg_id may appear in different sessions.
                db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, from_id INTEGER, to_id INTEGER,"
                        + " session_key TEXT, content TEXT, msg_type INTEGER, display_type INTEGER, status INTEGER, read_status INTEGER,"
                        + " created INTEGER, updated INTEGER, service_id INTEGER, session_type INTEGER, UNIQUE(session_key, msg_id))");
                // session_key is the primary key, giving one row per session; the REPLACE in
                // insertOrUpdateSession depends on this.
                db.execSQL("CREATE TABLE session (session_key TEXT PRIMARY KEY, peer_id INTEGER, peer_type INTEGER, service_id INTEGER,"
                        + " latest_msg_id INTEGER, latest_msg_type INTEGER, latest_msg_data TEXT, talk_id INTEGER, created INTEGER, updated INTEGER)");
                db.execSQL("CREATE TABLE user (peer_id INTEGER PRIMARY KEY, main_name TEXT, avatar TEXT, gender INTEGER, options INTEGER,"
                        + " is_vip INTEGER, created INTEGER, updated INTEGER)");
                // Uses the same key pair as message, so each message has at most one local path.
                db.execSQL("CREATE TABLE file_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, session_key TEXT, msg_id INTEGER,"
                        + " local_path TEXT, msg_type INTEGER, session_type INTEGER, UNIQUE(session_key, msg_id))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        loginId = -1;
    }

    private SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("ZGDBImManager: no IM user, initDbHelp first");
        }
        // After the first open, getWritableDatabase returns the same cached database object.
        return helper.getWritableDatabase();
    }

    /* ---------------------------- messages ---------------------------- */

    public synchronized long insertOrUpdateMessage(MessageEntity entity) {
        ContentValues values = new ContentValues();
        values.put("msg_id", entity.getMsgId());
        values.put("from_id", entity.getFromId());
        values.put("to_id", entity.getToId());
        values.put("session_key", entity.getSessionKey());
        values.put("content", entity.getContent());
        values.put("msg_type", entity.getMsgType());
        values.put("display_type", entity.getDisplayType());
        values.put("status", entity.getStatus());
        values.put("read_status", entity.getReadStatus());
        values.put("created", entity.getCreated());
        values.put("updated", entity.getUpdated());
        values.put("service_id", entity.getServiceId());
        values.put("session_type", entity.getSessionType());
        SQLiteDatabase db = db();
        // Updating first and inserting only when no row matched keeps an existing row's _id.
        // CONFLICT_REPLACE would delete the row and give it a new _id.
        int n = db.update("message", values, "session_key=? AND msg_id=?",
                new String[]{entity.getSessionKey(), String.valueOf(entity.getMsgId())});
        long id;
        if (n == 0) {
            // insert returns -1 if it fails, and that -1 is then stored on the entity as its id.
            id = db.insert("message", null, values);
        } else {
            // The update count shows that a row exists but not its _id, so the _id is looked up by
            // the same key.
            id = queryLong(db, "SELECT _id FROM message WHERE session_key=? AND msg_id=?",
                    entity.getSessionKey(), String.valueOf(entity.getMsgId()));
        }
        // The caller's entity is changed in place, and the same id is also returned.
        entity.setId(id);
        return id;
    }

    public synchronized void batchInsertOrUpdateMessage(List<MessageEntity> entityList) {
        SQLiteDatabase db = db();
        // One transaction makes the batch all or nothing: an exception from any entity skips
        // setTransactionSuccessful, so endTransaction rolls back every row. The nested
        // insertOrUpdateMessage re-enters this object's lock and uses the same database.
        db.beginTransaction();
        try {
            for (MessageEntity entity : entityList) {
                insertOrUpdateMessage(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** the server's id replaces the local one of a sent message (and of its local file) */
    public synchronized void updateMsgId(String sessionKey, int localMsgId, int msgId) {
        SQLiteDatabase db = db();
        ContentValues values = new ContentValues();
        values.put("msg_id", msgId);
        String[] args = {sessionKey, String.valueOf(localMsgId)};
        // Both tables use the same key pair, so a sent file message keeps its local path under the
        // new id. If the session already holds a row with msgId, the UNIQUE constraint makes this
        // update throw.
        db.update("message", values, "session_key=? AND msg_id=?", args);
        db.update("file_message", values, "session_key=? AND msg_id=?", args);
    }

    public synchronized boolean hasMessage(String sessionKey, int msgId) {
        return queryLong(db(), "SELECT COUNT(*) FROM message WHERE session_key=? AND msg_id=?",
                sessionKey, String.valueOf(msgId)) > 0;
    }

    /**
     * count messages of the session older than (lastCreateTime, lastMsgId), oldest first;
     * lastCreateTime 0 gives the latest ones.
     */
    public synchronized List<MessageEntity> getHistoryMsg(String sessionKey, int lastMsgId, int lastCreateTime, int count) {
        Cursor c;
        // A zero or negative lastCreateTime starts from the newest message.
        if (lastCreateTime <= 0) {
            c = db().rawQuery("SELECT * FROM message WHERE session_key=? ORDER BY created DESC, msg_id DESC LIMIT ?",
                    new String[]{sessionKey, String.valueOf(count)});
        } else {
            // Pages by the pair (created, msg_id). After a page ending at created 100, msg_id 7,
            // the next page holds rows with created below 100, or created 100 and msg_id below 7,
            // so ties on created are neither skipped nor repeated.
            c = db().rawQuery("SELECT * FROM message WHERE session_key=? AND (created<? OR (created=? AND msg_id<?))"
                            + " ORDER BY created DESC, msg_id DESC LIMIT ?",
                    new String[]{sessionKey, String.valueOf(lastCreateTime), String.valueOf(lastCreateTime),
                            String.valueOf(lastMsgId), String.valueOf(count)});
        }
        List<MessageEntity> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                list.add(readMessage(c));
            }
        } finally {
            c.close();
        }
        // The query returns rows newest first; they are reversed so the list reads oldest to
        // newest.
        Collections.reverse(list);
        return list;
    }

    private static MessageEntity readMessage(Cursor c) {
        MessageEntity entity = new MessageEntity();
        // Columns are found by name, so their order in the table does not matter; created and
        // updated are read as int.
        entity.setId(c.getLong(c.getColumnIndexOrThrow("_id")));
        entity.setMsgId(c.getInt(c.getColumnIndexOrThrow("msg_id")));
        entity.setFromId(c.getLong(c.getColumnIndexOrThrow("from_id")));
        entity.setToId(c.getLong(c.getColumnIndexOrThrow("to_id")));
        entity.setSessionKey(c.getString(c.getColumnIndexOrThrow("session_key")));
        entity.setContent(c.getString(c.getColumnIndexOrThrow("content")));
        entity.setMsgType(c.getInt(c.getColumnIndexOrThrow("msg_type")));
        entity.setDisplayType(c.getInt(c.getColumnIndexOrThrow("display_type")));
        entity.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
        entity.setReadStatus(c.getInt(c.getColumnIndexOrThrow("read_status")));
        entity.setCreated(c.getInt(c.getColumnIndexOrThrow("created")));
        entity.setUpdated(c.getInt(c.getColumnIndexOrThrow("updated")));
        entity.setServiceId(c.getLong(c.getColumnIndexOrThrow("service_id")));
        entity.setSessionType(c.getInt(c.getColumnIndexOrThrow("session_type")));
        return toTyped(entity);
    }

    /** display type 2 image, 3 voice, 9 file, 11 video; the rest stay plain entities */
    public static MessageEntity toTyped(MessageEntity entity) {
        // Both 9 and 11 are handled by FileMessage; each parseFromDB receives the entity just read
        // from the row.
        switch (entity.getDisplayType()) {
            case 2:
                return ImageMessage.parseFromDB(entity);
            case 3:
                return AudioMessage.parseFromDB(entity);
            case 9:
            case 11:
                return FileMessage.parseFromDB(entity);
            default:
                return entity;
        }
    }

    /* ---------------------------- local files ---------------------------- */

    public synchronized void insertOrFileMessageHelper(MessageEntity entity, String localPath) {
        ContentValues values = new ContentValues();
        values.put("session_key", entity.getSessionKey());
        values.put("msg_id", entity.getMsgId());
        values.put("local_path", localPath);
        values.put("msg_type", entity.getMsgType());
        values.put("session_type", entity.getSessionType());
        // REPLACE on (session_key, msg_id) means a second path saved for the same message
        // overwrites the first.
        db().insertWithOnConflict("file_message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized String queryFileMessageLocalPath(MessageEntity entity) {
        Cursor c = db().rawQuery("SELECT local_path FROM file_message WHERE session_key=? AND msg_id=?",
                new String[]{entity.getSessionKey(), String.valueOf(entity.getMsgId())});
        try {
            // Returns null when no path was saved for the message.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /* ---------------------------- sessions ---------------------------- */

    public synchronized void insertOrUpdateSession(SessionEntity session) {
        ContentValues values = new ContentValues();
        values.put("session_key", session.getSessionKey());
        values.put("peer_id", session.getPeerId());
        values.put("peer_type", session.getPeerType());
        values.put("service_id", session.getServiceId());
        values.put("latest_msg_id", session.getLatestMsgId());
        values.put("latest_msg_type", session.getLatestMsgType());
        values.put("latest_msg_data", session.getLatestMsgData());
        values.put("talk_id", session.getTalkId());
        values.put("created", session.getCreated());
        values.put("updated", session.getUpdated());
        // REPLACE deletes any row with this session_key and inserts a new one, so every column
        // comes from the given entity and nothing is merged from the old row.
        db().insertWithOnConflict("session", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void deleteSession(String sessionKey) {
        // Only the session row is removed; its messages and file rows stay.
        db().delete("session", "session_key=?", new String[]{sessionKey});
    }

    public synchronized List<SessionEntity> loadAllSession() {
        List<SessionEntity> list = new ArrayList<>();
        // Sessions come out with the most recently updated first.
        Cursor c = db().rawQuery("SELECT * FROM session ORDER BY updated DESC", null);
        try {
            while (c.moveToNext()) {
                SessionEntity s = new SessionEntity();
                s.setSessionKey(c.getString(c.getColumnIndexOrThrow("session_key")));
                s.setPeerId(c.getLong(c.getColumnIndexOrThrow("peer_id")));
                s.setPeerType(c.getInt(c.getColumnIndexOrThrow("peer_type")));
                s.setServiceId(c.getLong(c.getColumnIndexOrThrow("service_id")));
                s.setLatestMsgId(c.getInt(c.getColumnIndexOrThrow("latest_msg_id")));
                s.setLatestMsgType(c.getInt(c.getColumnIndexOrThrow("latest_msg_type")));
                s.setLatestMsgData(c.getString(c.getColumnIndexOrThrow("latest_msg_data")));
                s.setTalkId(c.getLong(c.getColumnIndexOrThrow("talk_id")));
                s.setCreated(c.getInt(c.getColumnIndexOrThrow("created")));
                s.setUpdated(c.getInt(c.getColumnIndexOrThrow("updated")));
                list.add(s);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /* ---------------------------- users ---------------------------- */

    public synchronized void insertOrUpdateUser(UserEntity user) {
        ContentValues values = new ContentValues();
        values.put("peer_id", user.getPeerId());
        values.put("main_name", user.getMainName());
        values.put("avatar", user.getAvatar());
        values.put("gender", user.getGender());
        values.put("options", user.getOptions());
        // SQLite has no boolean column type, so is_vip is stored as 1 or 0 and read back as true
        // only when it equals 1.
        values.put("is_vip", user.getIsVip() ? 1 : 0);
        values.put("created", user.getCreated());
        values.put("updated", user.getUpdated());
        db().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized List<UserEntity> loadAllUsers() {
        List<UserEntity> list = new ArrayList<>();
        // There is no ORDER BY, so users come back in whatever order SQLite returns them.
        Cursor c = db().rawQuery("SELECT * FROM user", null);
        try {
            while (c.moveToNext()) {
                UserEntity u = new UserEntity();
                u.setPeerId(c.getLong(c.getColumnIndexOrThrow("peer_id")));
                u.setMainName(c.getString(c.getColumnIndexOrThrow("main_name")));
                u.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
                u.setGender(c.getInt(c.getColumnIndexOrThrow("gender")));
                u.setOptions(c.getInt(c.getColumnIndexOrThrow("options")));
                u.setIsVip(c.getInt(c.getColumnIndexOrThrow("is_vip")) == 1);
                u.setCreated(c.getInt(c.getColumnIndexOrThrow("created")));
                u.setUpdated(c.getInt(c.getColumnIndexOrThrow("updated")));
                list.add(u);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static long queryLong(SQLiteDatabase db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            // Returns 0 when the query yields no row; it backs both the COUNT(*) check and the _id
            // lookup.
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }
}
