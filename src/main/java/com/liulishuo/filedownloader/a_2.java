/*
 * Declares a download task as a fluent builder, whose setters return the task so calls chain, plus
 * queries for status byte, errors, identity, paths and tag, and the start, pause and cancel calls.
 * Nested interfaces give a callback receiving the task, a three-event lifecycle hook, and b_2,
 * which links a task to an ab.a_2.
 */
package com.liulishuo.filedownloader;

public interface a_2 {
    /**
     * Interface fields are implicitly public static final, so this compile-time constant is
     * inlined wherever it is read.
     */
    int bdA = 10;

    public interface a_3 {
        void a(a_2 task);
    }

    public interface c {
        int Ob();
    }

    public interface d {
        void onBegin();

        void Oc();

        void Od();
    }

    public interface b_2 {
        a_2 NQ();

        ab.a_2 NR();

        boolean NS();

        int NT();

        void NU();

        boolean NV();

        void NW();

        void NX();

        void NY();

        Object NZ();

        boolean Oa();

        boolean b(l value);

        void free();

        boolean hb(int i);

        void hc(int i);
    }

    long NA();

    int NB();

    int NC();

    long ND();

    int NE();

    byte NF();

    boolean NG();

    Throwable NH();

    Throwable NI();

    boolean NJ();

    boolean NK();

    boolean NL();

    int NM();

    int NN();

    boolean NO();

    boolean NP();

    a_2 No();

    int Np();

    c Nq();

    boolean Nr();

    boolean Ns();

    int Nt();

    int Nu();

    int Nv();

    boolean Nw();

    l Nx();

    int Ny();

    int Nz();

    a_2 Z(String first, String second);

    /**
     * a and b register an a_3 callback and return the task, while c answers with a boolean
     * instead.
     */
    a_2 a(a_3 callback);

    a_2 a(l value);

    a_2 al(Object tag);

    a_2 b(a_3 callback);

    a_2 bc(boolean flag);

    a_2 bd(boolean flag);

    a_2 be(boolean flag);

    boolean c(a_3 callback);

    boolean cancel();

    a_2 d(int key, Object tag);

    a_2 dN(String value);

    a_2 dO(String value);

    a_2 dP(String value);

    a_2 gX(int i);

    a_2 gY(int i);

    a_2 gZ(int i);

    String getEtag();

    String getFilename();

    int getId();

    String getPath();

    Object getTag();

    /**
     * Tags come in two forms: a single one set by al and keyed ones set by d.
     */
    Object getTag(int key);

    String getTargetFilePath();

    String getUrl();

    a_2 ha(int i);

    boolean isAttached();

    boolean isRunning();

    boolean isWifiRequired();

    a_2 k(String value, boolean flag);

    boolean pause();

    /**
     * Unlike the setters, start returns an int, so it ends a fluent chain.
     */
    int start();
}
