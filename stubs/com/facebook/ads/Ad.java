package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type (com.facebook.android:audience-network-sdk),
 * which cannot be had here: what the listeners are told an event came from, and one load's
 * settings.
 */
public interface Ad {

    /**
     * One load's settings: the listener that hears the answer. build() hands back this object.
     */
    class LoadAdConfig<L extends AdListener> {

        private L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }

        L getListener() {
            return listener;
        }
    }
}
