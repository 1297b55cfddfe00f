// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: its settings.
package com.baidu.nps.main.manager;

public final class Configurations {
    private Configurations() {
    }

    public static final class Builder {
        public Builder debug(boolean debug) {
            return this;
        }

        public Configurations build() {
            return new Configurations();
        }
    }
}
