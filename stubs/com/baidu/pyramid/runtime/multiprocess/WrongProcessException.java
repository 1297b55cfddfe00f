// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): code ran in a process it must not run in.
package com.baidu.pyramid.runtime.multiprocess;

public class WrongProcessException extends RuntimeException {
    public WrongProcessException(String message) {
        super(message);
    }
}
