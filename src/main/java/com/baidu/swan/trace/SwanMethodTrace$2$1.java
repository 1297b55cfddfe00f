/*
 * Scan filter that keeps a trace entry only when SwanMethodTrace.needPick accepts it (thread and
 * package checks).
 */
package com.baidu.swan.trace;

import com.baidu.swan.trace.filter.IScanFilter;

public class SwanMethodTrace$2$1 implements IScanFilter {
    public final SwanMethodTrace$2 outer;

    public SwanMethodTrace$2$1(SwanMethodTrace$2 outer) {
        this.outer = outer;
    }

    @Override
    public boolean filter(OrderBean orderBean) {
        return outer.trace.needPick(orderBean);
    }
}
