#!/bin/sh
# Builds the native stand-ins into OUT_DIR, which the tests get as java.library.path:
#   libGeoTrans.so, libvelrerelOCR.so and libinavi-maps.so (the map renderer stand-in), compiled from the C files beside this script, and the
#   real libonnxruntime.so for this machine's architecture, taken from the onnxruntime jar
#   (com.microsoft.onnxruntime:onnxruntime, which carries linux-x64 and linux-aarch64 builds).
# usage: build.sh OUT_DIR ONNXRUNTIME_JAR
set -e
out=$1
jar=$2
here=$(dirname "$0")
jdk=$JAVA_HOME
if [ ! -f "$jdk/include/jni.h" ]; then
    jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
for lib in GeoTrans velrerelOCR inavi-maps; do
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$lib.so" "$here/$lib.c" -lm
done
case $(uname -m) in
    x86_64) arch=linux-x64 ;;
    aarch64|arm64) arch=linux-aarch64 ;;
    *) echo "no onnxruntime build for $(uname -m)" >&2; exit 1 ;;
esac
python3 - "$jar" "ai/onnxruntime/native/$arch/libonnxruntime.so" "$out/libonnxruntime.so" <<'PY'
import shutil, sys, zipfile
with zipfile.ZipFile(sys.argv[1]) as z, z.open(sys.argv[2]) as src, open(sys.argv[3], "wb") as dst:
    shutil.copyfileobj(src, dst)
PY
