// Stand-in for the searchbox SDK's NoProGuard (not served): the marker interface that keeps a
// class's names through obfuscation. It has no members.
package com.baidu.searchbox;

public interface NoProGuard {
}
