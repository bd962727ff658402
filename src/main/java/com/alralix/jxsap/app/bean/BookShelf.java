/*
 * Plain holder for one stored book: its id, name, author and cover, the chapter reached, and
 * whether it is on the shelf. DbController builds one from each table row and reads it back when
 * saving.
 */
package com.alralix.jxsap.app.bean;

/**
 * A book kept on this device: on the shelf (added), in the reading record, or both. chapter is
 * the index of the chapter reached, from 0.
 */
public class BookShelf {
    private String id;
    private String bookName;
    private String bookAuthor;
    private String bookCover;
    private int chapter;
    /**
     * Mirrors the is_add column; this class has no field for the read flag.
     */
    private boolean add;

    public BookShelf(String id, String bookName, String bookAuthor, String bookCover) {
        this.id = id;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.bookCover = bookCover;
    }

    public String getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookCover() {
        return bookCover;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
