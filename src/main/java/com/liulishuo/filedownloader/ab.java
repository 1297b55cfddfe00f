/*
 * Extends w.a_2 with a download's state queries (status byte, byte counts, error, etag) and the
 * pause, reset and free calls.
 */
package com.liulishuo.filedownloader;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface ab extends w.a_2 {

    public interface a_2 {
        /**
         * m turns a Throwable into a MessageSnapshot, the type the four boolean methods below
         * take.
         */
        MessageSnapshot m(Throwable throwable);

        x Oj();

        boolean a(MessageSnapshot snapshot);

        boolean b(MessageSnapshot snapshot);

        boolean c(MessageSnapshot snapshot);

        boolean d(MessageSnapshot snapshot);
    }

    public interface b_2 {
        boolean c(l value);

        void start();
    }

    void free();

    String getEtag();

    byte NF();

    long Ol();

    int NN();

    long getTotalBytes();

    Throwable NI();

    boolean NJ();

    boolean NL();

    boolean NP();

    void Ok();

    boolean pause();

    void reset();
}
