/* Stand-in for the game's native side (its C++ is not here): see README.
 * It implements the natives that AdActivity calls and logs each call, with its arguments,
 * through android.util.Log under the tag "Game", so a run shows what the game was told. */
#include <jni.h>
#include <stdio.h>

static void logCall(JNIEnv *env, const char *call) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "Game"), (*env)->NewStringUTF(env, call));
}

static void logStringCall(JNIEnv *env, const char *format, jstring text, int number) {
    char call[512];
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    snprintf(call, sizeof call, format, chars, number);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    logCall(env, call);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdActivity_Resume(JNIEnv *env, jclass cls) {
    logCall(env, "Resume()");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdActivity_RewardPurchased(JNIEnv *env, jclass cls, jstring callback) {
    logStringCall(env, "RewardPurchased(%s)", callback, 0);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdActivity_RectCallback(JNIEnv *env, jclass cls, jboolean shown) {
    logCall(env, shown ? "RectCallback(true)" : "RectCallback(false)");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdActivity_alertDidDismiss(JNIEnv *env, jclass cls, jstring key, jint which) {
    logStringCall(env, "alertDidDismiss(%s, %d)", key, which);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdActivity_isInterstitialAvailable(JNIEnv *env, jclass cls, jboolean available) {
    logCall(env, available ? "isInterstitialAvailable(true)" : "isInterstitialAvailable(false)");
}
