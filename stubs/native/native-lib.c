/*
 * Stand-in for the app's native library "native-lib" (loaded by com.game.play.mate.JNIHelper).
 * The real library holds built-in values; this one holds none. Each value is a setting of this
 * machine, read on every call: the Java system property first, else the environment variable.
 *
 *   getAppId          app.appId          / APP_APP_ID
 *   getEncryptKey     app.encryptKey     / APP_ENCRYPT_KEY
 *   getIMPushKey      app.imPushKey      / APP_IM_PUSH_KEY
 *   getTestIMPushKey  app.testImPushKey  / APP_TEST_IM_PUSH_KEY
 *
 * An unset value is the empty string. Values are stored in plain text, so nativeDecryptString
 * hands its argument back unchanged. The backend stand-in (stubs/server) signs with the same
 * settings. Built by the pom (exec step "native-lib") into target/native/libnative-lib.so.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                          "(Ljava/lang/String;)Ljava/lang/String;");
        jstring name = (*env)->NewStringUTF(env, property);
        jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, name);
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, system);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        else if (value != NULL) return (jstring) value;
    }
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : "");
}

JNIEXPORT jstring JNICALL
Java_com_game_play_mate_JNIHelper_nativeDecryptString(JNIEnv *env, jobject self, jstring value) {
    (void) self;
    return value != NULL ? value : (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_game_play_mate_JNIHelper_nativeGetEncryptKey(JNIEnv *env, jobject self) {
    (void) self;
    return setting(env, "app.encryptKey", "APP_ENCRYPT_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_game_play_mate_JNIHelper_nativeGetAppId(JNIEnv *env, jobject self) {
    (void) self;
    return setting(env, "app.appId", "APP_APP_ID");
}

JNIEXPORT jstring JNICALL
Java_com_game_play_mate_JNIHelper_nativeIMPushKey(JNIEnv *env, jobject self) {
    (void) self;
    return setting(env, "app.imPushKey", "APP_IM_PUSH_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_game_play_mate_JNIHelper_nativeTestIMPushKey(JNIEnv *env, jobject self) {
    (void) self;
    return setting(env, "app.testImPushKey", "APP_TEST_IM_PUSH_KEY");
}
