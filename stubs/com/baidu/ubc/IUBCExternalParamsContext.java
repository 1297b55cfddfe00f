// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): the host's privacy consent.
package com.baidu.ubc;

public interface IUBCExternalParamsContext {
    boolean isAgreePrivacy();
}
