/*
 * Background task that parses the current process's trace file, keeping only entries accepted by
 * needPick. It writes the kept entries to a sibling ".txt" file and then hands the same list to
 * the result screen.
 */
package com.baidu.swan.trace;

import com.baidu.swan.trace.parser.TraceScanner;
import com.baidu.swan.trace.utils.TraceUtils;

import java.io.File;
import java.util.List;

public class SwanMethodTrace$2 implements Runnable {
    public final SwanMethodTrace trace;

    public SwanMethodTrace$2(SwanMethodTrace trace) {
        this.trace = trace;
    }

    @Override
    public void run() {
        TraceScanner traceScanner = TraceScanner.getScanner(new File(trace.getTraceFilePath()));
        // The filter must be set before convertFile runs, or the scan would not apply the thread
        // and package checks.
        traceScanner.setFilter(new SwanMethodTrace$2$1(this));

        List<OrderBean> orders = traceScanner.convertFile();

        TraceUtils.outTxt(orders, trace.getTraceFilePath() + ".txt");

        trace.startShowTraceInfoActivity(orders);
    }
}
