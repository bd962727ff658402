/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the type the listeners are
 * handed; the app calls SmartRefreshLayout itself. See SmartRefreshLayout in this folder.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, unlike SmartRefreshLayout's RefreshLayout, which declares methods such as
 * finishRefresh and finishLoadMore.
 */
public interface RefreshLayout {
}
