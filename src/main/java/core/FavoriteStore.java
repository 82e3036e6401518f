/*
 * Keeps favourite wallpapers in a SQLite table keyed by image URL, so a URL appears at most once.
 * Rows are read back newest first by rowid, and each method gets its database from the helper,
 * which opens it on first use.
 */
package core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The favourite wallpapers, newest first. */
public final class FavoriteStore extends SQLiteOpenHelper {

	public FavoriteStore(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Making url the primary key turns a second insert of a URL into a conflict, which add
		// resolves by replacing the row.
		db.execSQL("CREATE TABLE favorites (url TEXT PRIMARY KEY, user_name TEXT, pix_link TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isFavorite(String url) {
		try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM favorites WHERE url = ?", new String[] {url})) {
			// True exactly when a row with this URL exists; try-with-resources closes the cursor
			// either way.
			return cursor.moveToFirst();
		}
	}

	public ArrayList getAll() {
		ArrayList items = new ArrayList();
		// REPLACE deletes the old row and inserts a new one with a new rowid, so a favourite added
		// again sorts first here.
		try (Cursor cursor = getReadableDatabase().rawQuery("SELECT url, user_name, pix_link FROM favorites ORDER BY rowid DESC", null)) {
			while (cursor.moveToNext()) {
				// Favourites are rebuilt with placeholder colour 0, meaning no placeholder.
				items.add(new ImageItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), 0));
			}
		}
		return items;
	}

	/** Adding again makes it the newest. */
	public void add(ImageItem item) {
		getWritableDatabase().execSQL("INSERT OR REPLACE INTO favorites (url, user_name, pix_link) VALUES (?, ?, ?)",
				new Object[] {item.url, item.userName, item.pixLink});
	}

	public void remove(String url) {
		// Removing a URL that is not stored changes nothing.
		getWritableDatabase().execSQL("DELETE FROM favorites WHERE url = ?", new Object[] {url});
	}
}
