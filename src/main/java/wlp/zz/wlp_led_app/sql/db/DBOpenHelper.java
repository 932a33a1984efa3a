/*
 * Opens an SQLite database with a name and version chosen by the caller, and creates a single dict
 * table the first time the database is created.
 */
package wlp.zz.wlp_led_app.sql.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper
{
    /**
     * Only _id has a declared type. The wifiname and password columns are untyped, so SQLite
     * stores each value as it is given.
     */
    final String CREATE_TABLE_SQL = "create table dict(_id integer primary key autoincrement , wifiname , password)";

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, null, version);

    }
    //SQLite中没有布尔型BOOLEAN和日期时间类型DATA和TIME，布尔型存储为INT类型0或1，

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
