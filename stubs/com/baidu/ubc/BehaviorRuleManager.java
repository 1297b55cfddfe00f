// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): the per-id rules the SDK's cloud
// configuration sets. That configuration is not delivered here, so no id has a rule: none is
// real-time or in an A/B test, none is in a flow group, every id is a plain event.
package com.baidu.ubc;

public final class BehaviorRuleManager {
    private static final BehaviorRuleManager INSTANCE = new BehaviorRuleManager();

    public static BehaviorRuleManager getInstance() {
        return INSTANCE;
    }

    public boolean checkAbtest(String id) {
        return false;
    }

    public boolean isRealId(String id) {
        return false;
    }

    public String getGFlow(String id) {
        return ConfigItemData.GFLOWDEFALUT;
    }

    public String getUBCIdType(String id) {
        return Constants.ID_TYPE_EVENT;
    }
}
