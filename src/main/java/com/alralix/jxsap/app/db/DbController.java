/*
 * Keeps shelf books and reading-record books in a single SQLite table through one shared instance.
 * The add and save methods build name, author and cover values, set their own flag and pass them
 * to save, which updates the row or inserts it. The delete methods clear one flag, then remove any
 * row left with neither flag set. All queries go through search, which orders rows by last read
 * time, then by insertion, and turns each row into a BookShelf.
 */
package com.alralix.jxsap.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alralix.jxsap.app.bean.BookShelf;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf database: one row per book with its added and read flags and the chapter reached.
 * A row whose two flags are both off is deleted.
 */
public class DbController {
    private static final String TABLE = "book_shelf";
    private static DbController sInstance;
    private final Context mContext;
    private final SQLiteOpenHelper mHelper;

    private DbController(Context context) {
        mContext = context;
        mHelper = new SQLiteOpenHelper(context, "novel.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // book_id is the primary key, which is what lets save update by id and searchById
                // expect at most one row.
                db.execSQL("CREATE TABLE " + TABLE + " (book_id TEXT PRIMARY KEY, book_name TEXT,"
                        + " book_author TEXT, book_cover TEXT, chapter INTEGER DEFAULT 0,"
                        + " is_add INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, time INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Holds the application context, so the instance is rebuilt only when a different application
     * context is passed. synchronized keeps two threads from both creating one.
     */
    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DbController(app);
        }
        return sInstance;
    }

    /** The books whose added flag equals add, the latest first. */
    public List<BookShelf> searchByAdd(boolean add) {
        // Flags are stored as integers 0 or 1 and bound as text; SQLite converts the text argument
        // to the column's integer type before comparing.
        return search("is_add = ?", add ? "1" : "0");
    }

    /** The books whose read flag equals read, the latest read first. */
    public List<BookShelf> searchByReader(boolean read) {
        return search("is_read = ?", read ? "1" : "0");
    }

    /** The stored book with this id, or null. */
    public BookShelf searchById(String id) {
        // Because book_id is the primary key, the list holds at most one book.
        List<BookShelf> books = search("book_id = ?", id);
        return books.isEmpty() ? null : books.get(0);
    }

    /** Puts the book on the shelf, keeping its reading record. */
    public void addShelf(BookShelf book) {
        ContentValues values = values(book);
        // Only is_add is set, so an existing row keeps its chapter, is_read and time, and a new
        // row gets their defaults of 0.
        values.put("is_add", 1);
        save(book.getId(), values);
    }

    /** Records the book as read at its chapter, now. */
    public void saveReader(BookShelf book) {
        ContentValues values = values(book);
        values.put("chapter", book.getChapter());
        values.put("is_read", 1);
        // time drives the order in search: a book saved later sorts ahead of earlier ones.
        values.put("time", System.currentTimeMillis());
        save(book.getId(), values);
    }

    /** Takes the book off the shelf. */
    public void deleteShelf(String id) {
        clear(id, "is_add");
    }

    /** Takes the book out of the reading record. */
    public void deleteReader(String id) {
        clear(id, "is_read");
    }

    private ContentValues values(BookShelf book) {
        ContentValues values = new ContentValues();
        values.put("book_name", book.getBookName());
        values.put("book_author", book.getBookAuthor());
        values.put("book_cover", book.getBookCover());
        return values;
    }

    private void save(String id, ContentValues values) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Tries an update first, which leaves columns not in values unchanged. If no row matched,
        // book_id is added to the values and a new row is inserted.
        if (db.update(TABLE, values, "book_id = ?", new String[]{id}) == 0) {
            values.put("book_id", id);
            db.insert(TABLE, null, values);
        }
    }

    private void clear(String id, String flag) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(flag, 0);
        db.update(TABLE, values, "book_id = ?", new String[]{id});
        // Sweeps every row with both flags off, not only this id. Example: a book that is shelved
        // and read has is_add 0 and is_read 1 after deleteShelf, so it stays; a later deleteReader
        // makes both 0 and the row is deleted.
        db.delete(TABLE, "is_add = 0 AND is_read = 0", null);
    }

    private List<BookShelf> search(String where, String arg) {
        List<BookShelf> books = new ArrayList<>();
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, null, where, new String[]{arg},
                null, null, "time DESC, rowid DESC")) {
            while (cursor.moveToNext()) {
                BookShelf book = new BookShelf(cursor.getString(cursor.getColumnIndexOrThrow("book_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("book_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("book_author")),
                        cursor.getString(cursor.getColumnIndexOrThrow("book_cover")));
                book.setChapter(cursor.getInt(cursor.getColumnIndexOrThrow("chapter")));
                // Only is_add is copied back; is_read is not put into the BookShelf.
                book.setAdd(cursor.getInt(cursor.getColumnIndexOrThrow("is_add")) == 1);
                books.add(book);
            }
        }
        return books;
    }
}
