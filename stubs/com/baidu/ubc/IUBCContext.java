// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): what the host tells UBC about itself.
package com.baidu.ubc;

import java.util.List;

public interface IUBCContext {
    String getABTestExpInfos();

    boolean isBeta();

    boolean isLogSaveInFile();

    boolean isPeakTime();

    boolean isSampled(String id);

    List<String> whiteIdList();
}
