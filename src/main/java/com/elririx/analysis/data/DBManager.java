package com.elririx.analysis.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elririx.analysis.GlobalConfig;
import com.elririx.analysis.data.call.ExecuteCallBack;
import com.elririx.analysis.utils.Loggers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The event cache: table "ea", one JSON record a row. Opened on first use with GlobalConfig's
 * context, so ZGAgent.init must have run.
 */
public class DBManager {

    public static final String DB_NAME = "zg_analysis.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_EVENT = "ea";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DATA = "data";

    private static class DBManagerHolder {
        private static final DBManager dbManager = new DBManager();
    }

    private DBManager() {
    }

    public static DBManager getInstance() {
        return DBManagerHolder.dbManager;
    }

    private DBHelper helper;
    private Context helperContext;

    /**
     * Reopened when init has set another context.
     */
    private synchronized SQLiteDatabase db() {
        Context context = GlobalConfig.getInstance().context;
        if (helper == null || helperContext != context) {
            helper = new DBHelper(context);
            helperContext = context;
        }
        return helper.getWritableDatabase();
    }

    public void addEventdata(JSONObject eventdata) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_DATA, eventdata.toString());
            db().insert(TABLE_EVENT, null, values);
        } catch (Throwable e) {
            Loggers.e(e);
        }
    }

    public int queryDataCount(String table) {
        try {
            return (int) DatabaseUtils.queryNumEntries(db(), table);
        } catch (Throwable e) {
            Loggers.e(e);
            return 0;
        }
    }

    /**
     * The oldest rows, at most getMaxUploadCount() of them, each record with its row key under
     * "id".
     */
    public List<JSONObject> queryDefaultEventdata(String table) {
        List<JSONObject> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db().query(table, new String[]{COLUMN_ID, COLUMN_DATA}, null, null, null, null,
                    COLUMN_ID + " ASC", String.valueOf(GlobalConfig.getInstance().getMaxUploadCount()));
            while (cursor.moveToNext()) {
                JSONObject jsonObject = new JSONObject(cursor.getString(1));
                jsonObject.put(COLUMN_ID, cursor.getString(0));
                list.add(jsonObject);
            }
        } catch (Throwable e) {
            Loggers.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Deletes the rows in one transaction; on an error none is deleted and all ids go to fail.
     */
    public void deleteEventdataByIds(List<String> ids, ExecuteCallBack callBack) {
        SQLiteDatabase db = null;
        try {
            db = db();
            db.beginTransaction();
            for (String id : ids) {
                db.delete(TABLE_EVENT, COLUMN_ID + "=?", new String[]{id});
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            Loggers.e(e);
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            callBack.fail(ids);
            return;
        }
        db.endTransaction();
        callBack.success();
    }

    public void deleteAllData(String table) {
        try {
            db().delete(table, null, null);
        } catch (Throwable e) {
            Loggers.e(e);
        }
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_EVENT + " (" + COLUMN_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_DATA + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
