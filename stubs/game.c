/* 替身：游戏原生库 "game"（libgame.so）。真正的库是 C++ 游戏本身；这里只让 hz 的 System.loadLibrary("game") 能载入。 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_6;
}
