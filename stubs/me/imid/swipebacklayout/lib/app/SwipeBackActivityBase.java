// Stands in for SwipeBackLayout's SwipeBackActivityBase (me.imid.swipebacklayout.lib, not served):
// the interface of a page that the user closes by swiping from its edge. Only the member the
// project calls.
package me.imid.swipebacklayout.lib.app;

public interface SwipeBackActivityBase {
    /** Turns the swipe-to-close gesture of the page on or off. */
    void setSwipeBackEnable(boolean enable);
}
