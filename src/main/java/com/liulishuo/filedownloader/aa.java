/*
 * Declares six operations taking l values, int ids or integer lists.
 */
package com.liulishuo.filedownloader;

import java.util.List;

public interface aa {
    void Pc();

    boolean h(l value);

    boolean i(l value);

    boolean hr(int i);

    void M(List<Integer> list);

    int Pd();
}
