/*
 * An SQLite store of news keyed by link. The RSS service adds items, ignoring duplicates, and asks
 * whether any are not yet vista before it notifies. getTop30NewsList reads the newest 30, and
 * setNewsVista and setNewsLeidas mark every row at once.
 */
package com.bellalia.rssservice_library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The news database: one row a link. vista marks the news that the list has shown, leida those
 * that the user has left behind.
 */
public class NewsList extends SQLiteOpenHelper {

	public NewsList(Context context) {
		super(context, "news.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Making link the primary key is what lets addNews drop an item that a later download sees
		// again; vista and leida start at 0 on every new row.
		db.execSQL("CREATE TABLE news (link TEXT PRIMARY KEY, titulo TEXT, fuente TEXT, fecha INTEGER,"
				+ " vista INTEGER DEFAULT 0, leida INTEGER DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Stores the news unless its link is stored already. */
	public void addNews(News news) {
		ContentValues values = new ContentValues();
		values.put("link", news.link);
		values.put("titulo", news.titulo);
		values.put("fuente", news.fuente);
		values.put("fecha", news.fecha);
		// When the link is already stored, CONFLICT_IGNORE keeps the existing row along with its
		// vista and leida flags, so a download never marks an old item unread again.
		getWritableDatabase().insertWithOnConflict("news", null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public boolean hayNewsNoVistas() {
		// True when any stored row has not yet been marked vista.
		return DatabaseUtils.queryNumEntries(getReadableDatabase(), "news", "vista = 0") > 0;
	}

	public void setNewsVista() {
		// Marks every row, not only the 30 that getTop30NewsList returns.
		getWritableDatabase().execSQL("UPDATE news SET vista = 1");
	}

	public void setNewsLeidas() {
		getWritableDatabase().execSQL("UPDATE news SET leida = 1");
	}

	public ArrayList<News> getTop30NewsList() {
		ArrayList<News> newsList = new ArrayList<News>();
		// Newest first by fecha and at most 30 rows; an item with no pubDate keeps fecha 0 and
		// sorts last.
		try (Cursor cursor = getReadableDatabase().query("news", new String[] { "titulo", "link", "fuente", "fecha",
				"leida" }, null, null, null, null, "fecha DESC", "30")) {
			while (cursor.moveToNext()) {
				News news = new News();
				news.titulo = cursor.getString(0);
				news.link = cursor.getString(1);
				news.fuente = cursor.getString(2);
				news.fecha = cursor.getLong(3);
				// The column indexes follow the projection order above, and leida is stored as 0
				// or 1.
				news.leida = cursor.getInt(4) == 1;
				newsList.add(news);
			}
		}
		return newsList;
	}
}
