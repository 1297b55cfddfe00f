// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): the answer to a package request.
package com.baidu.searchbox.pms.callback;

import com.baidu.searchbox.pms.bean.DegradeData;
import com.baidu.searchbox.pms.bean.ErrorInfo;
import com.baidu.searchbox.pms.bean.ResultData;

public interface PackageCallback {
    void onResultData(ResultData resultData);

    void onFetchError(ErrorInfo errorInfo);

    void onDegradeData(DegradeData degradeData);
}
