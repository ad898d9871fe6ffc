/*
 * Callbacks a voice-input session reports: start, recognised text, error code with message, end,
 * and volume.
 */
package com.common.libiflytek;

public interface VoiceInputListener {
    void onStart();
    void onResult(String textContent);

    void onError(String error, String message);

    void onEnd();

    void onVolumeChanged(int volume);
}
