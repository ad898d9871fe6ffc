/*
 * Lifecycle contract for a speech recognizer: create, start, stop, free it, and attach a listener.
 */
package com.common.libiflytek;

public interface VoiceInterface {
    void init();
    void startListening();
    void stop();
    void release();
    void setVoiceInputListener(VoiceInputListener voiceInputListener);
}
