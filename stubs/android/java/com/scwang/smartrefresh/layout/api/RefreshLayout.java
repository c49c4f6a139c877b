// Stand-in for SmartRefreshLayout's RefreshLayout (the real library is not served here).
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：关闭刷新/加载并开关加载更多
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
