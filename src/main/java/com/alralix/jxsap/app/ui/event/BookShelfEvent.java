package com.alralix.jxsap.app.ui.event;

/** Posted on EventBus when the shelf database changes, so the shelf lists reload. */
public class BookShelfEvent {
}
