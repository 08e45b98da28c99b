#!/bin/bash
# Compiles the calling engine's native stand-in (stubs/native) for this host into target/native/libSwitchRTC.so,
# which the tests and the start put on java.library.path (Logger.init loads it). Needs a C compiler and the JDK's JNI headers.
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
cc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" ../../stubs/native/switchrtc.c -o target/native/libSwitchRTC.so
