/* Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.core, not
 * served): the SDK's work for its pages (reports to Baidu's privacy centre) needs that service,
 * which is not here; the tasks asked for are recorded in doneTasks instead. */
package com.baidu.sofire.xclient.privacycontrol.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();
    public final List<Integer> doneTasks = Collections.synchronizedList(new ArrayList<>());

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    void doTask(int type) {
        doneTasks.add(type);
    }
}
