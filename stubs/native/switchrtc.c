/*
 * Stand-in for the calling engine's native library (libSwitchRTC: the native WebRTC/SIP engine, which
 * no registry serves). The engine's Kotlin side loads it (Logger.init) and binds these JNI functions
 * beside the native client, whose stand-in (stubs/src/com/garbeno/switchrtc/internal/JniSwitchRTCClient)
 * is Kotlin: the logging hooks have no native logging to set up, tear down or re-level here, and an
 * error's description names its error type and cause as numbers. Only the functions the project calls.
 * build/app/native.sh compiles it for the host; the tests and the start load it from
 * build/app/target/native.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_garbeno_switchrtc_Logger_nativeInit(JNIEnv *env, jclass logger, jstring threadName, jobject context, jint level) {}

JNIEXPORT void JNICALL Java_com_garbeno_switchrtc_Logger_nativeDestroy(JNIEnv *env, jclass logger, jstring threadName) {}

JNIEXPORT void JNICALL Java_com_garbeno_switchrtc_Logger_nativeSetLogLevel(JNIEnv *env, jclass logger, jstring threadName, jint level) {}

JNIEXPORT jstring JNICALL Java_com_garbeno_switchrtc_ErrorType_toString__II(JNIEnv *env, jclass errorType, jint type, jint cause) {
    char text[48];
    snprintf(text, sizeof text, "%d::%d", type, cause);
    return (*env)->NewStringUTF(env, text);
}
